package app.barcode.aztec;

import com.google.zxing.aztec.encoder.HighLevelEncoder;

// State represents all information about a sequence necessary to generate the current output
public final class EncodingState {
   // This is a linked list from the new to old.
   public final Token token;
   public final int mode; // Mode in which the next byte will be encoded.
   // If non-zero, the number of most recent bytes that should be output
   // in Binary Shift mode.
   public final int binaryShiftLength;
   public final int bitCount; // number of bits that would be output, so far.
   /**
    * Starts in mode 0 with no bits and no open binary shift.
    */
   public static final EncodingState INITIAL_STATE = new EncodingState(Token.EMPTY, 0, 0, 0);

   public EncodingState(Token token, int mode, int binaryShiftLength, int bitCount) {
      this.token = token;
      this.mode = mode;
      this.binaryShiftLength = binaryShiftLength;
      this.bitCount = bitCount;
   }

   // Create a new state representing this state plus one more byte in
   // Binary Shift mode, latching back from modes 4 and 2 to mode 0 first.
   public final EncodingState advance(int codePoint) {
      Token token = this.token;
      int mode = this.mode;
      int bitCount = this.bitCount;
      if (mode == 4 || mode == 2) {
         // Table entries pack the bit count in the high 16 bits and the code in the low 16.
         int step = HighLevelEncoder.c[mode][0];
         int modeBitCount = step >> 16;
         token = new SimpleToken(token, step & 65535, modeBitCount);
         mode = 0;
         bitCount += modeBitCount;
      }

      int newMode = mode;
      int charBitCount;
      if (binaryShiftLength != 0 &&
            binaryShiftLength != 31) {
         // Byte 1 of a run costs 18 bits, bytes 2 to 31 cost 8, byte 32 costs 18 and byte 63 costs
         // 9.
         charBitCount = (binaryShiftLength == 62 ? 9 : 8);
      } else {
         charBitCount = 18;
      }

      EncodingState newState = new EncodingState(token, newMode, binaryShiftLength + 1, bitCount + charBitCount);
      // A run closes at 2078 bytes, so the next byte starts a new header.
      if (newState.binaryShiftLength == 2078) {
         return newState.endBinaryShift(codePoint + 1);
      }
      return newState;
   }

   // Create a new state representing ending the current binary shift sequency
   // and having consumed the provided byte.
   public final EncodingState endBinaryShift(int codePoint) {
      // With no open run this returns the same state unchanged.
      if (binaryShiftLength == 0) {
         return this;
      }
      // codePoint is one past the last shifted byte: codePoint 10 with 4 bytes covers indexes 6 to
      // 9.
      Token newToken = new BinaryShiftToken(token, codePoint - binaryShiftLength, binaryShiftLength);
      return new EncodingState(newToken, mode, 0, bitCount);
   }

   // Returns true if "this" state is better (or equal) to be in than "that"
   // state under all possible circumstances.
   public final boolean isBetterThan(EncodingState that) {
      // Counts the cost of latching to that.mode. A tie still counts as better.
      int newModeBitCount = bitCount + (HighLevelEncoder.c[mode][that.mode] >> 16);
      if (that.binaryShiftLength > 0 && (this.binaryShiftLength == 0 ||
            this.binaryShiftLength > that.binaryShiftLength)) {
         // Adds 10 bits when that state has an open run this one cannot extend.
         newModeBitCount += 10;
      }
      return newModeBitCount <= that.bitCount;
   }

   /**
    * Always leaves no binary shift open.
    */
   public final EncodingState latchTo(int latchMode, int value) {
      int newBitCount = this.bitCount;
      Token newToken = this.token;
      if (latchMode != this.mode) {
         int latch = HighLevelEncoder.c[this.mode][latchMode];
         int latchBitCount = latch >> 16;
         newToken = new SimpleToken(newToken, latch & 65535, latchBitCount);
         newBitCount += latchBitCount;
      }

      // Characters in mode 2 take 4 bits; all other modes take 5.
      int charBitCount = latchMode == 2 ? 4 : 5;
      EncodingState encodingState = new EncodingState(new SimpleToken(newToken, value, charBitCount), latchMode, 0, newBitCount + charBitCount);
      return encodingState;
   }

   public final EncodingState shiftTo(int shiftMode, int value) {
      int currentMode = mode;
      int shiftBitCount = currentMode == 2 ? 4 : 5;
      // The mode is kept. The shift code width follows the current mode, and the shifted character
      // is always 5 bits.
      EncodingState shifted = new EncodingState(new SimpleToken(new SimpleToken(token, HighLevelEncoder.e[currentMode][shiftMode], shiftBitCount),
            value, 5), mode, 0, bitCount + shiftBitCount + 5);
      return shifted;
   }

   @Override
   public final String toString() {
      return String.format("%s bits=%d bytes=%d", HighLevelEncoder.b[this.mode], this.bitCount,
            this.binaryShiftLength);
   }
}
