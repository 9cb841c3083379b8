/*
 * Generic single-method callback that receives the clicked item of type T.
 */
package com.velmerex.delivery.view.client.adapter

interface OnItemClickListener<T> {
    fun onItemClick(item: T)
}
