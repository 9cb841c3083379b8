// Stand-in for the Swipeable RecyclerView library (com.tsuryo.swipeablerv): the swipe handling; a left or right swipe
// of a row tells the listener the row's adapter position, and the row then returns to its place.
package com.tsuryo.swipeablerv;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeLeftRightCallback extends ItemTouchHelper.SimpleCallback {

    public interface Listener {
        void onSwipedLeft(int position);

        void onSwipedRight(int position);
    }

    private final RecyclerView recyclerView;
    private Listener listener;

    SwipeLeftRightCallback(RecyclerView recyclerView, Listener listener) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) adapter.notifyItemChanged(position);
        if (listener == null) return;
        if (direction == ItemTouchHelper.LEFT) {
            listener.onSwipedLeft(position);
        } else if (direction == ItemTouchHelper.RIGHT) {
            listener.onSwipedRight(position);
        }
    }
}
