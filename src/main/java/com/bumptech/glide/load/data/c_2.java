/*
 * Buffers writes to a wrapped output stream in a byte array borrowed from an ArrayPool, passing
 * data on only when the array fills, on flush, or on close. Each write copies into b and advances
 * d; b() drains the array through a() once it is full, and flush drains it and then flushes the
 * wrapped stream. close flushes, closes the wrapped stream even if the flush throws, then returns
 * the array to the pool through z(). close must be the last call, since it nulls the array.
 */
package com.bumptech.glide.load.data;

import java.io.IOException;
import java.io.OutputStream;

public final class c_2 extends OutputStream {
  private final OutputStream a;
  private byte[] b;
  private com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool c;
  /**
   * Count of bytes in b not yet written to a, kept between 0 and b.length.
   */
  private int d;

  public c_2(
      OutputStream out, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool) {
    // Uses a default buffer of 64 * 1024 = 65536 bytes.
    this(out, byteArrayPool, 64 * 1024);
  }

  c_2(
      OutputStream out, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool, int bufferSize) {
    this.a = out;
    this.c = byteArrayPool;
    this.b = byteArrayPool.get(bufferSize, byte[].class);
  }

  @Override
  public void close() throws IOException {
    try {
      flush();
    } finally {
      a.close();
    }

    // The array goes back to the pool only if flushing and closing finish without throwing.
    z();
  }

  @Override
  public void flush() throws IOException {
    a();
    a.flush();
  }

  @Override
  public void write(int value) throws IOException {
    b[d++] = (byte) value;
    b();
  }

  @Override
  public void write(byte bytes[]) throws IOException {
    write(bytes, 0, bytes.length);
  }

  @Override
  public void write(byte bytes[], int off, int len) throws IOException {
    int written = 0;
    int remainingBytesToWrite;

    do {
      remainingBytesToWrite = (len - written);
      // With an empty buffer of 65536 bytes, a 100000-byte write goes straight to the wrapped
      // stream with no copy.
      if (d == 0 && remainingBytesToWrite >= b.length) {
        // Skip our buffer if we don't have any context and we can write directly to our output stream
        // with no other copies or buffering.
        a.write(bytes, off + written, remainingBytesToWrite);
        return;
      }
      // Copies only what fits: with d = 65000 and 2000 bytes to write, 536 bytes fill the array
      // and are flushed, then the next pass finds d = 0 and buffers the remaining 1464.
      int bytesToWrite = Math.min(remainingBytesToWrite, (b.length - d));
      System.arraycopy(bytes, off + written, b, d, bytesToWrite);
      d += bytesToWrite;
      written += bytesToWrite;
      b();
    } while (written < len);
  }

  private void b() throws IOException {
    if (d == b.length) {
      a();
    }
  }

  private void a() throws IOException {
    if (d > 0) {
      a.write(b, /* off= */ 0, d);
      d = 0;
    }
  }

  private void z() {
    if (b != null) {
      c.put(b);
      b = null;
    }
  }
}
