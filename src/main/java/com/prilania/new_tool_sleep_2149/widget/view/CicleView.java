/*
 * Draws a filled circle of a set colour and radius centred in the view. Both values come from the
 * Cicle_View XML attributes, and the colour can be changed later through setColor.
 */
package com.prilania.new_tool_sleep_2149.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.prilania.new_tool_sleep_2149.R;

public class CicleView extends View {
    public Paint paint;
    public int color = 0xFFFFFFFF;
    public int radius = 10;

    public CicleView(Context context) {
        // The one-argument constructor chains to the two-argument one, which chains to the
        // three-argument one, and each of them calls initAttributes. The repeated reads give the
        // same result because every read falls back to the value already held.
        this(context, null);
        initAttributes(context, null);
    }

    public CicleView(Context context,  @Nullable AttributeSet attrs) {
        this(context, attrs,0);
        initAttributes(context, attrs);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context,  AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);
        // The current field values serve as defaults when an attribute is absent.
        color = typedArray.getColor(R.styleable.Cicle_View_cicle_color, color);
        // Read as whole pixels, so the default of 10 is 10 px, not 10 dp.
        radius = typedArray.getDimensionPixelOffset(R.styleable.Cicle_View_cicle_radius, radius);
        typedArray.recycle();
    }


    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8);

        // The centre uses integer division, so a 101-pixel-wide view centres at 50.
        canvas.drawCircle(getWidth()/2, getHeight()/2, radius, paint);

    }

    public void setColor(int color) {
        this.color = color;
        // Triggers a redraw so the new colour shows. Radius has no setter and changes only through
        // the public field.
        invalidate();
    }
}
