/*
 * Holds a models list, a ThumbnailQuery, a Glide ArrayPool and a ContentResolver under one
 * reference, each set once at construction.
 */
package app.thumbnail;

import android.content.ContentResolver;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.List;

public final class ThumbnailLoaderData {


    public final ThumbnailQuery query;
    public final ArrayPool arrayPool;

    public final ContentResolver resolver;

    public final List models;


    public ThumbnailLoaderData(List models, ThumbnailQuery errorConsumer, ArrayPool arrayPool, ContentResolver resolver) {
        this.query = errorConsumer;
        this.arrayPool = arrayPool;
        this.resolver = resolver;
        this.models = models;
    }
}
