/*
 * Builds the confirm and cancel dialog shown before a rewarded video. The Builder passes the title
 * and message straight to an AlertDialog.Builder. It keeps the button texts and the listener until
 * build attaches them.
 */
package app.core;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * 激励视频前的提示框
 */
public class TipDialog {

    public interface DialogListener {
        void cancel();

        void confirm();
    }

    public static class Builder {
        private final AlertDialog.Builder builder;
        private String confirmText;
        private String cancelText;
        private DialogListener listener;

        public Builder(Activity act) {
            builder = new AlertDialog.Builder(act);
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setListener(DialogListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The button texts are read when build runs. Each click handler reads the listener field
         * only when pressed, so setListener may come after build but must come before any press.
         */
        public AlertDialog build() {
            return builder.setPositiveButton(confirmText, (dialog, which) -> listener.confirm())
                    .setNegativeButton(cancelText, (dialog, which) -> listener.cancel())
                    .create();
        }
    }
}
