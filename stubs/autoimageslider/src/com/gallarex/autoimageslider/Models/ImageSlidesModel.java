// Stand-in for the auto image slider library (com.gallarex.autoimageslider): one slide: an image URL or a drawable resource, and a title.
package com.gallarex.autoimageslider.Models;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

public class ImageSlidesModel {

    @Nullable
    private final String imageUrl;
    @DrawableRes
    private final int imageRes;
    private final String title;

    public ImageSlidesModel(@Nullable String imageUrl, String title) {
        this.imageUrl = imageUrl;
        this.imageRes = 0;
        this.title = title;
    }

    public ImageSlidesModel(@DrawableRes int imageRes, String title) {
        this.imageUrl = null;
        this.imageRes = imageRes;
        this.title = title;
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @DrawableRes
    public int getImageRes() {
        return imageRes;
    }

    public String getTitle() {
        return title;
    }
}
