/*
 * Pairs a name with a phone list that starts empty rather than null, so callers can add numbers at
 * once.
 */
package com.ixvafen.waimaiuser.beans;

import java.util.ArrayList;

public class Contacts {
    public String name;
    public ArrayList<String> phones = new ArrayList<>();
}
