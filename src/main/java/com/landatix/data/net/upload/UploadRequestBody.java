/*
 * Streams a file as an OkHttp request body in chunks of up to 8192 bytes, reporting each chunk's
 * size to an optional UploadOnSubscribe before writing it, with the declared length taken from the
 * file's current size.
 */
package com.landatix.data.net.upload;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class UploadRequestBody extends RequestBody {
    private static final int DEFAULT_BUFFER_SIZE = 8192;

    private File file;

    private UploadOnSubscribe uploadOnSubscribe;

    public UploadRequestBody(File file, UploadOnSubscribe uploadOnSubscribe) {
        this.file = file;
        this.uploadOnSubscribe = uploadOnSubscribe;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("multipart/form-data");
    }

    @Override
    public long contentLength() throws IOException {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        FileInputStream in = new FileInputStream(file);
        try {
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (uploadOnSubscribe != null) {
                    // Reported before sink.write, so progress counts bytes read from disk and can
                    // reach the total before the last chunk is written; a null UploadOnSubscribe
                    // means no progress tracking.
                    uploadOnSubscribe.read(read);
                }
                sink.write(buffer, 0, read);
            }
        } finally {
            // Closed in finally so the file handle is released even when the sink throws
            // mid-write.
            in.close();
        }
    }
}
