package com.amap.api.col.s3;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 *  <p>
 *      Reads lines from an {@link InputStream}, buffering the bytes itself.
 *  </p>
 */
public final class ll implements Closeable {

    /**
     * Kept so lines assembled across refills decode with the same charset as lines found within
     * one buffer.
     */
    private final Charset b; // It is saved to use when creating a string across block boundaries
    private       byte[]  c;

    private final InputStream a;

    private int d;

    private int e;

    /**
     * Constructs a new reader with an 8192-byte buffer and the specified charset.
     *
     * @param in the {@code InputStream} to read data from.
     * @param charset the encoding used to decode the bytes from {@code in}.
     * @throws NullPointerException if {@code in} or {@code charset} is null.
     * @throws IllegalArgumentException if the specified charset is not the supported one.
     */
    public ll(InputStream in, Charset charset) {
        this(in, 8192, charset);

    }

    /**
     * Constructs a new reader with the specified capacity and charset.
     *
     * @param in the {@code InputStream} to read data from.
     * @param capacity the capacity of the buffer.
     * @param charset the encoding used to decode the bytes from {@code in}.
     * @throws IllegalArgumentException if the specified charset is not the supported one.
     * @throws NullPointerException if {@code in} or {@code charset} is null.
     */
    private ll(InputStream in, int capacity, Charset charset) {
        if (in == null || charset == null) {
            throw new NullPointerException();
        }

        // Only the charset held in lm.a is accepted, so later decoding by name cannot hit an
        // unknown encoding.
        if (!charset.equals(lm.a)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.a  = in;
        this.b = charset;
        // The capacity must be positive; a zero-length buffer makes read return 0 and the line
        // loop never ends.
        this.c = new byte[capacity];
    }

    /**
     *  Close it, synchronized on <code>in</code>, and release <code>in</code>.
     * @throws IOException if {@code in.close()} throws an exception.
     */
    @Override
    public void close() throws IOException {
        // Locking on the stream serialises close with reads; clearing c first makes a second close
        // a no-op.
        synchronized (a) {
            if (c != null) {
                c = null;
                a.close();
            }
        }
    }

    /**
     * Returns the next line in the source, without its line terminator.
     *
     * @throws EOFException if the source ends before a line break is found.
     * @throws IOException if the reader is closed or some other I/O error occurs.
     */
    public String a() throws IOException {
        synchronized (a) {
            // 1. Fail once the reader is closed
            if (c == null) {
                throw new IOException("LineReader is closed");
            }
            // 2. Refill the buffer when it has been consumed
            if (d >= e) {
                // b throws EOFException on end of stream, so a caller at the end never gets an
                // empty or partial result.
                b();
            }
            // 3. Locate the newline character in the buffer
            for (int i = d; i != e; i++) {
                if (c[i] == '\n') {

                    // Drop a '\r' directly before the '\n'
                    int lineEnd = (i == d ? i : (c[i-1] == '\r' ? i-1 : i));

                    String res = new String(c, d, lineEnd - d, b.name());
                    // Start the next read just past the '\n'.
                    d = i + 1;

                    return res;
                }
            }
            // 4. The line spans buffer refills; collect its bytes
            final ByteArrayOutputStream out = new ByteArrayOutputStream(e - d + 80) {
                @Override
                public String toString() {
                    // Drops a trailing '\r' that may have been written in an earlier chunk, e.g.
                    // "ab\r" then "\n" gives "ab".
                    int length = (count > 0 && buf[count - 1] == '\r' ? count - 1 : count);
                    try {
                        return new String(buf, 0, length, ll.this.b.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Charset was validated in the constructor
                    }
                }
            };

            for (;;) {
                out.write(c, d, e - d);
                // Mark unfilled
                e = -1;
                b();
                // Look for the line end in the refilled buffer
                for (int i = d; i != e; i++) {
                    if (c[i] == '\n') {
                        // If the '\n' is the first byte, there is nothing new to add before
                        // returning.
                        if (i != d) {
                            out.write(c, d, i - d);
                        }
                        d = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    private void b() throws IOException {
        int result = a.read(c, 0, c.length);
        if (result == -1) {
            throw new EOFException();
        }
        d = 0;
        e = result;
    }
}
