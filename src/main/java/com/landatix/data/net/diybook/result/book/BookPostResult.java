/*
 * Holds the id, as text, and the link returned for a posted book. Both stay null until they are
 * set.
 */
package com.landatix.data.net.diybook.result.book;

public class BookPostResult {
    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
