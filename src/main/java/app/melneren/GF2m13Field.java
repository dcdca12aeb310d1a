/*
 * Arithmetic over a binary field of 12-bit or 13-bit elements, and over polynomials whose
 * coefficients are such elements. Elements are bit vectors added by XOR. multiply forms a
 * carry-less shift-and-XOR product that reduce folds back into range; square spreads bits with
 * Interleave.expand16to32 and then reduces. The polynomial routines build unreduced wide
 * coefficients in a caller-supplied scratch array, fold every degree at or above length using
 * irrPolyIndices, and reduce each coefficient only at the end. inverse and divide call each other
 * depending on the variant: variant 0 divides through inverse, and any other variant inverts
 * through divide, so neither path loops.
 */
package app.melneren;

import app.field.GfFieldBase;

import org.bouncycastle.math.raw.Interleave;

// Variant 0 works on 12-bit field elements, any other variant on 13-bit ones.
public final class GF2m13Field extends GfFieldBase {
    /**
     * Fixed at construction, and every overridden method switches on it, so one instance never
     * mixes element widths.
     */
    private final int variant;

    public GF2m13Field(int variant) {
        this.variant = variant;
    }

    // Returns numerator / denominator.
    @Override
    public short divide(short denominator, short numerator) {
        switch (variant) {
            case 0:
                return multiply(inverse(denominator), numerator);
            default:
                // For variants other than 0 the result comes from a fixed chain over the
                // denominator: two self-products, then two rounds of two squarings each followed
                // by multiplyModTrinomialA with power, and a final multiplyModTrinomialB with the
                // numerator. No table lookup or branch depends on the input, so every value runs
                // the same steps.
                short selfProduct = multiplyModTrinomialB(denominator, denominator);
                short power = multiplyModTrinomialA(selfProduct, selfProduct);
                return multiplyModTrinomialB(multiplyModTrinomialA(reduce(Interleave.expand16to32(reduce(Interleave.expand16to32(
                        multiplyModTrinomialA(reduce(Interleave.expand16to32(reduce(Interleave.expand16to32(power)))), power))))),
                        power), numerator);
        }
    }

    @Override
    public short inverse(short value) {
        switch (variant) {
            case 0:
                // Addition chain ending at v^4094: double1 = v^3 and quarticSquare = v^15; four
                // squarings and a multiply give v^255; two squarings and double1 give v^1023; a
                // squaring and value give v^2047; the last squaring gives v^4094. For a nonzero v
                // in a field of 2^12 elements this equals v^-1, and zero maps to zero.
                short double1 = multiply(square(value), value);
                short quarticSquare = multiply(square(square(double1)), double1);
                short octicSquare = square(multiply(square(multiply(square(square(multiply(square(square(square(square(quarticSquare)))), quarticSquare))), double1)), value));
                return octicSquare;
            default:
                // Computes 1/value through divide's chain; divide never calls inverse for these
                // variants, so there is no recursion.
                return divide(value, (short) 1);
        }
    }

    @Override
    public short multiply(short a, short b) {
        switch (variant) {
            case 0:
                // (b & (1 << i)) is 2^i when bit i of b is set and 0 otherwise, so the product
                // adds a << i exactly for each set bit, and XOR makes the sum carry-less. Two
                // 12-bit inputs give at most 23 bits, two 13-bit inputs at most 25, both within
                // int.
                int c = (b & (1 << 0)) * a;
                for (int i = 1; i < 12; ++i) {
                    c ^= (b & (1 << i)) * a;
                }
                return reduce(c);
            default:
                int d = (b & (1 << 0)) * a;
                for (int i = 1; i < 13; ++i) {
                    d ^= (b & (1 << i)) * a;
                }
                return reduce(d);
        }
    }

    @Override
    public int multiplyWide(short a, short b) {
        switch (variant) {
            case 0:
                int c = (b & (1 << 0)) * a;
                for (int i = 1; i < 12; ++i) {
                    c ^= (b & (1 << i)) * a;
                }
                return c;
            default:
                int d = (b & (1 << 0)) * a;
                for (int i = 1; i < 13; ++i) {
                    d ^= (b & (1 << i)) * a;
                }
                return d;
        }
    }

    @Override
    public void multiplyPolynomial(int length, int[] irrPolyIndices, short[] zCoeffs,
                                          short[] xCoeffs, short[] yCoeffs,
                                          int[] intermediate) {
        switch (variant) {
            case 0:
                // intermediate needs at least 2*length-1 entries, and slot k collects coefficient
                // k as an unreduced wide value. Slot 2*i1-1 is first touched at step i1, so it is
                // zeroed here instead of clearing the whole array, and slot 2*i1 is set outright
                // below.
                intermediate[0] = (int) multiplyWide(xCoeffs[0], yCoeffs[0]);
                for (int i1 = 1; i1 < length; ++i1) {
                    intermediate[i1 + i1 - 1] = 0;
                    int x1 = xCoeffs[i1];
                    int y1 = yCoeffs[i1];
                    for (int i2 = 0; i2 < i1; ++i2) {
                        // For i2 below i1, both cross terms x[i1]*y[i2] and x[i2]*y[i1] go into
                        // slot i1+i2 bit by bit, so each unordered pair is counted once.
                        intermediate[i1 + i2] = ((x1 * (yCoeffs[i2] & (1 << 0))) ^ (xCoeffs[i2] * (y1 & (1 << 0))) ^ intermediate[i1 + i2]);
                        for (int i3 = 1; i3 < 12; ++i3) {
                            intermediate[i1 + i2] = ((x1 * (yCoeffs[i2] & (1 << i3))) ^ (xCoeffs[i2] * (y1 & (1 << i3))) ^ intermediate[i1 + i2]);
                        }
                    }
                    intermediate[i1 + i1] = (int) multiplyWide((short) x1, (short) y1);
                }
                // Degrees from 2*length-2 down to length are folded: the coefficient at degree i2
                // is XORed into degree i2-length+irrPolyIndices[i4]. Going downward matters
                // because a fold can land on a degree still at or above length, which a later pass
                // folds again. Variant 0 skips the last irrPolyIndices entry and instead XORs the
                // coefficient shifted left one bit, that is times x, into degree i2-length.
                for (int i2 = length + length - 2; i2 >= length; --i2) {
                    int i3 = intermediate[i2];
                    for (int i4 = 0; i4 < irrPolyIndices.length - 1; ++i4) {
                        intermediate[i2 - length + irrPolyIndices[i4]] = i3 ^ intermediate[i2 - length + irrPolyIndices[i4]];
                    }
                    intermediate[i2 - length] = (i3 << 1) ^ intermediate[i2 - length];
                }
                int i5 = 0;
                while (i5 < length) {
                    final int i6 = intermediate[i5];
                    // Folding on wide values is sound because reduce uses only shifts, masks and
                    // XOR, so reducing a sum equals summing the reductions.
                    zCoeffs[i5++] = reduce(i6);
                }
                break;
            default:
                intermediate[0] = (int) multiplyWide(xCoeffs[0], yCoeffs[0]);
                for (int i1 = 1; i1 < length; ++i1) {
                    intermediate[i1 + i1 - 1] = 0;
                    int x1 = xCoeffs[i1];
                    int y1 = yCoeffs[i1];
                    for (int i2 = 0; i2 < i1; ++i2) {
                        intermediate[i1 + i2] = ((x1 * (yCoeffs[i2] & (1 << 0))) ^ (xCoeffs[i2] * (y1 & (1 << 0))) ^ intermediate[i1 + i2]);
                        for (int i3 = 1; i3 < 13; ++i3) {
                            intermediate[i1 + i2] = ((x1 * (yCoeffs[i2] & (1 << i3))) ^ (xCoeffs[i2] * (y1 & (1 << i3))) ^ intermediate[i1 + i2]);
                        }
                    }
                    intermediate[i1 + i1] = (int) multiplyWide((short) x1, (short) y1);
                }
                // Here every irrPolyIndices entry is used, and no shifted term is added at offset
                // i2-length.
                for (int i2 = length + length - 2; i2 >= length; --i2) {
                    int i3 = intermediate[i2];
                    for (int i4 = 0; i4 < irrPolyIndices.length; ++i4) {
                        intermediate[i2 - length + irrPolyIndices[i4]] = i3 ^ intermediate[i2 - length + irrPolyIndices[i4]];
                    }
                }
                i5 = 0;
                while (i5 < length) {
                    final int i6 = intermediate[i5];
                    zCoeffs[i5++] = reduce(i6);
                }
                break;
        }
    }

    @Override
    public short reduce(int b) {
        switch (variant) {
            case 0:
                // Each bit at position 12+k is XORed into positions k and k+3. Bits 12 to 20 go
                // straight down; bits 21 to 23 would land at 12 to 14, so they are folded again
                // into 0 to 2 and 3 to 5. Example: b = 1 << 12 gives 1 from b >>> 12 and 8 from
                // the masked shift, so 9. Inputs up to 24 bits are fully folded.
                return (short) (b >>> 21 ^ ((b & 4095) ^ b >>> 12 ^ (b & 2093056) >>> 9 ^ (b & 14680064) >>> 18));
            default:
                // Each bit at position 13+k is XORed into positions k, k+1, k+3 and k+4, and über,
                // the part of mid at bit 13 or above, is folded once more the same way. Example: b
                // = 1 << 13 gives high = 1, mid = 26 and über = 0, so the result is 27.
                int high = b >>> 13;
                int mid = (high << 4) ^ (high << 3) ^ (high << 1);
                int über = mid >>> 13;
                return (short) (high ^ (b & 8191) ^ über ^ (mid & 8191) ^ ((über << 4) ^ (über << 3) ^ (über << 1)));
        }
    }

    /**
     * Uses ordinary long multiplication. Each mask of v picks bit k of a and, through the << 21
     * copy, bit k+7 of a placed at position k+28, so one multiply by a shifted b handles two bits
     * of a; bit 6 is taken alone. Bits 43 to 60 are folded first, and their images reach bit 42,
     * so bits 26 to 42 are folded a second time. Each fold XORs a bit at 26+k into k, k+2, k+6 and
     * k+8, and the low 26 bits go through the variant's reduce.
     */
    public short multiplyModTrinomialA(short a, short b) {
        long longA = a;
        long longB = b;
        long v = longA ^ longA << 21;
        long res = (longB << 15) * (v & 0x200000020L) ^ ((longB << 18) * (longA & 0x40L) ^ (v & 0x10000001L) * longB
                ^ (longB << 3) * (v & 0x20000002L) ^ (longB << 6) * (v & 0x40000004L) ^ (longB << 9) * (v & 0x80000008L)
                ^ (longB << 12) * (v & 0x100000010L));

        // Fold the high bits back down twice before the final reduction
        long high = res & 0x1ffff80000000000L;
        long w = res ^ (high >>> 26 ^ (high >>> 18 ^ high >>> 20 ^ high >>> 24));
        long high2 = w & 0x7fffc000000L;

        int result = (int) (w ^ (high2 >>> 26 ^ (high2 >>> 18 ^ high2 >>> 20 ^ high2 >>> 24))) & 0x3ffffff;
        return reduce(result);
    }

    /**
     * Same scheme with a copy shifted by 7, so v holds bit k+7 of a at position k+14. Products
     * stay below bit 37, and the fold of bits 26 to 36 lands below bit 19, so a single fold
     * suffices before masking to 26 bits.
     */
    public short multiplyModTrinomialB(short a, short b) {
        long longA = a;
        long longB = b;
        long v = longA ^ longA << 7;
        long res = (longB << 5) * (v & 0x80020L) ^ ((longB << 6) * (longA & 0x40L) ^ (v & 0x4001L) * longB
                ^ (longB << 1) * (v & 0x8002L) ^ (longB << 2) * (v & 0x10004L) ^ (longB << 3) * (v & 0x20008L)
                ^ (longB << 4) * (v & 0x40010L));

        // Fold the high bits back down before the final reduction
        long high = res & 0x1ffc000000L;

        int result = (int) (res ^ (high >>> 26 ^ (high >>> 18 ^ high >>> 20 ^ high >>> 24))) & 0x3ffffff;
        return reduce(result);
    }

    @Override
    public short square(short a) {
        switch (variant) {
            case 0:
                // Squaring in characteristic 2 only spreads bits: expand16to32 moves bit i to bit
                // 2i, giving up to 23 bits for a 12-bit input and 25 for a 13-bit one, which
                // reduce then folds. Both branches are identical, so the per-variant part is in
                // reduce.
                return reduce(Interleave.expand16to32(a));
            default:
                return reduce(Interleave.expand16to32(a));
        }
    }

    @Override
    public void squareVector(int length, int[] irrPolyIndices, short[] zCoeffs,
                                    short[] xCoeffs, int[] intermediate) {
        switch (variant) {
            case 0:
                // Squaring a polynomial leaves no cross terms, since each appears twice and
                // cancels under XOR. Each coefficient is spread into slot 2*i1 and the odd slots
                // are zeroed, then folding and reduction follow multiplyPolynomial.
                intermediate[0] = Interleave.expand16to32(xCoeffs[0]);
                for (int i1 = 1; i1 < length; ++i1) {
                    intermediate[i1 + i1 - 1] = 0;
                    intermediate[i1 + i1] = Interleave.expand16to32(xCoeffs[i1]);
                }
                for (int i2 = length + length - 2; i2 >= length; --i2) {
                    int i3 = intermediate[i2];
                    for (int i4 = 0; i4 < irrPolyIndices.length - 1; ++i4) {
                        intermediate[i2 - length + irrPolyIndices[i4]] = i3 ^ intermediate[i2 - length + irrPolyIndices[i4]];
                    }
                    intermediate[i2 - length] = (i3 << 1) ^ intermediate[i2 - length];
                }
                int i5 = 0;
                while (i5 < length) {
                    final int i6 = intermediate[i5];
                    zCoeffs[i5++] = reduce(i6);
                }
                break;
            default:
                intermediate[0] = Interleave.expand16to32(xCoeffs[0]);
                for (int i1 = 1; i1 < length; ++i1) {
                    intermediate[i1 + i1 - 1] = 0;
                    intermediate[i1 + i1] = Interleave.expand16to32(xCoeffs[i1]);
                }
                for (int i2 = length + length - 2; i2 >= length; --i2) {
                    int i3 = intermediate[i2];
                    for (int i4 = 0; i4 < irrPolyIndices.length; ++i4) {
                        intermediate[i2 - length + irrPolyIndices[i4]] = i3 ^ intermediate[i2 - length + irrPolyIndices[i4]];
                    }
                }
                i5 = 0;
                while (i5 < length) {
                    final int i6 = intermediate[i5];
                    zCoeffs[i5++] = reduce(i6);
                }
                break;
        }
    }

}
