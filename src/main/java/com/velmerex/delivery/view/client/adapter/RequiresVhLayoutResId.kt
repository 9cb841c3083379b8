package com.velmerex.delivery.view.client.adapter

import androidx.annotation.LayoutRes

/**
 * Interface chose resource layout
 */
interface RequiresVhLayoutResId {
    /**
     * Method find layout resource by type
     * @param viewType
     * @return layout resource
     */
    @LayoutRes
    fun getLayoutRes(viewType: Int): Int
}
