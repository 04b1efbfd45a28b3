package com.amap.api.col.s3;

import java.nio.charset.Charset;

/**
 * The charset that StrictLineReader reads lines in.
 */
final class Charsets {
    /**
     * Resolved once when the class loads; the reader's constructor accepts no other charset.
     */
    static final Charset US_ASCII = Charset.forName("US-ASCII");
}
