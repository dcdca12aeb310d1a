/*
 * Looks up the stored file path of a thumbnail in MediaStore for the image or video whose id is
 * the last path segment of a given Uri.
 */
package app.thumbnail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailQuery {


    /**
     * Only the DATA column is requested, so each returned cursor has one column.
     */
    public static final String[] IMAGE_PROJECTION = {MediaStore.Images.Thumbnails.DATA};

    public static final String[] VIDEO_PROJECTION = {MediaStore.Video.Thumbnails.DATA};
    // 0 queries image thumbnails, anything else video thumbnails
    public final int kind;
    public final ContentResolver resolver;


    public ThumbnailQuery(ContentResolver resolver, int kind) {
        this.kind = kind;
        this.resolver = resolver;
    }

    /**
     * The id is passed as a selection argument rather than joined into the selection text. For
     * example, a Uri ending in /42 matches rows with kind = 1 and image_id or video_id 42. The
     * caller owns the returned Cursor and must close it, and ContentResolver.query may return
     * null.
     */
    public final Cursor queryData(Uri uri) {
        switch (kind) {
            case 0:
                return this.resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                        IMAGE_PROJECTION,
                        "kind = 1 AND image_id = ?",
                        new String[]{uri.getLastPathSegment()},
                        null);
            default:
                return this.resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                        VIDEO_PROJECTION,
                        "kind = 1 AND video_id = ?",
                        new String[]{uri.getLastPathSegment()},
                        null);
        }
    }
}
