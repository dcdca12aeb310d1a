package app.barcode.aztec;

import com.google.zxing.common.BitArray;

/** 
 * <p>A {@link Token} that represents a series of characters to be encoded
 * in Binary Shift mode.</p> 
 */
public final class BinaryShiftToken extends Token {
   /**
    * Stored as short, so a start or length above 32767 wraps when cast in the constructor.
    */
   public final short binaryShiftStart;
   public final short binaryShiftLength;

   public BinaryShiftToken(Token previous, int binaryShiftStart, int binaryShiftByteCount) {
      super(previous);
      this.binaryShiftStart = (short)binaryShiftStart;
      this.binaryShiftLength = (short)binaryShiftByteCount;
   }

   @Override
   public final void appendTo(BitArray bitArray, byte[] text) {
      for (int i = 0; i < this.binaryShiftLength; ++i) {
         // A run of 32 to 62 bytes gets two 5-bit counts: 40 bytes writes 31 before byte 0 and 9
         // before byte 31.
         if (i == 0 || i == 31 && this.binaryShiftLength <= 62) {
            // We need a header before the first character, and before
            // character 31 when the total byte code is <= 62
            bitArray.appendBits(31, 5);  // BINARY_SHIFT
            if (this.binaryShiftLength > 62) {
               // Longer runs use one header with a 16-bit field of length minus 31, e.g. 100 bytes
               // writes 69.
               bitArray.appendBits(this.binaryShiftLength - 31, 16);
            } else if (i == 0) {
               // 1 <= binaryShiftByteCode <= 62
               bitArray.appendBits(Math.min(this.binaryShiftLength, 31), 5);
            } else {
               // 32 <= binaryShiftCount <= 62 and i == 31
               bitArray.appendBits(this.binaryShiftLength - 31, 5);
            }
         }
         // Reads text from binaryShiftStart onward, so start plus length must stay within text.
         bitArray.appendBits(text[this.binaryShiftStart + i], 8);
      }
   }

   @Override
   public final String toString() {
      // The end index is inclusive: start 5, length 3 prints <5::7>.
      int end = this.binaryShiftStart + this.binaryShiftLength - 1;
      return "<" + this.binaryShiftStart + "::" + end + ">";
   }
}
