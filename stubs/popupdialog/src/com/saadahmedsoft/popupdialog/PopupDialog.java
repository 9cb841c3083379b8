// Stand-in for the PopupDialog library (com.saadahmedsoft.popupdialog): a builder that shows an android.app.Dialog
// with a heading, a description and the positive / negative / dismiss buttons whose texts were set.
package com.saadahmedsoft.popupdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.saadahmedsoft.popupdialog.listener.OnDialogButtonClickListener;

public class PopupDialog {

    private final Context context;
    private Styles style = Styles.IOS;
    private String heading;
    private String description;
    private String positiveText;
    private String negativeText;
    private String dismissText;
    private int positiveTextColor;
    private int negativeTextColor;
    private int dismissTextColor;
    private int dismissBackground;
    private boolean cancelable = true;
    /** Seconds until the dialog closes by itself; 0 keeps it open. */
    private long timeout;

    private PopupDialog(Context context) {
        this.context = context;
    }

    /** Each call starts a new dialog description for the given context. */
    public static PopupDialog getInstance(Context context) {
        return new PopupDialog(context);
    }

    public PopupDialog setStyle(Styles style) {
        this.style = style;
        return this;
    }

    public PopupDialog setHeading(String heading) {
        this.heading = heading;
        return this;
    }

    public PopupDialog setDescription(String description) {
        this.description = description;
        return this;
    }

    public PopupDialog setPositiveButtonText(String text) {
        this.positiveText = text;
        return this;
    }

    public PopupDialog setNegativeButtonText(String text) {
        this.negativeText = text;
        return this;
    }

    public PopupDialog setDismissButtonText(String text) {
        this.dismissText = text;
        return this;
    }

    public PopupDialog setPositiveButtonTextColor(@ColorRes int color) {
        this.positiveTextColor = color;
        return this;
    }

    public PopupDialog setNegativeButtonTextColor(@ColorRes int color) {
        this.negativeTextColor = color;
        return this;
    }

    public PopupDialog setDismissButtonTextColor(@ColorRes int color) {
        this.dismissTextColor = color;
        return this;
    }

    /** A colour or drawable resource for the dismiss button. */
    public PopupDialog setDismissButtonBackground(int background) {
        this.dismissBackground = background;
        return this;
    }

    public PopupDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /** Closes the dialog by itself after the given number of seconds. */
    public PopupDialog setTimeout(long seconds) {
        this.timeout = seconds;
        return this;
    }

    public void showDialog(final OnDialogButtonClickListener listener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);

        int pad = dp(20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(dp(12));
        root.setBackground(card);

        TextView headingView = new TextView(context);
        headingView.setText(heading);
        headingView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        headingView.setTypeface(Typeface.DEFAULT_BOLD);
        headingView.setTextColor(headingColor());
        headingView.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(headingView);

        TextView descriptionView = new TextView(context);
        descriptionView.setText(description);
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        descriptionView.setTextColor(Color.DKGRAY);
        descriptionView.setGravity(Gravity.CENTER_HORIZONTAL);
        descriptionView.setPadding(0, dp(8), 0, dp(16));
        root.addView(descriptionView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        root.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (negativeText != null) {
            Button b = addButton(buttons, negativeText, negativeTextColor, 0);
            b.setOnClickListener(v -> listener.onNegativeClicked(dialog));
        }
        if (positiveText != null) {
            Button b = addButton(buttons, positiveText, positiveTextColor, 0);
            b.setOnClickListener(v -> listener.onPositiveClicked(dialog));
        }
        if (dismissText != null || (positiveText == null && negativeText == null)) {
            Button b = addButton(buttons, dismissText != null ? dismissText : "OK", dismissTextColor, dismissBackground);
            b.setOnClickListener(v -> listener.onDismissClicked(dialog));
        }

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();

        if (timeout > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (dialog.isShowing()) dialog.dismiss();
            }, timeout * 1000L);
        }
    }

    private Button addButton(LinearLayout row, String text, int textColorRes, int backgroundRes) {
        Button b = new Button(context);
        b.setText(text);
        b.setAllCaps(false);
        if (textColorRes != 0) b.setTextColor(ContextCompat.getColor(context, textColorRes));
        if (backgroundRes != 0) b.setBackgroundResource(backgroundRes);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        lp.setMargins(dp(4), 0, dp(4), 0);
        row.addView(b, lp);
        return b;
    }

    /**
     * Style changes only the heading colour in this stub, unlike the PopupDialog library, which
     * gives each style its own layout and icon or animation.
     */
    private int headingColor() {
        switch (style) {
            case FAILED: return Color.rgb(0xD3, 0x2F, 0x2F);
            case SUCCESS: return Color.rgb(0x38, 0x8E, 0x3C);
            case ALERT: return Color.rgb(0xF5, 0x7C, 0x00);
            default: return Color.BLACK;
        }
    }

    private int dp(int v) {
        return Math.round(v * context.getResources().getDisplayMetrics().density);
    }
}
