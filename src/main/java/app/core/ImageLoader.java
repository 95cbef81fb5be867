package app.core;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Loads images by URL into views; Glide does the loading and caching.
 */
public final class ImageLoader {
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
