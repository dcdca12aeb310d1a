package app.crypto.linalg;

import java.math.BigInteger;

import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2Vector;
import org.bouncycastle.pqc.legacy.math.linearalgebra.IntegerFunctions;

public abstract class FixedWeightVectorCodec {

    public static final BigInteger ZERO = BigInteger.valueOf(0);
    public static final BigInteger ONE = BigInteger.valueOf(1);

    /**
     * Convert an arbitrary byte string to a GF2Vector of length {@code n} and Hamming weight {@code t}.
     *
     * @param n length of the vector.
     * @param t Hamming weight of the vector.
     * @param m randomness strong enough to represent {@code C(n, t)} different values.
     * @return GF2Vector of length n and of Hamming weight t derived from string m.
     */
    public static GF2Vector decodeFixedWeightVector(final int n, int t, final byte[] m) {
        // No vector of length n can have more than n set bits.
        if (n < t) {
            throw new IllegalArgumentException("n < t");
        }

        // calculate C(n, t) = n!/(t!(n-t!))
        BigInteger bin = IntegerFunctions.binomial(n, t);

        // m is read as unsigned big-endian, so a high first byte never makes it negative. The
        // value must stay below C(n, t).
        BigInteger msg = new BigInteger(1, m);

        if (msg.compareTo(bin) >= 0) {
            throw new IllegalArgumentException("Encoded number too large.");
        }

        final GF2Vector e = new GF2Vector(n);

        int remain = n;

        // Example: n=4, t=2, m={3}: C(4,2)=6, and the result has bits 0 and 3 set.
        for (int i = 0; i < n; i++) {
            // calculate C(remain-1, t)=(remain-1!)/(t!(remain-1-t!))
            bin = bin.multiply(BigInteger.valueOf(remain - t)).divide(BigInteger.valueOf(remain));

            remain--;

            if (bin.compareTo(msg) <= 0) {
                e.setBit(i);
                msg = msg.subtract(bin);
                t--;
                if (remain == t) {
                    // Once remain equals t, every remaining position is set. C(t, t)=1, and the
                    // general update would divide by zero.
                    bin = ONE;
                } else {
                    bin = bin.multiply(BigInteger.valueOf(t + 1)).divide(BigInteger.valueOf(remain - t));
                }
            }
        }

        return e;
    }
}
