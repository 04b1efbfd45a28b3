/*
 * Holds a single imgs String and nothing else.
 */
package com.ixvafen.waimaiuser.beans;

public class Images {
    public String imgs;
}
