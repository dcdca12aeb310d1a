/*
 * Acts as an OutputStream sink that hashes everything written to it into the MessageDigest and
 * keeps no bytes itself.
 */
package app.digest.stream;

import java.io.OutputStream;
import java.security.MessageDigest;

public final class DigestOutputStream extends OutputStream {
    public final int digestType;
    /**
     * The constructor does not set this; assign it before the first write, or write throws
     * NullPointerException.
     */
    public MessageDigest
            digest;

    @Override
    public final void write(int v) {
        // Type 0 and every other type make the same update call.
        switch (digestType) {
            case 0:
                // The cast keeps the low eight bits, as OutputStream requires: 0x1FF is hashed as
                // 0xFF.
                digest.update((byte) v);
                return;
            default:
                digest.update((byte) v);
                return;
        }
    }

    @Override
    public final void write(byte[] bytes) {
        switch (digestType) {
            case 0:
                digest.update(bytes);
                return;
            default:
                digest.update(bytes);
                return;
        }
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        switch (digestType) {
            case 0:
                digest.update(bytes, offset, length);
                return;
            default:
                digest.update(bytes, offset, length);
                return;
        }
    }

    public DigestOutputStream(int digestType) {
        this.digestType = digestType;
    }
}
