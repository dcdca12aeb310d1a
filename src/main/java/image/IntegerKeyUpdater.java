/*
 * Feeds an Integer option into a cache-key digest as the key bytes followed by the four big-endian
 * bytes of the value.
 */
package image;

import com.bumptech.glide.load.Option;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

/** Update digest with the integer value. */
public final class IntegerKeyUpdater implements Option.CacheKeyUpdater {
  public final ByteBuffer buffer = ByteBuffer.allocate(Integer.SIZE / Byte.SIZE);

  @Override
  public void update(
      byte[] keyBytes, Object value, MessageDigest messageDigest) {
    Integer intValue = (Integer) value;
    // A null value leaves the digest untouched, key bytes included.
    if (intValue == null) {
      return;
    }
    messageDigest.update(keyBytes);
    // The lock lets the one 4-byte buffer be reset to position 0 and rewritten without concurrent
    // calls interleaving.
    synchronized (buffer) {
      ((Buffer) buffer).position(0);
      messageDigest.update(buffer.putInt(intValue).array());
    }
  }
}
