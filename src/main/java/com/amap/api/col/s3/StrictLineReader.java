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
public final class StrictLineReader implements Closeable {

    /**
     * Kept so lines assembled across refills decode with the same charset as lines found within
     * one buffer.
     */
    private final Charset charset; // It is saved to use when creating a string across block boundaries
    /**
     * Set to null by close, and a null buffer is how readLine knows the reader is closed.
     */
    private       byte[]  buf;

    private final InputStream in;

    /**
     * The bytes from pos up to end are the unread part of buf; once pos reaches end the buffer
     * must be refilled.
     */
    private int pos;

    private int end;

    /**
     * Constructs a new reader with an 8192-byte buffer and the specified charset.
     *
     * @param in the {@code InputStream} to read data from.
     * @param charset the encoding used to decode the bytes from {@code in}.
     * @throws NullPointerException if {@code in} or {@code charset} is null.
     * @throws IllegalArgumentException if the specified charset is not the supported one.
     */
    public StrictLineReader(InputStream in, Charset charset) {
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
    private StrictLineReader(InputStream in, int capacity, Charset charset) {
        if (in == null || charset == null) {
            throw new NullPointerException();
        }

        // Only the charset held in Charsets.US_ASCII is accepted, so later decoding by name cannot hit an
        // unknown encoding.
        if (!charset.equals(Charsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.in  = in;
        this.charset = charset;
        // The capacity must be positive; a zero-length buffer makes read return 0 and the line
        // loop never ends.
        this.buf = new byte[capacity];
    }

    /**
     *  Close it, synchronized on <code>in</code>, and release <code>in</code>.
     * @throws IOException if {@code in.close()} throws an exception.
     */
    @Override
    public void close() throws IOException {
        // Locking on the stream serialises close with reads; clearing buf first makes a second close
        // a no-op.
        synchronized (in) {
            if (buf != null) {
                buf = null;
                in.close();
            }
        }
    }

    /**
     * Returns the next line in the source, without its line terminator.
     *
     * @throws EOFException if the source ends before a line break is found.
     * @throws IOException if the reader is closed or some other I/O error occurs.
     */
    public String readLine() throws IOException {
        // Holding the stream's lock keeps concurrent readLine calls from sharing pos and end
        // mid-line.
        synchronized (in) {
            // 1. Fail once the reader is closed
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }
            // 2. Refill the buffer when it has been consumed
            if (pos >= end) {
                // fillBuf throws EOFException on end of stream, so a caller at the end never gets an
                // empty or partial result.
                fillBuf();
            }
            // 3. Locate the newline character in the buffer
            for (int i = pos; i != end; i++) {
                if (buf[i] == '\n') {

                    // Drop a '\r' directly before the '\n'
                    int lineEnd = (i == pos ? i : (buf[i-1] == '\r' ? i-1 : i));

                    // For the bytes "ab\r\n" read from pos 0, i is 3 and lineEnd is 2, giving
                    // "ab"; a lone "\n" gives "".
                    String res = new String(buf, pos, lineEnd - pos, charset.name());
                    // Start the next read just past the '\n'.
                    pos = i + 1;

                    return res;
                }
            }
            // 4. The line spans buffer refills; collect its bytes
            final ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80) {
                // In this subclass, buf and count are the ByteArrayOutputStream's own fields, not
                // the reader's buffer.
                @Override
                public String toString() {
                    // Drops a trailing '\r' that may have been written in an earlier chunk, e.g.
                    // "ab\r" then "\n" gives "ab".
                    int length = (count > 0 && buf[count - 1] == '\r' ? count - 1 : count);
                    try {
                        return new String(buf, 0, length, StrictLineReader.this.charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Charset was validated in the constructor
                    }
                }
            };

            for (;;) {
                // Copies the unread tail before fillBuf overwrites buf from index 0.
                out.write(buf, pos, end - pos);
                // Mark unfilled
                end = -1;
                // If the stream ends mid-line this throws EOFException and the collected bytes are
                // not returned; end stays -1, so the next readLine refills first.
                fillBuf();
                // Look for the line end in the refilled buffer
                for (int i = pos; i != end; i++) {
                    if (buf[i] == '\n') {
                        // If the '\n' is the first byte, there is nothing new to add before
                        // returning.
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    /**
     * Overwrites buf from index 0 and drops any unread bytes, so it may be called only after
     * pos..end is consumed or copied. A read returns at least one byte unless buf has length 0.
     */
    private void fillBuf() throws IOException {
        int result = in.read(buf, 0, buf.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = result;
    }
}
