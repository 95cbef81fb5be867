/*
 * Draws a square countdown dial: a ring of 60 rounded ticks, the first share of them tinted
 * according to progress and the rest white, with a large time string centred and a smaller title
 * beneath it. The setters store a value and call invalidate, and onDraw reads the public fields on
 * every pass. Nothing is formatted here, so callers supply finished strings for the time and
 * title.
 */
package com.prilania.new_tool_sleep_2149.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class TimerCountDownCircleView extends View {
    public Paint ringPaint;   // 外圈（60 段短线）
    public Paint titlePaint;  // 标题（“共计30分钟”）
    public Paint timePaint;   // 中间时间（01:27:23）

    public float progress = 0f;               // 0~1
    public String title = "共计0分钟";         // 可替换
    public String time = "00:00:00";          // 可替换

    public TimerCountDownCircleView(Context context) {
        super(context);
        initPaints();
    }

    public TimerCountDownCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public TimerCountDownCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        // The whole view draws through a hardware layer.
        setLayerType(LAYER_TYPE_HARDWARE, null);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.FILL);

        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setColor(Color.WHITE);
        titlePaint.setTextSize(42f);
        titlePaint.setTextAlign(Paint.Align.CENTER);


        timePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timePaint.setColor(Color.WHITE);
        timePaint.setTextSize(120f);
        timePaint.setFakeBoldText(true);
        timePaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();
        float cx = w / 2f;
        float cy = h / 2f;

        float density = getResources().getDisplayMetrics().density;
        // The ring radius is half the shorter side less 12 dp: a 300-pixel square at density 2
        // gives 150 − 24 = 126 px. Each tick is a 2 dp by 15 dp rounded bar centred on that
        // circle.
        float radius  = Math.min(w, h) / 2f - 30 * density + 18 * density;
        float dashW   = 2 * density;
        float dashH   = 15 * density;
        float corner  = dashH / 2f;

        int totalTicks = 60;
        // Truncates: progress 0.5 lights 30 ticks and 0.999 lights 59, so all 60 light only at
        // exactly 1.
        int activeTicks = (int) (progress * totalTicks);

        canvas.save();
        // 每画一格前累计旋转一格的角度
        for (int i = 0; i < totalTicks; i++) {
            ringPaint.setColor(i < activeTicks ? 0xFFED7E78 : Color.WHITE);
            float angle = 360f / totalTicks;
            // The rotation builds up across the loop, so tick 0 sits 6° clockwise from the top and
            // tick 59 lands back at the top. The restore below undoes the whole turn before the
            // text is drawn.
            canvas.rotate(angle, cx, cy);
            RectF rect = new RectF(cx - dashW / 2f, cy - radius - dashH / 2f,
                    cx + dashW / 2f, cy - radius + dashH / 2f);
            canvas.drawRoundRect(rect, corner, corner, ringPaint);
        }

        canvas.restore();

        // 中间倒计时

        Paint.FontMetrics timeFm = timePaint.getFontMetrics();
        // This baseline centres the time glyphs vertically on cy, because ascent is negative and
        // descent is positive.
        float timeY = cy - (timeFm.ascent + timeFm.descent) / 2f;

        // 标题
        Paint.FontMetrics titleFm = titlePaint.getFontMetrics();
        // Places the title's top a 6 dp gap below the bottom of the time text.
        float titleY = timeY
                + (timeFm.descent)     // 时间底部
                + 6f * density         // 间距
                - titleFm.ascent;      // 把基线放到 top

        canvas.drawText(time, cx, timeY, timePaint);
        canvas.drawText(title, cx, titleY, titlePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Squares the view to the smaller of the two spec sizes, whatever the measure modes are.
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    /** 0~1 进度 */
    public void setProgress(float p) {
        // Clamped to 0 through 1, so 1.4 becomes 1 and −0.2 becomes 0.
        progress = Math.max(0f, Math.min(1f, p));
        invalidate();
    }

    /** 标题，如：共计30分钟 */
    public void setTitleText(String t) {
        title = t;
        invalidate();
    }

    /** 时间文本，如：01:27:23 */
    public void setTimeText(String t) {
        time = t;
        invalidate();
    }
    /** 总格数固定为 60，这里只触发重绘 */
    public void setTotalTickCount(int c) {
        invalidate();
    }
}
