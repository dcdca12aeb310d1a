/*
 * Adapts a provider, which must be a CipherProvider at runtime, to Bouncy Castle's InputDecryptor.
 * It reports that provider's algorithm identifier and wraps incoming streams so that reads return
 * data passed through the provider's cipher.
 */
package app.crypto.signing;

import cipher.CipherProvider;

import java.io.InputStream;

import javax.crypto.Cipher;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.jcajce.io.CipherInputStream;
import org.bouncycastle.operator.InputDecryptor;
import org.bouncycastle.operator.InputDecryptorProvider;

public final class DecryptorAdapter implements InputDecryptor {
    public final InputDecryptorProvider provider;

    public DecryptorAdapter(InputDecryptorProvider inputDecryptorProvider, int i) {
        this.mode = i;
        this.provider = inputDecryptorProvider;
    }
    public final int mode;

    @Override
    public final AlgorithmIdentifier getAlgorithmIdentifier() {
        // Every mode value takes the same path. A provider that is not a CipherProvider fails here
        // with ClassCastException.
        switch (mode) {
            case 0:
                return (AlgorithmIdentifier) ((CipherProvider) provider).algorithmIdentifier;
            default:
                return (AlgorithmIdentifier) ((CipherProvider) provider).algorithmIdentifier;
        }
    }

    @Override
    public final InputStream getInputStream(InputStream inputStream) {
        switch (mode) {
            case 0:
                // Nothing is read yet: the cipher processes bytes only as the caller reads the
                // returned stream, and the cipher has to be initialised already.
                return new CipherInputStream(inputStream, (Cipher) ((CipherProvider) provider).cipher);
            default:
                return new CipherInputStream(inputStream, (Cipher) ((CipherProvider) provider).cipher);
        }
    }
}
