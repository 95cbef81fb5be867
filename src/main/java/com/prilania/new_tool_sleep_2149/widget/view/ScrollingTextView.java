/*
 * A TextView that always reports itself as focused, so TextView behaviour that depends on focus,
 * such as marquee scrolling, runs without real focus. Focus and window-focus changes reach the
 * parent class only when focus is gained. Losses are not passed on.
 */
package com.prilania.new_tool_sleep_2149.widget.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ScrollingTextView
        extends AppCompatTextView
{
    @Override
    public boolean isFocused( )
    {
        return true;
    }

    @Override
    public void onFocusChanged( boolean gainFocus, int direction, Rect previouslyFocusedRect )
    {
        if ( gainFocus )
        {
            super.onFocusChanged( gainFocus, direction, previouslyFocusedRect );
        }
    }

    @Override
    public void onWindowFocusChanged( boolean hasWindowFocus )
    {
        if ( hasWindowFocus )
        {
            super.onWindowFocusChanged( hasWindowFocus );
        }

    }

    public ScrollingTextView( Context context )
    {
        this( context, null );
    }

    public ScrollingTextView( Context context, AttributeSet attrs )
    {

        this( context, attrs, 0 );
    }

    public ScrollingTextView( Context context, AttributeSet attrs,
            int defStyle )
    {
        super( context, attrs, defStyle );
    }
}
