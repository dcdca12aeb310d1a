/*
 * Bit-level routines over arrays of 64-bit words used as rows of bit matrices. The swap stages
 * apply one layer of conditional swaps between words a fixed stride apart, reading condition words
 * from a second array in order. transpose64x64 copies 64 rows and transposes them in place using
 * MASKS. Every method is static and works only on the arrays passed in; the constructor sets four
 * int fields once, and the static methods do not read them. Callers must supply arrays long enough
 * for the fixed counts: 128 or 64 data words and 64 or 32 condition words.
 */
package app.melneren;

public final class BitTranspose {
    /**
     * MASKS[k] keeps the low 2^k bits of every 2^(k+1)-bit group: the first keeps bit 0 of each
     * pair, the last the low 32 bits of the word. transpose64x64 uses entry k when it exchanges
     * blocks of 2^k bits.
     */
    public static final long[] MASKS = {0x5555555555555555L, 0x3333333333333333L, 0xF0F0F0F0F0F0F0FL,
            0xFF00FF00FF00FFL, 0xFFFF0000FFFFL, 0xFFFFFFFFL};
    public final int fieldDegree;
    public final int codeLength;
    public final int dimension;
    public final int errorCapacity;

    public BitTranspose(int codeLength, int dimension, int errorCapacity, int fieldDegree) {
        this.fieldDegree = fieldDegree;
        this.codeLength = codeLength;
        this.dimension = dimension;
        this.errorCapacity = errorCapacity;
    }

    // One layer of conditional swaps: where a condition bit is set, the paired words exchange that bit.
    public static void bitSwapStage128(int i, long[] jArr, long[] jArr2) {
        // The stride is 2^i, so i must be 0 to 6 for 128 words. Each block of 2^(i+1) words pairs
        // word j with word j+2^i, and each pair uses one condition word, 64 in all for any i. For
        // i = 0 the pairs are (0,1), (2,3) and so on; for i = 6 they are (0,64) to (63,127).
        int i2 = 1 << i;
        int i3 = 0;
        for (int i4 = 0; i4 < 128; i4 += i2 * 2) {
            for (int i5 = i4; i5 < i4 + i2; i5++) {
                long j = jArr[i5];
                int i6 = i5 + i2;
                // d = (a ^ b) & m has a bit set only where the condition is set and the two words
                // differ, so XOR-ing d into both words exchanges exactly those bits and leaves the
                // rest.
                long j2 = (j ^ jArr[i6]) & jArr2[i3];
                jArr[i5] = j ^ j2;
                jArr[i6] = jArr[i6] ^ j2;
                i3++;
            }
        }
    }

    /**
     * Same pairing over 64 words, so i runs from 0 to 5, and each call uses 32 condition words.
     */
    public static void bitSwapStage64(int i, long[] jArr, long[] jArr2) {
        int i2 = 1 << i;
        int i3 = 0;
        for (int i4 = 0; i4 < 64; i4 += i2 * 2) {
            for (int i5 = i4; i5 < i4 + i2; i5++) {
                long j = jArr[i5];
                int i6 = i5 + i2;
                long j2 = (j ^ jArr[i6]) & jArr2[i3];
                jArr[i5] = j ^ j2;
                jArr[i6] = jArr[i6] ^ j2;
                i3++;
            }
        }
    }

    // Same layer applied to both 64-word halves, taking the conditions for the two halves alternately.
    public static void bitSwapStageInterleaved(int i, long[] jArr, long[] jArr2) {
        // The second half uses the same stride, so no pair crosses word 64. Condition word 2k
        // serves the k-th pair of the first half and 2k+1 the k-th pair of the second, 64
        // condition words in all.
        int i2 = 1 << i;
        int i3 = 0;
        for (int i4 = 0; i4 < 64; i4 += i2 * 2) {
            for (int i5 = i4; i5 < i4 + i2; i5++) {
                long j = jArr[i5];
                int i6 = i5 + i2;
                int i7 = i3 + 1;
                long j2 = (j ^ jArr[i6]) & jArr2[i3];
                jArr[i5] = j ^ j2;
                jArr[i6] = jArr[i6] ^ j2;

                long j3 = jArr[i5 + 64];
                int i8 = i5 + 64 + i2;
                long j4 = (j3 ^ jArr[i8]) & jArr2[i7];
                jArr[i5 + 64] = j3 ^ j4;
                jArr[i8] = jArr[i8] ^ j4;
                i3 += 2;
            }
        }
    }

    // Copies the 64 words at offset i from jArr2 into jArr and transposes them there as a 64x64 bit matrix.
    public static void transpose64x64(int i, long[] jArr, long[] jArr2) {
        // The rows are words i to i+63, so both arrays need at least i+64 words.
        int i2 = i + 64;
        System.arraycopy(jArr2, i, jArr, i, 64);
        // Each pass k pairs row r with row r+2^k and, with t = (b ^ (a >>> s)) & mask, exchanges
        // the high 2^k-bit blocks of the first row with the low blocks of the second. Passes 5 to
        // 2 have strides of at least 4, so the inner loop handles four rows at once; for k = 2 it
        // runs once per block, rows r..r+3 against r+4..r+7.
        for (int i3 = 5; i3 >= 2; i3--) {
            long product = MASKS[i3];
            int i5 = 1 << i3;
            for (int i6 = i; i6 < i2; i6 += i5 * 2) {
                int i7 = i6 + i5;
                int i8 = i6;
                while (i8 < i7) {
                    int i9 = i8 + 1;
                    long product2 = jArr[i8];
                    int i10 = i8 + 2;
                    long product3 = jArr[i9];
                    long product4 = jArr[i10];
                    long product5 = jArr[i8 + 3];
                    int i11 = i8 + i5;
                    long product6 = jArr[i11];
                    int i12 = i11 + 1;
                    long product7 = jArr[i12];
                    int i13 = i11 + 2;
                    long product8 = jArr[i13];
                    int i14 = i11 + 3;
                    long product9 = jArr[i14];
                    long product10 = ((product6 ^ (product2 >>> i5)) & product);
                    long product11 = ((product7 ^ (product3 >>> i5)) & product);
                    long product12 = ((product8 ^ (product4 >>> i5)) & product);
                    long product13 = ((product9 ^ (product5 >>> i5)) & product);
                    jArr[i8] = product2 ^ product10 << i5;
                    jArr[i9] = product3 ^ product11 << i5;
                    jArr[i10] = product4 ^ product12 << i5;
                    jArr[i8 + 3] = product5 ^ product13 << i5;
                    jArr[i11] = product10 ^ product6;
                    jArr[i12] = product11 ^ product7;
                    jArr[i13] = product12 ^ product8;
                    jArr[i14] = product13 ^ product9;
                    i8 += 4;
                }
            }
        }

        // Strides 2 and 1 are below four, so the last two passes swap one row pair at a time with
        // the same step.
        for (int i3 = 1; i3 >= 0; i3--) {
            long j = MASKS[i3];
            int i4 = 1 << i3;
            for (int i5 = i; i5 < i2; i5 += i4 * 2) {
                for (int i6 = i5; i6 < i5 + i4; i6++) {
                    long j2 = jArr[i6];
                    int i7 = i6 + i4;
                    long j3 = jArr[i7];
                    long j4 = (j3 ^ (j2 >>> i4)) & j;
                    jArr[i6] = j2 ^ (j4 << i4);
                    jArr[i7] = j3 ^ j4;
                }
            }
        }
    }

}
