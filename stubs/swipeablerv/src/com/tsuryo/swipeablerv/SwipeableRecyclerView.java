// Stand-in for the Swipeable RecyclerView library (com.tsuryo.swipeablerv): a RecyclerView whose rows can be swiped
// left or right, reported to the listener given with setListener.
package com.tsuryo.swipeablerv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeableRecyclerView extends RecyclerView {

    @Nullable
    private SwipeLeftRightCallback callback;

    public SwipeableRecyclerView(Context context) {
        super(context);
    }

    public SwipeableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(SwipeLeftRightCallback.Listener listener) {
        if (callback == null) {
            callback = new SwipeLeftRightCallback(this, listener);
            new ItemTouchHelper(callback).attachToRecyclerView(this);
        } else {
            callback.setListener(listener);
        }
    }
}
