/*
 * Streams a file as an OkHttp request body and reports upload progress as a whole-number
 * percentage. writeTo reads the file in 2048-byte chunks and copies each chunk to the sink. For
 * each chunk it also posts a ProgressUpdater to the main looper, so the callback runs on the UI
 * thread rather than on the thread writing the body. contentType returns the media type given to
 * the constructor.
 */
package com.telnelix.fsclient_android.apiClient.additions;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class PRRequestBody extends RequestBody {

    private File file;
    private FileUploaderCallback fileUploaderCallback;
    private MediaType type;

    private static final int DEFAULT_BUFFER_SIZE = 2048;

    public interface FileUploaderCallback {
        void onProgressUpdate(int percentage);
    }

    public PRRequestBody(final File file, final FileUploaderCallback fileUploaderCallback, final MediaType type) {
        this.file = file;
        this.fileUploaderCallback = fileUploaderCallback;
        this.type = type;
    }

    @Override
    public MediaType contentType() {
        return type;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength  = file.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        FileInputStream in = new FileInputStream(file);
        long uploaded = 0;

        try {
            int read;
            // A Handler on the main looper delivers onProgressUpdate on the UI thread while this
            // copy loop carries on without waiting.
            Handler handler = new Handler(Looper.getMainLooper());
            while ((read = in.read(buffer)) != -1) {
                handler.post(new ProgressUpdater(uploaded, fileLength));
                uploaded += read;
                sink.write(buffer, 0, read);
            }
        } finally {
            // Closing in finally releases the file even when a sink write throws.
            in.close();
        }
    }

    public class ProgressUpdater implements Runnable {
        private long mUploaded;
        private long mTotal;
        public ProgressUpdater(long uploaded, long total) {
            mUploaded = uploaded;
            mTotal = total;
        }

        @Override
        public void run() {
            // Multiplying before dividing keeps integer precision, e.g. 2048 of 5000 bytes gives
            // 204800 / 5000 = 40.
            int progress = (int)(mUploaded * 100 / mTotal);

            fileUploaderCallback.onProgressUpdate(progress);
        }
    }
}
