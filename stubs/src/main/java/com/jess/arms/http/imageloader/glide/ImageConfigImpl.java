// Stand-in for MVPArms' ImageConfigImpl, written from this app's callers.
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;

/**
 * The options the app sets on an image load. {@code roundRadius(true, r)} rounds the corners with
 * a radius of r dp; {@code isCircle} crops to a circle and wins over rounding.
 */
public class ImageConfigImpl extends ImageConfig {
    private final boolean isCircle;
    private final boolean isCenterCrop;
    private final boolean isRound;
    private final int roundRadiusDp;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.isCircle = builder.isCircle;
        this.isCenterCrop = builder.isCenterCrop;
        this.isRound = builder.isRound;
        this.roundRadiusDp = builder.roundRadius;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isCircle() {
        return isCircle;
    }

    public boolean isCenterCrop() {
        return isCenterCrop;
    }

    public boolean isRound() {
        return isRound;
    }

    public int getRoundRadiusDp() {
        return roundRadiusDp;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private boolean isCircle;
        private boolean isCenterCrop;
        private boolean isRound;
        private int roundRadius;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        public Builder isCenterCrop(boolean isCenterCrop) {
            this.isCenterCrop = isCenterCrop;
            return this;
        }

        public Builder roundRadius(boolean isRound, int radiusDp) {
            this.isRound = isRound;
            this.roundRadius = radiusDp;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
