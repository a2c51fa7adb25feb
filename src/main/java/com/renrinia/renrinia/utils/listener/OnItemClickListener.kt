/*
 * A callback for list items that is told only the adapter position of the clicked item.
 */
package com.renrinia.renrinia.utils.listener

interface OnItemClickListener {
    fun onItemClick(position: Int)
}
