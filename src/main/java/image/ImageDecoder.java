/*
 * Operations on one image source: reading its type and orientation, either of which may throw
 * IOException, and decoding it to a Bitmap.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface ImageDecoder
{
	ImageHeaderParser.ImageType getImageType() throws IOException;

	void stopGrowingBuffers();

	Bitmap decodeBitmap(BitmapFactory.Options options);

	int getImageOrientation() throws IOException;
}
