/*
 * Draws a circular timer dial with twelve tick marks, a faint full-circle track, a progress arc
 * that starts at the top and sweeps clockwise, dots at both ends of the arc, and two centred lines
 * of text. The setters store new progress, time or title values and call invalidate, so the next
 * onDraw pass picks them up. Only setProgress clamps to 0..1; the public fields can also be
 * written directly. onMeasure keeps the view square, and onDraw sizes everything from the shorter
 * side.
 */
package com.prilania.new_tool_sleep_2149.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class TimerRecordCircleView extends View {

    public Paint tickPaint;
    public Paint trackPaint;
    public Paint progressPaint;
    public Paint centerPaint;
    public Paint timePaint;
    public Paint titlePaint;
    public Paint dotPaint;
    public RectF arcRect = new RectF();

    public float progress = 0f; // 0.0..1.0

    public String titleText = "共计0分钟";
    public String timeText = "00:00:00";

    public TimerRecordCircleView(Context context) { super(context); init(); }
    public TimerRecordCircleView(Context context, @Nullable AttributeSet attrs) { super(context, attrs); init(); }
    public TimerRecordCircleView(Context context, @Nullable AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); init(); }

    /**
     * Every constructor calls this, so the paints exist before the first draw. The track and
     * progress strokes are 50 raw pixels wide and are not scaled by density.
     */
    public final void init() {
        setLayerType(LAYER_TYPE_HARDWARE, null);

        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setColor(0xFFFFFFFF);
        tickPaint.setStyle(Paint.Style.FILL);

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(0x40FFFFFF);
        trackPaint.setStrokeWidth(50);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(0xFFFFFFFF);
        progressPaint.setStrokeWidth(50);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setColor(0x00000000);

        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setColor(0xFFFFFFFF);
        titlePaint.setTextSize(42f);
        titlePaint.setTextAlign(Paint.Align.CENTER);

        timePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timePaint.setColor(0xFFFFFFFF);
        timePaint.setTextSize(120f);
        timePaint.setFakeBoldText(true);
        timePaint.setTextAlign(Paint.Align.CENTER);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(0xFFED7E78);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();
        float cx = w / 2f;
        float cy = h / 2f;

        float dp = getResources().getDisplayMetrics().density;
        // Half the shorter side minus 52dp leaves room for the stroke and the tick ring. For
        // example, a 600px square at density 2 gives a radius of 300 - 104 = 196px.
        float radius = Math.min(w, h) / 2f - 52f * dp;
        float tickGap = 18f * dp;
        int ticks = 12;
        float step = 360f / ticks;
        float tickLen = 10f * dp;
        float tickW = 4f * dp;

        // Ticks sit outside the arc, at half the 50px stroke plus an 18dp gap; in the example that
        // is 196 + 25 + 36 = 257px.
        float tickRadius = radius + 25f + tickGap;

        canvas.save();
        for (int i = 0; i < ticks; i++) {
            float angle = i * step;
            canvas.save();
            // Rotating about the centre lets each tick reuse one upright rectangle centred
            // tickRadius above cy, 30 degrees apart. The inner save/restore stops the rotations
            // from adding up.
            canvas.rotate(angle, cx, cy);
            RectF r = new RectF(cx - tickW / 2f, cy - tickRadius - tickLen / 2f, cx + tickW / 2f, cy - tickRadius + tickLen / 2f);
            canvas.drawRoundRect(r, tickLen / 2f, tickLen / 2f, tickPaint);
            canvas.restore();
        }
        canvas.restore();

        // arc
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(arcRect, 0, 360, false, trackPaint);
        float sweep = 360f * progress;
        // In Canvas angles, -90 is twelve o'clock and a positive sweep runs clockwise, so progress
        // 0.25 ends the arc at three o'clock.
        canvas.drawArc(arcRect, -90, sweep, false, progressPaint);

        // dot at start (top) and at end of progress
        float dotR = 5f * dp;
        double startAngle = (float) Math.toRadians(-90);
        float sx = (float) Math.cos(startAngle) * radius + cx;
        float sy = (float) Math.sin(startAngle) * radius + cy;
        canvas.drawCircle(sx, sy, dotR, dotPaint);

        // The dot uses the same angle frame as drawArc, so it lands on the arc tip; at progress 0
        // it covers the start dot.
        double endAngle = (float) Math.toRadians(sweep - 90f);
        float ex = (float) Math.cos(endAngle) * radius + cx;
        float ey = (float) Math.sin(endAngle) * radius + cy;
        canvas.drawCircle(ex, ey, dotR, dotPaint);

        // inner circle
        float innerGap = 25f;
        float small = 6f * dp;
        canvas.drawCircle(cx, cy, radius - innerGap - small, centerPaint);

        // time text centered vertically, title below it
        Paint.FontMetrics timeFm = timePaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent centres the glyph box
        // vertically on cy.
        float timeY = cy - (timeFm.ascent + timeFm.descent) / 2f;

        Paint.FontMetrics tFm = titlePaint.getFontMetrics();
        float titleGap = 6f * dp;
        // The title's top sits 6dp below the time's descent; subtracting the negative title ascent
        // moves its baseline down by that ascent height.
        float titleY = timeY + timeFm.descent + titleGap - tFm.ascent;

        canvas.drawText(timeText, cx, timeY, timePaint);
        canvas.drawText(titleText, cx, titleY, titlePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default size is 300dp
        float dp = getResources().getDisplayMetrics().density;
        int defaultSizeDp = 300;
        int defaultSize = (int) (defaultSizeDp * dp);

        int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;
        // If both dimensions are exact, use the smaller one
        if (wSpecMode == MeasureSpec.EXACTLY && hSpecMode == MeasureSpec.EXACTLY) {
            int size = Math.min(wSpecSize, hSpecSize);
            width = height = size;
        } else {
            width = height = defaultSize;
        }

        setMeasuredDimension(width, height);
    }

    public void setProgress(float p) {
        // Out-of-range values are pinned to the ends, so 1.5 becomes 1 and -0.2 becomes 0.
        this.progress = Math.max(0f, Math.min(1f, p));
        invalidate();
    }

    public void setTimeText(String time) {
        this.timeText = time;
        invalidate();
    }

    public void setTitleText(String title) {
        this.titleText = title;
        invalidate();
    }
}
