/*
 * Checks out a checked-in guest from the Active tab of the Stays screen. A tap on the row's
 * check-out text opens either CheckoutDialog to confirm or, before the checkout date, only the
 * CheckoutEarlyDialog notice. The tests tell these two apart by their fragment tags. activeStays
 * selects tab 0 and waits until the single active stay's row is laid out before it returns the
 * page.
 */
package com.renrinia.renrinia.stay

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.renrinia.renrinia.AppTest
import com.renrinia.renrinia.Device
import com.renrinia.renrinia.R
import com.renrinia.renrinia.ui.main.MainActivity
import com.renrinia.renrinia.ui.main.stay.active.ActiveStayFragment
import com.renrinia.renrinia.ui.main.stay.active.CheckoutDialog
import com.renrinia.renrinia.ui.main.stay.active.CheckoutEarlyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.TimeZone

class CheckOutTest : AppTest() {

    private fun MainActivity.activeStays(): ActiveStayFragment {
        val stay = openStays()
        findViewById<TabLayout>(R.id.tab_stays).getTabAt(0)!!.select()
        val active = stay.page<ActiveStayFragment>()
        val rows = active.binding.rvActive
        Device.runUntil { rows.adapter!!.itemCount == 1 && rows.findViewHolderForAdapterPosition(0) != null }
        return active
    }

    @Test
    fun checkOut() {
        val zone = TimeZone.getDefault()
        try {
            // The guest checks in for one night on a day that is still "today" west of the date line...
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"))
            val guest = Guest()
            val main = guest.signIn { uploadIdCard(); checkIn(reserve(fromToday = 0)) }
            // ...and checks out with the phone east of it, where it is already the checkout day.
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-14"))
            val active = main.activeStays()
            active.binding.rvActive.row().findViewById<View>(R.id.tv_check_out).performClick()
            idle()
            // No early notice may appear: the check runs against the local date of the new zone.
            assertNull(active.childFragmentManager.findFragmentByTag("CheckoutEarlyDialog"))
            (active.childFragmentManager.findFragmentByTag("CheckoutDialog") as CheckoutDialog).binding.btnCheckOut.performClick()
            assertTrue(Device.runUntil { main.shows("Check Out Success") })
            // The empty-state image shows once the reloaded list has no active stay.
            Device.runUntil { active.binding.ivEmpty.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, active.binding.ivEmpty.visibility)
            assertEquals(0, guest.stays(2).size)
        } finally {
            // The default zone is process-wide, so it is restored even when an assertion fails;
            // otherwise later tests would run at UTC+14.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun checkOutBeforeTheCheckoutDateGivesOnlyTheNotice() {
        val guest = Guest()
        // Two nights from today put the checkout date tomorrow, so a tap today is early.
        val main = guest.signIn { uploadIdCard(); checkIn(reserve(fromToday = 0, nights = 2)) }
        val active = main.activeStays()
        active.binding.rvActive.row().findViewById<View>(R.id.tv_check_out).performClick()
        idle()
        assertNull(active.childFragmentManager.findFragmentByTag("CheckoutDialog"))
        val notice = active.childFragmentManager.findFragmentByTag("CheckoutEarlyDialog") as CheckoutEarlyDialog
        notice.binding.btnOk.performClick()
        idle()
        // OK only dismisses the notice: the stay is still active at the backend and no success
        // snackbar appears.
        assertFalse(notice.isAdded)
        assertEquals(1, guest.stays(2).size)
        assertFalse(main.shows("Check Out Success"))
    }
}
