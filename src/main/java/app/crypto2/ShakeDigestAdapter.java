/*
 * Presents a SHAKE digest as a fixed-size Digest that produces twice the byte count the wrapped
 * instance reports; the other calls pass straight through.
 */
package app.crypto2;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.SHAKEDigest;

/**
 * Адаптер для SHAKE, реализующий интерфейс Digest
 */
public final class ShakeDigestAdapter implements Digest {
    public final SHAKEDigest shake;

    public ShakeDigestAdapter(SHAKEDigest shake) {
        this.shake = shake;
    }

    @Override
    public String getAlgorithmName() {
        // The bit count is the doubled byte size times eight: a reported 32 bytes gives the suffix
        // /512.
        return shake.getAlgorithmName() + "/" + (shake.getDigestSize() * 16);
    }

    @Override
    public int getDigestSize() {
        return shake.getDigestSize() * 2;
    }

    @Override
    public void update(byte in) {
        shake.update(in);
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        shake.update(in, inOff, len);
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        // Squeezes that many bytes, so out needs that much room from outOff; the SHAKE state then
        // resets.
        return shake.doFinal(out, outOff, getDigestSize());
    }

    @Override
    public void reset() {
        shake.reset();
    }
}
