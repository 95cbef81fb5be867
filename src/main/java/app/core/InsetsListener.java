/*
 * Window-insets listener that passes each update, with the stored RelativePadding and the view, to
 * FitSystemBarUtils.OooOo0 and then returns the same insets object it received.
 */
package app.core;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.kongzue.dialogx.util.views.FitSystemBarUtils;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final FitSystemBarUtils utils;
    public final FitSystemBarUtils.RelativePadding relativePadding;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        utils.OooOo0(relativePadding, view, insets);
        return insets;
    }
    public InsetsListener(FitSystemBarUtils utils, FitSystemBarUtils.RelativePadding relativePadding) {
        this.utils = utils;
        this.relativePadding = relativePadding;
    }
}
