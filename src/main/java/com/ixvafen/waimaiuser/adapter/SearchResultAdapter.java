package com.ixvafen.waimaiuser.adapter;

/**
 * Named by SelectAddressActivity's unused field only.
 */
public class SearchResultAdapter {
}
