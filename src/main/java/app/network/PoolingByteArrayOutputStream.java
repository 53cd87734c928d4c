/*
 * ByteArrayOutputStream whose backing buffer is taken from a ByteArrayPool and goes back to the
 * pool when it is replaced, on close, and on finalization. Before each write, if the buffer is too
 * small, a buffer twice the needed size is taken, the bytes written so far are copied into it, and
 * the old buffer is returned to the pool.
 */
package app.network;

import com.android.volley.toolbox.ByteArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PoolingByteArrayOutputStream extends ByteArrayOutputStream {
    public final ByteArrayPool pool;

    public PoolingByteArrayOutputStream(ByteArrayPool byteArrayPool, int size) {
        this.pool = byteArrayPool;
        // At least 256 bytes are requested, so a size of 0 or 100 still asks the pool for 256.
        this.buf = byteArrayPool.getBuf(Math.max(size, 256));
    }

    public final void ensureCapacity(int length) {
        int count = this.count;
        if (count + length <= this.buf.length) {
            return;
        }
        // Example: 200 bytes held plus a 100-byte write needs 300, so a buffer of 600 bytes is
        // requested.
        byte[] newBuf = this.pool.getBuf((count + length) * 2);
        System.arraycopy(this.buf, 0, newBuf, 0, this.count);
        this.pool.returnBuf(this.buf);
        this.buf = newBuf;
    }

    @Override // java.io.ByteArrayOutputStream, java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        this.pool.returnBuf(this.buf);
        this.buf = null;
        super.close();
    }

    @Override // java.lang.Object
    public void finalize() {
        this.pool.returnBuf(this.buf);
    }

    @Override // java.io.ByteArrayOutputStream
    public synchronized void write(byte[] buffer, int offset, int length) {
        ensureCapacity(length);
        super.write(buffer, offset, length);
    }

    @Override // java.io.ByteArrayOutputStream
    public synchronized void write(int oneByte) {
        ensureCapacity(1);
        super.write(oneByte);
    }
}
