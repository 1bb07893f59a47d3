/*
 * Builds a centred hint dialog from text and listeners collected on Builder. The setters only
 * store values and return the builder for chaining; create() then inflates dialog_hint, fills the
 * title and message, and wires each button through bindButton, which hides a button whose text is
 * empty. Each create() call makes a fresh dialog from the current values, so later setter calls do
 * not reach a dialog already built, and the caller still has to show it.
 */
package com.tellarix.cloudwarehouse.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tellarix.cloudwarehouse.R;

/**
 * Centred hint dialog with a title, a message and up to two buttons, built through {@link Builder}.
 * A button without text is hidden. Tapping a button calls its listener with this dialog (the
 * listener decides whether to dismiss it); a button without a listener just dismisses it.
 */
public class DialogHint extends Dialog {

    /**
     * Styled with lib_base's dialog_center theme; the content view is set only by
     * Builder.create().
     */
    public DialogHint(Context context) {
        super(context, com.me.lib_base.R.style.dialog_center);
    }

    /**
     * Collects the dialog's texts and listeners; any value left unset stays null and is treated
     * like an empty string by create().
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public DialogHint create() {
            DialogHint dialog = new DialogHint(context);
            // Inflated with no parent, so any layout_ attributes on the layout's root element are
            // ignored when it becomes the content view.
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_hint, null);
            TextView titleTv = view.findViewById(R.id.dialog_hint_title);
            TextView messageTv = view.findViewById(R.id.dialog_hint_message);
            TextView positiveTv = view.findViewById(R.id.dialog_hint_positive);
            TextView negativeTv = view.findViewById(R.id.dialog_hint_negative);

            titleTv.setText(title);
            // An empty or null title collapses the title row, while the message view is always
            // shown and a null message simply shows as blank.
            titleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            messageTv.setText(message);
            // Passing the DialogInterface constants lets one listener serve both buttons by
            // checking the which argument.
            bindButton(dialog, positiveTv, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, negativeTv, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            // The divider only separates two shown buttons.
            view.findViewById(R.id.dialog_hint_divider).setVisibility(
                    TextUtils.isEmpty(positiveText) || TextUtils.isEmpty(negativeText) ? View.GONE : View.VISIBLE);

            dialog.setContentView(view);
            return dialog;
        }

        private void bindButton(DialogHint dialog, TextView button, String text,
                                DialogInterface.OnClickListener listener, int which) {
            // Example: setNegativeButton("", l) hides the negative button and never uses l, and
            // the divider is hidden as well because one text is empty.
            if (TextUtils.isEmpty(text)) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            // The listener replaces dismissal rather than adding to it: with a listener the dialog
            // stays open until the listener dismisses the DialogInterface it receives.
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                } else {
                    dialog.dismiss();
                }
            });
        }
    }
}
