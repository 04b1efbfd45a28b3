/*
 * Checks StrictLineReader on in-memory US-ASCII bytes. Lines split at CRLF or LF with the
 * terminator dropped, and a 10,000-character line comes back whole. Reading after the stream is
 * used up throws EOFException, and a UTF-8 charset is refused when the reader is built.
 */
package com.amap.api.col.s3;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class StrictLineReaderTest {
    private static StrictLineReader reader(String text) {
        return new StrictLineReader(new ByteArrayInputStream(text.getBytes(Charset.forName("US-ASCII"))), Charset.forName("US-ASCII"));
    }

    @Test
    public void readsLinesUpToTheEndOfTheStream() throws IOException {
        StringBuilder longLine = new StringBuilder();
        for (int i = 0; i < 10000; i++) {
            // Letters cycle from a to z, so character i is 'a' + i mod 26; for example, index 27
            // is 'b'.
            longLine.append((char) ('a' + i % 26));
        }
        StrictLineReader reader = reader("first\r\nsecond\n" + longLine + "\r\nlast\n");
        assertEquals("first", reader.readLine());
        assertEquals("second", reader.readLine());
        assertEquals(longLine.toString(), reader.readLine());
        assertEquals("last", reader.readLine());
        try {
            // The stream ended right after the last LF, so there is no further line to read.
            reader.readLine();
            fail("a line past the end of the stream");
        } catch (EOFException expected) {
            // the end of the stream ends the lines
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void acceptsOnlyItsOwnCharset() {
        new StrictLineReader(new ByteArrayInputStream(new byte[0]), Charset.forName("UTF-8"));
    }
}
