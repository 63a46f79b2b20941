/*
 * Generic wrapper whose single public field, data, holds a payload of type T.
 */
package com.video.fastvideodownloader.Service;

public class Response<T> {
    public T data;
}
