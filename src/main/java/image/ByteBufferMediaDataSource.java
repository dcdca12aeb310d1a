/*
 * Exposes an in-memory ByteBuffer as a MediaDataSource, with the buffer's limit as its size and
 * each read repositioning the shared buffer.
 */
package image;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource
{

	public final ByteBuffer buffer;

	public ByteBufferMediaDataSource(ByteBuffer buffer) {
		this.buffer = buffer;
	}

	@Override
	public long getSize() {
		return buffer.limit();
	}

	@Override
	public int readAt(long position, byte[] buffer, int offset, int size) {
		if (position >= this.buffer.limit()) {
			return -1;
		}

		((Buffer) this.buffer).position((int) position);
		// Reads near the end are shortened. For example, with limit 100, position 90 and size 20,
		// only 10 bytes are copied.
		int maxAmountToRead = Math.min(size, this.buffer.remaining());
		this.buffer.get(buffer, offset, maxAmountToRead);
		return maxAmountToRead;
	}

	@Override
	public void close() {
	}
}
