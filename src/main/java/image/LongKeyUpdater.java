/*
 * Feeds a Long option into a cache-key digest as the key bytes followed by the eight big-endian
 * bytes of the value.
 */
package image;

import com.bumptech.glide.load.Option;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

/** Update digest with long value. */
public final class LongKeyUpdater implements Option.CacheKeyUpdater {
  public final ByteBuffer buffer = ByteBuffer.allocate(Long.SIZE / Byte.SIZE);

  @Override
  public void update(byte[] keyBytes, Object value, MessageDigest md) {
    Long longValue = (Long) value;
    md.update(keyBytes);
    // Resetting position to 0 lets the single 8-byte buffer be refilled on every call. The lock
    // keeps concurrent calls from interleaving.
    synchronized (buffer) {
      ((Buffer) buffer).position(0);
      md.update(buffer.putLong(longValue).array());
    }
  }
}
