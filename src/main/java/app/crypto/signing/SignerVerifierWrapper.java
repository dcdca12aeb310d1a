/*
 * Wraps one JCA Signature as both a Bouncy Castle ContentSigner and a ContentVerifier. Callers
 * write the content to the stream from getOutputStream, which feeds the Signature, and then call
 * getSignature to sign or verify to check. The Signature must already be initialised for the
 * matching operation. A checked SignatureException is rethrown as the unchecked
 * RuntimeOperatorException.
 */
package app.crypto.signing;

import java.io.OutputStream;
import java.security.Signature;
import java.security.SignatureException;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.jcajce.io.OutputStreamFactory;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.ContentVerifier;
import org.bouncycastle.operator.RuntimeOperatorException;

public class SignerVerifierWrapper implements ContentSigner, ContentVerifier {
    // 0 when built as a signer, 1 when built as a verifier
    public final int mode;
    public final Signature signature;
    public final AlgorithmIdentifier algorithmIdentifier;
    public final OutputStream stream;

    /**
     * The signature-first argument order marks a signer (mode 0); the identifier-first constructor
     * below marks a verifier (mode 1).
     */
    public SignerVerifierWrapper(Signature signature, AlgorithmIdentifier algorithmIdentifier) {
        this.mode = 0;
        this.signature = signature;
        this.algorithmIdentifier = algorithmIdentifier;
        // The stream is created once and returned by every getOutputStream call, so all writes
        // build up in the same Signature state.
        this.stream = OutputStreamFactory.createStream(signature);
    }

    @Override
    public final AlgorithmIdentifier getAlgorithmIdentifier() {
        return algorithmIdentifier;
    }

    @Override
    public final OutputStream getOutputStream() {
        switch (mode) {
            case 0:
                return stream;
            default:
                if (stream == null) {
                    throw new IllegalStateException("verifier not initialised");
                }
                return stream;
        }
    }

    @Override
    public byte[] getSignature() {
        try {
            // Under JCA rules sign() also resets the Signature, so data written afterwards starts
            // a new signature.
            return signature.sign();
        } catch (SignatureException e) {
            throw new RuntimeOperatorException("exception obtaining signature: " + e.getMessage(), e);
        }
    }

    @Override
    public boolean verify(byte[] expected) {
        try {
            return signature.verify(expected);
        } catch (SignatureException e) {
            throw new RuntimeOperatorException("exception obtaining signature: " + e.getMessage(), e);
        }
    }

    public SignerVerifierWrapper(AlgorithmIdentifier algorithmIdentifier, Signature signature) {
        this.mode = 1;
        this.algorithmIdentifier = algorithmIdentifier;
        this.signature = signature;
        this.stream = OutputStreamFactory.createStream(signature);
    }
}
