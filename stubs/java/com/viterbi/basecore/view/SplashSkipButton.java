// Stands in for the maker's ad core: the splash screen's skip button, a plain text view.
package com.viterbi.basecore.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SplashSkipButton extends AppCompatTextView {

    public SplashSkipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
