/*
 * Buffers bytes fed to a GCMSIVBlockCipher so that it only ever receives whole 16-byte blocks,
 * each passed to the static e with the cipher's d and then to f. update fills any partial block
 * first, then sends full blocks straight from the input, and keeps the tail in block;
 * bufferedLength and totalLength carry over between calls, so input must arrive in stream order.
 */
package app.crypto.stream;

import org.bouncycastle.crypto.modes.GCMSIVBlockCipher;

public final class GcmSivBlockBuffer {
    public final byte[] block;
    public int bufferedLength;
    public final byte[] oneByte;
    public final GCMSIVBlockCipher blockCipher;
    public long totalLength;


    public GcmSivBlockBuffer(GCMSIVBlockCipher blockCipher) {
        this.blockCipher = blockCipher;
        this.block = new byte[16];
        this.oneByte = new byte[1];
    }

    public final void update(int inOff, int len, byte[] in) {
        int readIndex = 0;
        int bytesRemaining = len;
        int bytesToCopy;

        // Example: bufferedLength 10 and len 30 copy 6 bytes to complete block, the loop then
        // sends 16 more, and the last 8 are kept, leaving bufferedLength 8.
        if ((bufferedLength > 0) && (bytesRemaining >= (bytesToCopy = 16 - bufferedLength))) {
            System.arraycopy(in, 0 + inOff, block, bufferedLength, bytesToCopy);

            // process full block
            GCMSIVBlockCipher.e(block, 0, blockCipher.d, 16);
            blockCipher.f(blockCipher.d);

            bytesRemaining -= bytesToCopy;
            readIndex += bytesToCopy;
            bufferedLength = 0;
        }

        while (bytesRemaining >= 16) {

            // process full block
            GCMSIVBlockCipher.e(in, 0 + inOff + readIndex, blockCipher.d, 16);
            blockCipher.f(blockCipher.d);

            bytesRemaining -= 16;
            readIndex += 16;
        }

        if (bytesRemaining > 0) {
            // After the loop fewer than 16 bytes remain, so block cannot overflow.
            System.arraycopy(in, 0 + inOff + readIndex, block, bufferedLength, bytesRemaining);
            bufferedLength += bytesRemaining;
        }

        // Counts every byte given, whether it was processed or kept in block.
        totalLength += len;
    }
}
