/*
 * A bitmap pool whose put does nothing, so returned bitmaps are neither stored nor recycled here.
 */
package image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

public final class NoOpBitmapPool extends BitmapPoolAdapter
{
	@Override
	public final void put(Bitmap bitmap) 
    {
        
    }
}
