/*
 * Builds a feedback request from text, a contact and optional files, and returns the Flowable from
 * the api service. It picks one of two uploadFeedback overloads depending on whether any files are
 * given.
 */
package com.landatix.data.repository.app.datasource.feedback;

import com.landatix.data.entity.ServerFeedbackEntity;
import com.landatix.data.net.HttpHelper;

import io.reactivex.Flowable;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Sends the feedback to the server: the text and the contact as query parameters, each attached file
 * as a part of its own.
 */
public class CloudFeedbackStore implements FeedbackStore {

    public CloudFeedbackStore() {
    }

    @Override
    public Flowable<ServerFeedbackEntity> feedback(String content, String contact, List<File> files) {
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("contact", contact);
        // A null or empty list sends only the map, so no multipart body is built.
        if (files == null || files.isEmpty()) {
            return HttpHelper.getApiService().uploadFeedback(map);
        }
        Map<String, RequestBody> parts = new HashMap<>();
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key closes the name quote and adds a filename, so a key written into a quoted
            // part name yields both. For [a.jpg, b.png] the keys are file0"; filename="a.jpg and
            // file1"; filename="b.png. The index keeps keys unique even when two files share a
            // name.
            parts.put("file" + i + "\"; filename=\"" + file.getName(), body);
        }
        return HttpHelper.getApiService().uploadFeedback(map, parts);
    }
}
