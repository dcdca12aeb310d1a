// Stand-in for the lender's server: reads the signature password that the app wraps with the
// RSA certificate (HSMES format, RSA-OAEP SHA-256 plus a 4-byte CRC32). The private key is used
// only when the file named by -Dstub.backend.ncaKey (default stubs/backend/ncacert.key) exists;
// otherwise passwords are not read and are accepted.
package stub.backend;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

final class Nca {
    private Nca() {
    }

    /** The password inside the wrapped value, or null when no key is configured or it does not decrypt. */
    static String password(String wrappedBase64) {
        PrivateKey key = key();
        if (key == null || wrappedBase64 == null || wrappedBase64.isEmpty()) return null;
        try {
            byte[] all = Base64.getMimeDecoder().decode(wrappedBase64);
            Cipher c = Cipher.getInstance("RSA/ECB/OAEPPadding");
            c.init(Cipher.DECRYPT_MODE, key, new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
            byte[] plain = c.doFinal(Arrays.copyOf(all, all.length - 4));
            if (plain.length < 6 || (plain[0] & 0xff) != 0x75 || (plain[1] & 0xff) != 0xF3 || (plain[2] & 0xff) != 0x69
                    || (plain[3] & 0xff) != 0x12 || (plain[4] & 0xff) != 0x70) return null;
            int len = plain[5] & 0xff;
            return new String(plain, 6, Math.min(len, plain.length - 6), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static PrivateKey key() {
        String path = System.getProperty("stub.backend.ncaKey", "stubs/backend/ncacert.key");
        if (path == null || !Files.isRegularFile(Path.of(path))) return null;
        try {
            String pem = Files.readString(Path.of(path));
            int a = pem.indexOf("-----BEGIN PRIVATE KEY-----"), b = pem.indexOf("-----END PRIVATE KEY-----");
            if (a < 0 || b < 0) return null;
            byte[] der = Base64.getMimeDecoder().decode(pem.substring(a + 27, b));
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        } catch (Exception e) {
            return null;
        }
    }
}
