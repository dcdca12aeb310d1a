/*
 * Appends one stored value, bitCount bits wide, to the output bit array without reading the text
 * bytes.
 */
package app.barcode.aztec;

import com.google.zxing.common.BitArray;

/** 
 * <p>A {@link Token} that represents a simple value (in binary format).</p> 
 */
public final class SimpleToken extends Token {
   public final short value;
   public final short bitCount;

   public SimpleToken(Token previous, int value, int bitCount) {
      super(previous);
      this.value = (short)value;
      this.bitCount = (short)bitCount;
   }

   @Override
   public final void appendTo(BitArray bitArray, byte[] text) {
      bitArray.appendBits(this.value, this.bitCount);
   }

   @Override
   public final String toString() {
      // A sentinel bit above the masked value keeps leading zeros, and substring(1) drops it, so
      // value 5 at width 5 prints <00101>.
      int value = this.value & (1 << this.bitCount) - 1;
      value |= 1 << this.bitCount;
      return '<' + Integer.toBinaryString(value | 1 << this.bitCount).substring(1) + '>';
   }
}
