/*
 * Sequential reads from an image byte source: unsigned shorts, single bytes, runs of bytes into an
 * array, or skips.
 */
package image;

import java.io.IOException;

public interface ImageReader
{
	int readUnsignedShort() throws IOException;

	short readByte() throws IOException;

	int readBytes(int length, byte[] input) throws IOException;

	long skip(long amountToSkip) throws IOException;
}
