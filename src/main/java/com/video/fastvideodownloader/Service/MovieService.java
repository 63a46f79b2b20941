package com.video.fastvideodownloader.Service;

import com.video.fastvideodownloader.model.AppCenter;

import i.b.d_2;
import i.b.p;
import i.b_2;

import java.util.ArrayList;

public interface MovieService {
    /**
     * Differs from the popular list only by the fixed sort_by=2 parameter.
     */
    @d_2("apps?sort_by=2")
    b_2<Response<ArrayList<AppCenter>>> getNewestAppsList(@p("p") String page);

    @d_2("apps")
    b_2<Response<ArrayList<AppCenter>>> getPopularAppsList(@p("p") String page);
}
