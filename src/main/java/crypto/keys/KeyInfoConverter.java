/*
 * Converts encoded key info into JCA keys for a provider. Kind 0 splits a composite encoding into
 * component key infos and passes each to the provider's converter for that component's algorithm
 * OID. Any other kind refuses private keys and wraps public data as an external key.
 */
package crypto.keys;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.bc.ExternalValue;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.jcajce.CompositePrivateKey;
import org.bouncycastle.jcajce.CompositePublicKey;
import org.bouncycastle.jcajce.ExternalPublicKey;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.jcajce.provider.util.AsymmetricKeyInfoConverter;

public final class KeyInfoConverter
    implements AsymmetricKeyInfoConverter
{
    public final int kind; // tag
    public final ConfigurableProvider provider;

    public KeyInfoConverter(ConfigurableProvider provider, int kind)
    {
        this.kind = kind;
        this.provider = provider;
    }

    public PrivateKey generatePrivate(PrivateKeyInfo keyInfo) throws IOException
    {
        switch (kind)
        {
        case 0: // Composite private key
            // The private key bytes hold a SEQUENCE of PrivateKeyInfo. The array matches its size,
            // so components keep their encoded order, and keyInfo is reused for each component.
            ASN1Sequence keyInfoSeq = ASN1Sequence.getInstance(keyInfo.parsePrivateKey());

            PrivateKey[] privateKeys = new PrivateKey[keyInfoSeq.size()];

            for (int i = 0; i != keyInfoSeq.size(); i++)
            {
                keyInfo = PrivateKeyInfo.getInstance(keyInfoSeq.getObjectAt(i));

                ASN1ObjectIdentifier algOid = keyInfo.getPrivateKeyAlgorithm().getAlgorithm();

                privateKeys[i] = provider.getKeyInfoConverter(algOid).generatePrivate(keyInfo);
            }

            return new CompositePrivateKey(privateKeys);
        default:
            // No private key form exists for kinds other than 0.
            throw new UnsupportedOperationException("no support for private key");
        }
    }

    public PublicKey generatePublic(SubjectPublicKeyInfo keyInfo) throws IOException
    {
        switch (kind)
        {
        case 0: // Composite public key
            // The public key bit string holds a SEQUENCE of SubjectPublicKeyInfo, converted in
            // order like the private case.
            ASN1Sequence keyInfoSeq = ASN1Sequence.getInstance(keyInfo.getPublicKeyData().getBytes());

            PublicKey[] publicKeys = new PublicKey[keyInfoSeq.size()];

            for (int i = 0; i != keyInfoSeq.size(); i++)
            {
                keyInfo = SubjectPublicKeyInfo.getInstance(keyInfoSeq.getObjectAt(i));

                ASN1ObjectIdentifier algOid = keyInfo.getAlgorithm().getAlgorithm();

                publicKeys[i] = provider.getKeyInfoConverter(algOid).generatePublic(keyInfo);
            }

            return new CompositePublicKey(publicKeys);
        default: // External public key
            // Other kinds parse the public key data as an ExternalValue reference rather than key
            // material.
            ExternalValue ev = ExternalValue.getInstance(keyInfo.parsePublicKey());

            return new ExternalPublicKey(ev);
        }
    }
}
