// Stand-in for MVPArms' ImageConfig, written from this app's callers.
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

/** What to load and where to put it. */
public class ImageConfig {
    protected String url;
    protected ImageView imageView;
    protected int placeholder;
    protected int errorPic;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }
}
