/*
 * Plain holder for an entry's image path, URL, download count, rating and name.
 */
package com.video.fastvideodownloader.model;

public class AppCenter {
    public String image_path;
    public String url;
    public int downloads;
    public String rating;
    public String name;

    /**
     *
     * @return
     * The image_path
     */
    public String getImage_path() {
        return image_path;
    }

}
