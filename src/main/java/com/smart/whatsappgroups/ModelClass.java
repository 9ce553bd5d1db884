/*
 * Holds one group's title and url, the two fields that each group child in the database is read
 * into and written from.
 */
package com.smart.whatsappgroups;

public class ModelClass {
    private String title;
    private String url;

    public ModelClass() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
