package com.renrinia.renrinia.ui.main.stay

/**
 * Callback with one refresh hook each for active, pending and upcoming stays.
 */
interface OnUpdateStayCountListener {
    fun onRefreshActive()
    fun onRefreshPending()
    fun onRefreshUpcoming()
}
