package app.crypto.eddsa;

import java.io.ByteArrayOutputStream;

import org.bouncycastle.crypto.params.Ed448PrivateKeyParameters;
import org.bouncycastle.crypto.params.Ed448PublicKeyParameters;
import org.bouncycastle.math.ec.rfc8032.Ed448;
import org.bouncycastle.util.Arrays;

/**
 * Accumulates bytes, as an {@link java.io.OutputStream OutputStream},
 * into an internal buffer and then feeds them through the Ed448 signature or
 * verification algorithm.
 */
public final class Ed448Stream extends ByteArrayOutputStream {
    /**
     * Transform the inputed data into a signature using the specified private key
     * and with a specified contextual information.
     *
     * @param _pk  is the private key used to sign the buffered data.
     * @param _ctx is a byte array containing the optional ctx value.
     * @return an outputted signature, returned by this method.
     */
    public synchronized byte[] sign(final Ed448PrivateKeyParameters _pk, final byte[] _ctx) {
        // Ed448 signatures are always 114 bytes, unlike the 64 bytes used by Ed25519.
        byte[] signature = new byte[114];
        // Signs only buf from 0 to count. The same _ctx must be passed to verify, and a context
        // holds at most 255 bytes.
        _pk.sign(Ed448.Algorithm.Ed448, _ctx, this.buf, 0, this.count, signature, 0);
        // The buffer is wiped after every signature, so each message must be written in full
        // before each sign call.
        this.reset();
        return signature;
    }

    /**
     * Verify that an inputed signature corresponds to the inputed
     * public key and the internal bytes inputed to this stream,
     * using the Ed448 verification algorithm.
     *
     * @param _pubk      a public key.
     * @param _ctx       is a byte array containing the optional ctx value.
     * @param _signature an inputted signature.
     * @return true if the signature corresponds to the inputted public key and the internal bytes inputed, false otherwise.
     */
    public synchronized boolean verify(final Ed448PublicKeyParameters _pubk, final byte[] _ctx, final byte[] _signature) {
        // A signature that is not 114 bytes is rejected without verifying. The buffer is still
        // wiped, so the next message starts empty.
        if (114 != _signature.length) {
            this.reset();
            return false;
        }
        // A _ctx that differs from the one used at signing makes verification fail.
        boolean tmp = _pubk.verify(Ed448.Algorithm.Ed448, _ctx, this.buf, 0, this.count, _signature, 0);
        this.reset();
        return tmp;
    }

    /**
     * Reset the count of bytes of the output buffer, to zero, to clear from the buffer
     * all bytes which might remain in the buffer from previous state
     * (e.g. inputed from previous inputed message).
     */
    @Override
    public synchronized void reset() {
        // Zeroes the used bytes, so message data does not linger in buf once count drops to 0.
        Arrays.fill(this.buf, 0, this.count, (byte) 0);
        this.count = 0;
    }
}
