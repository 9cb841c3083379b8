package com.velmerex.delivery.view.list.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves space pixels below every item of the list.
 */
class DecorationStyleBottom(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Applied to every item, the last included, so the list also ends with the gap. The other
        // sides stay 0.
        outRect.bottom = space
    }
}
