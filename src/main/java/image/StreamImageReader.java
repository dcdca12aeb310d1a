/*
 * End of stream becomes an EndOfFileException for single-byte reads and for multi-byte reads that
 * get nothing.
 */
package image;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads bytes from an {@link InputStream}.
 */
public final class StreamImageReader implements ImageReader
{

	public final InputStream stream;

	public StreamImageReader(InputStream is) {
		this.stream = is;
	}

	@Override
	public int readUnsignedShort() throws IOException {
		// Big-endian: Java evaluates the left readByte first, so it supplies the high byte. For
		// example, 0x12 then 0x34 gives 0x1234.
		return (readByte() << 8) | readByte();
	}

	@Override
	public short readByte() throws IOException {
		int b = stream.read();
		if (b == -1) {
			throw new DefaultImageHeaderParser$Reader$EndOfFileException();
		}
		return (short) b;
	}

	@Override
	public int readBytes(int length, byte[] buffer) throws IOException {
		int totalBytesRead = 0;
		int bytesRead = 0;
		while (totalBytesRead < length
				&& (bytesRead = stream.read(buffer, totalBytesRead, length - totalBytesRead))
				!= -1) {
			totalBytesRead += bytesRead;
		}

		// A short read returns the count read so far. Only a stream that is already at its end,
		// with nothing read, throws.
		if (totalBytesRead == 0 && bytesRead == -1) {
			throw new DefaultImageHeaderParser$Reader$EndOfFileException();
		}

		return totalBytesRead;
	}

	@Override
	public long skip(long total) throws IOException {
		// A negative request skips nothing and returns 0.
		if (total < 0) {
			return 0;
		}
		long toSkip = total;
		while (toSkip > 0) {
			long skipped = stream.skip(toSkip);
			if (skipped > 0) {
				toSkip -= skipped;
			} else {
				// When skip makes no progress, one read tells end of stream apart from a stalled
				// skip, and a byte read counts as one skipped. At end of stream the result can be
				// less than total.
				int testEofByte = stream.read();
				if (testEofByte == -1) {
					break;
				} else {
					toSkip--;
				}
			}
		}
		return total - toSkip;
	}
}
