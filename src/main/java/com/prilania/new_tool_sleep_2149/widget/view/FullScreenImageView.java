/*
 * Stretches the bitmap given to setImageBitmap so it fills the view exactly, scaling width and
 * height separately, which does not keep the aspect ratio. setImageBitmap only stores the bitmap
 * and sets mLock. The next onLayout builds the scaled copy and shows it through the parent class.
 */
package com.prilania.new_tool_sleep_2149.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FullScreenImageView extends AppCompatImageView {
    public static final String TAG = FullScreenImageView.class.getSimpleName();
    private boolean mLock;
    private Bitmap mBitmap;

    public FullScreenImageView(Context context) {
        this(context, null);
    }

    public FullScreenImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if ( mBitmap == null || !mLock )
            return;

        // Cleared first so that later layout passes keep the copy already shown and do not scale
        // again.
        mLock = false;

        int width = getWidth();
        int height = getHeight();

        // A 200×100 bitmap in a 400×400 view gives sx 2 and sy 4.
        float sx = width / (float)mBitmap.getWidth();
        float sy = height / (float)mBitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(sx, sy);

        Bitmap newB = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
        super.setImageBitmap(newB);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        // Nothing is displayed until a layout pass runs after this call.
        mLock = true;
    }
}
