package image;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Sets a source object on a media metadata retriever or a media extractor.
 */
public interface MediaDataLoader
{

	/**
	 * Sets the given metadata source on a media metadata retriever.
	 *
	 * @param retriever The MediaMetadataRetriever to set the source on.
	 * @param source The source to set.
	 */
	void setMetadataSource(MediaMetadataRetriever retriever, Object source);

	/**
	 * Sets the given data source on a media extractor.
	 *
	 * @param extractor The extractor to set the data source on.
	 * @param source The source to set.
	 * @throws IOException If setting the data source fails.
	 */
	void setDataSource(MediaExtractor extractor, Object source) throws IOException;
}
