package app.barcode.aztec;

import com.google.zxing.common.BitArray;

/** 
 * A node in a linked list of encoded tokens; each token points to the one before it.
 */
public abstract class Token {

   /**
    * A zero-bit token with no predecessor that ends every chain.
    */
   public static final SimpleToken EMPTY = new SimpleToken(null, 0, 0);

   public final Token previous;

   public Token(Token previous) {
      this.previous = previous;
   }

   /**
    * Writes this token's bits; text is the input whose bytes a token may copy.
    */
   public abstract void appendTo(BitArray bitArray, byte[] text);
}
