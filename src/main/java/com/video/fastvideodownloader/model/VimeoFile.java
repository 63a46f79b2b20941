/*
 * Serializable holder for a filename and URL, both starting empty. getUrl returns the url field as
 * it stands.
 */
package com.video.fastvideodownloader.model;

import java.io.Serializable;

public class VimeoFile implements Serializable {

    public String filename = "";
    public String url = "";

    public VimeoFile() {
    }


    public String getUrl() {
        return this.url;
    }


    public void setVideoURL(String url) {
    }
}
