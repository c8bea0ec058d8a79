// Stand-in for MVPArms' ImageLoader, written from this app's callers.
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/** Loads an image into the config's ImageView through Glide. */
public class ImageLoader {

    /**
     * This stub calls Glide directly, unlike MVPArms, whose ImageLoader hands the config to the
     * BaseImageLoaderStrategy set on it and throws when no strategy is set.
     */
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        ImageView target = config.getImageView();
        if (target == null) throw new IllegalArgumentException("ImageConfig has no imageView");
        RequestOptions options = new RequestOptions();
        if (config.getPlaceholder() != 0) options = options.placeholder(config.getPlaceholder());
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic()).fallback(config.getErrorPic());
        }
        if (config instanceof ImageConfigImpl) {
            ImageConfigImpl impl = (ImageConfigImpl) config;
            List<Transformation<Bitmap>> transforms = new ArrayList<>();
            if (impl.isCenterCrop()) transforms.add(new CenterCrop());
            if (impl.isCircle()) {
                transforms.add(new CircleCrop());
            } else if (impl.isRound() && impl.getRoundRadiusDp() > 0) {
                float density = context.getResources().getDisplayMetrics().density;
                int px = Math.max(1, (int) (impl.getRoundRadiusDp() * density + 0.5f));
                transforms.add(new RoundedCorners(px));
            }
            if (transforms.size() == 1) {
                options = options.transform(transforms.get(0));
            } else if (transforms.size() > 1) {
                @SuppressWarnings("unchecked")
                Transformation<Bitmap>[] array = transforms.toArray(new Transformation[0]);
                options = options.transform(array);
            }
        }
        Glide.with(context).load(config.getUrl()).apply(options).into(target);
    }
}
