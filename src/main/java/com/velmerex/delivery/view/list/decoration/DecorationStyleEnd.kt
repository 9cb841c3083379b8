package com.velmerex.delivery.view.list.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves space pixels after every item of the list, at its end side.
 */
class DecorationStyleEnd(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // In right-to-left layouts the end side is the left one, so the gap follows the reading
        // direction. The last item gets it too.
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.left = space
        } else {
            outRect.right = space
        }
    }
}
