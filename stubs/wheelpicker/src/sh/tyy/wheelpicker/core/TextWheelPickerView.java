// Stand-in for the wheelpicker library (sh.tyy.wheelpicker.core): a wheel column of texts showing the selected row
// between its neighbours; tapping a neighbour or dragging up / down moves the selection one row per row height.
package sh.tyy.wheelpicker.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import sh.tyy.wheelpicker.databinding.WheelPickerItemBinding;

public class TextWheelPickerView extends LinearLayout {

    public interface OnSelectedIndexChangedListener {
        void onSelectedIndexChanged(TextWheelPickerView view, int index);
    }

    private final List<String> items = new ArrayList<>();
    private int selectedIndex;
    private final TextView previousRow;
    private final TextView selectedRow;
    private final TextView nextRow;
    private final int touchSlop;
    private float lastY;
    @Nullable
    private OnSelectedIndexChangedListener listener;

    public TextWheelPickerView(Context context) {
        this(context, null);
    }

    public TextWheelPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        LayoutInflater inflater = LayoutInflater.from(context);
        previousRow = WheelPickerItemBinding.inflate(inflater, this, true).getRoot();
        selectedRow = WheelPickerItemBinding.inflate(inflater, this, true).getRoot();
        nextRow = WheelPickerItemBinding.inflate(inflater, this, true).getRoot();
        selectedRow.setTextColor(Color.BLACK);
        selectedRow.setTypeface(Typeface.DEFAULT_BOLD);
        previousRow.setOnClickListener(v -> moveBy(-1));
        nextRow.setOnClickListener(v -> moveBy(1));
    }

    public void setItems(List<String> newItems) {
        items.clear();
        items.addAll(newItems);
        selectedIndex = Math.max(0, Math.min(selectedIndex, items.size() - 1));
        render();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Selects a row without telling the listener (the owner sets it). */
    public void setSelectedIndex(int index) {
        selectedIndex = Math.max(0, Math.min(index, items.size() - 1));
        render();
    }

    public void setOnSelectedIndexChangedListener(@Nullable OnSelectedIndexChangedListener listener) {
        this.listener = listener;
    }

    private void moveBy(int steps) {
        int target = Math.max(0, Math.min(selectedIndex + steps, items.size() - 1));
        if (target == selectedIndex) return;
        selectedIndex = target;
        render();
        if (listener != null) listener.onSelectedIndexChanged(this, selectedIndex);
    }

    private void render() {
        previousRow.setText(textAt(selectedIndex - 1));
        selectedRow.setText(textAt(selectedIndex));
        nextRow.setText(textAt(selectedIndex + 1));
    }

    private String textAt(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : "";
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - lastY) > touchSlop) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int rowHeight = selectedRow.getHeight();
                if (rowHeight <= 0) return true;
                int steps = (int) ((lastY - event.getY()) / rowHeight);
                if (steps != 0) {
                    lastY -= steps * rowHeight;
                    moveBy(steps);
                }
                return true;
            default:
                return true;
        }
    }
}
