package com.amap.api.col.s3;

import java.nio.charset.Charset;

/**
 * The charset that ll reads lines in.
 */
final class lm {
    static final Charset a = Charset.forName("US-ASCII");
}
