/*
 * Gesture listener that turns each fling into a WheelView scroll by the vertical velocity and
 * reports the fling as handled; horizontal velocity is ignored.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener
{
    public final WheelView wheelView;

    @Override
    public final boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY)
    {
        wheelView.scrollBy(velocityY);
        return true;
    }

    public WheelFlingListener(WheelView wheelView)
    {
        this.wheelView = wheelView;
    }
}
