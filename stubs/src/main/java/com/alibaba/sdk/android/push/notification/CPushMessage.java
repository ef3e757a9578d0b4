// Stand-in for Aliyun push's CPushMessage (com.alibaba.sdk.android.push.notification), a vendor SDK that no
// registry serves: a pushed message's title and content.
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {

    private String title;
    private String content;

    public CPushMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
