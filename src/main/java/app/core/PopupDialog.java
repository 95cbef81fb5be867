package app.core;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Shows popups through XPopup.
 */
public class PopupDialog {
    public static class PopupBuilder {
        private final XPopup.Builder builder;

        public PopupBuilder(Context context) {
            builder = new XPopup.Builder(context);
        }

        public BasePopupView asCustom(BasePopupView popup) {
            return builder.asCustom(popup);
        }

        public BasePopupView withPopup(BasePopupView popup) {
            return asCustom(popup);
        }

        public BasePopupView setContentView(BasePopupView popup) {
            return asCustom(popup);
        }

        /**
         * Confirm popup on the given layout, which holds tv_title, tv_content, tv_cancel and tv_confirm.
         */
        public BasePopupView create(CharSequence title, CharSequence content, CharSequence cancelText, CharSequence confirmText,
                                    Callback onConfirm, CancelListener onCancel, boolean hideCancel, int layoutId) {
            return builder.asConfirm(title, content, cancelText, confirmText, onConfirm::onComplete, onCancel, hideCancel, layoutId);
        }
    }
}
