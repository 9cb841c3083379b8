// Stand-in for the wheelpicker library (sh.tyy.wheelpicker): an action sheet over a window holding a DatePickerView
// and an OK button; tapping outside the sheet closes it.
package sh.tyy.wheelpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import sh.tyy.wheelpicker.databinding.PickerActionSheetContentBinding;

public class DatePicker {

    private final Context context;
    @Nullable
    private DatePickerView pickerView;
    @Nullable
    private FrameLayout overlay;
    @Nullable
    private Runnable okListener;

    public DatePicker(Context context) {
        this.context = context;
    }

    @Nullable
    public DatePickerView getPickerView() {
        return pickerView;
    }

    public void show(Window window) {
        if (overlay != null) return;
        PickerActionSheetContentBinding content = PickerActionSheetContentBinding.inflate(LayoutInflater.from(context));
        pickerView = new DatePickerView(context);
        content.containerView.addView(pickerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.okButton.setOnClickListener(v -> {
            if (okListener != null) okListener.run();
        });
        content.getRoot().setClickable(true);

        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(Color.argb(0x66, 0, 0, 0));
        overlay.setOnClickListener(v -> hide());
        overlay.addView(content.getRoot(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        ((ViewGroup) window.getDecorView()).addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnClickOkButtonListener(@Nullable Runnable listener) {
        okListener = listener;
    }

    public void hide() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
        pickerView = null;
    }
}
