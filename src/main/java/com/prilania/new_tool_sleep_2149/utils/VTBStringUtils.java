/*
 * Finds an image resource by name at run time through Resources.getIdentifier, trying the drawable
 * type before mipmap.
 */
package com.prilania.new_tool_sleep_2149.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class VTBStringUtils {

    /**
     * The drawable, else the mipmap, with this resource name; null when there is neither.
     */
    public static Drawable getImageByName(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "drawable", context.getPackageName());
        // getIdentifier returns 0 when no drawable has this name, and only then is mipmap tried.
        if (id == 0) {
            id = res.getIdentifier(name, "mipmap", context.getPackageName());
        }
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }
}
