/*
 * Serializable holder for a file's author, extension, filename and URL. Each starts as an empty
 * string, so none is null until it is set.
 */
package com.video.fastvideodownloader.model;

import java.io.Serializable;

public class FacebookFile implements Serializable {
    public String author = "";
    public String ext = "";
    public String filename = "";
    public String url = "";

    public FacebookFile() {
    }

    public void setAuthor(String author) {
        this.author = author;
    }


    public void setDuration(Integer duration) {
    }


    public void setExt(String ext) {
        this.ext = ext;
    }
}
