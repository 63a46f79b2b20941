/*
 * Serializable holder for a filename and URL, both empty strings at first.
 */
package com.video.fastvideodownloader.model;

import java.io.Serializable;

public class TwitterFile implements Serializable {

    public String filename = "";
    public String url = "";

    public TwitterFile() {
    }

    public void setVideoURL(String url) {
    }
}
