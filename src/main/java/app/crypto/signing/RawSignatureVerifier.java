/*
 * Checks a signature two ways. The inherited verify uses the main Signature, fed through the
 * wrapper's output stream, while the two-argument verify checks a supplied digest with a second,
 * raw Signature. Each verify also runs the other Signature's verify afterwards with the same
 * expected bytes, ignoring its result and exceptions, so only the primary outcome is returned.
 */
package app.crypto.signing;

import java.security.Signature;
import java.security.SignatureException;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.operator.RawContentVerifier;
import org.bouncycastle.operator.RuntimeOperatorException;

public final class RawSignatureVerifier extends SignerVerifierWrapper implements RawContentVerifier {
    public final Signature rawSignature;

    /**
     * The identifier-first argument order selects the parent's verifier constructor, which sets
     * mode 1.
     */
    public RawSignatureVerifier(AlgorithmIdentifier algorithmIdentifier, Signature signature, Signature rawSignature) {
        super(algorithmIdentifier, signature);

        this.rawSignature = rawSignature;
    }

    @Override
    public final boolean verify(byte[] expected) {
        try {
            return super.verify(expected);
        } finally {
            try {
                rawSignature.verify(expected);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final boolean verify(byte[] digest, byte[] expected) {
        try {
            // The digest goes straight into the raw Signature; nothing written through
            // getOutputStream reaches it.
            rawSignature.update(digest);
            return rawSignature.verify(expected);
        } catch (SignatureException e) {
            throw new RuntimeOperatorException("exception obtaining raw signature: " + e.getMessage(), e);
        } finally {
            try {
                super.verify(expected);
            } catch (Exception ignored) {
            }
        }
    }
}
