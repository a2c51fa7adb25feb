/*
 * Walks a signed-in guest through check-in from the Upcoming tab of the Stays screen, and through
 * the cases where the check-in button refuses. Setup goes through Guest: the ID card upload and
 * the reservation run inside signIn's block, so Main loads with them already in place. Results are
 * checked on screen and also by reading the guest's stays back from the API. In that listing,
 * status 1 holds stays not yet checked in and status 2 checked-in ones.
 */
package com.renrinia.renrinia.stay

import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.tabs.TabLayout
import com.renrinia.renrinia.AppTest
import com.renrinia.renrinia.Device
import com.renrinia.renrinia.R
import com.renrinia.renrinia.ui.main.stay.active.ActiveStayFragment
import com.renrinia.renrinia.ui.main.stay.upcoming.CheckInDialog
import com.renrinia.renrinia.ui.main.stay.upcoming.UpcomingStayFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class CheckInTest : AppTest() {

    @Test
    fun checkIn() {
        val guest = Guest()
        val main = guest.signIn { uploadIdCard(); reserve(fromToday = 0) }
        val stay = main.openStays()
        // Tab index 1 is the Upcoming page; the tests select tabs by position.
        main.findViewById<TabLayout>(R.id.tab_stays).getTabAt(1)!!.select()
        val upcoming = stay.page<UpcomingStayFragment>()
        val rows = upcoming.binding.rvUpcoming
        // Waits for the single reservation and for its row to be laid out, so row() can return it
        // without scrolling.
        Device.runUntil { rows.adapter!!.itemCount == 1 && rows.findViewHolderForAdapterPosition(0) != null }
        val button = rows.row().findViewById<Button>(R.id.btn_check_in)
        assertEquals("Check In", button.text.toString())
        assertTrue(button.isEnabled)
        button.performClick()
        // One second of looper time lets the dialog fragment's transaction commit before the
        // dialog is looked up by its tag.
        idle()
        (upcoming.childFragmentManager.findFragmentByTag("CheckInDialog") as CheckInDialog).binding.btnAgree.performClick()
        val active = stay.page<ActiveStayFragment>().binding.rvActive
        // The snackbar lasts only a moment: awaited on its own, then the reloaded list.
        assertTrue(Device.runUntil { main.shows("Check-in Success") })
        // After success the pager returns to page 0, the Active tab, and its list reloads with the
        // new stay; the assertions below repeat this wait's condition so a timeout fails with a
        // clear message.
        Device.runUntil { stay.binding.vpStays.currentItem == 0 && active.adapter!!.itemCount == 1 }
        assertEquals(0, stay.binding.vpStays.currentItem)
        assertEquals(1, active.adapter!!.itemCount)
        // The API confirms the move: one stay under status 2, none left under status 1.
        assertEquals(1, guest.stays(2).size)
        assertEquals(0, guest.stays(1).size)
    }

    @Test
    fun checkInRefusedWithoutVerifiedIdOrBeforeItsDay() {
        val guest = Guest()
        val main = guest.signIn { reserve(fromToday = 0) }
        val stay = main.openStays()
        main.findViewById<TabLayout>(R.id.tab_stays).getTabAt(1)!!.select()
        val upcoming = stay.page<UpcomingStayFragment>()
        val rows = upcoming.binding.rvUpcoming
        Device.runUntil { rows.adapter!!.itemCount == 1 && rows.findViewHolderForAdapterPosition(0) != null }

        // No ID card: a tap on the check-in button offers the upload, not the check-in.
        val today = rows.row().findViewById<Button>(R.id.btn_check_in)
        assertEquals("Ask host to verify", today.text.toString())
        today.performClick()
        idle()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("You have not uploaded/verified your ID Card, please check/upload!",
            ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The refusal is a plain alert, and the check-in dialog fragment must never have been
        // added.
        assertNull(upcoming.childFragmentManager.findFragmentByTag("CheckInDialog"))
        ask.dismiss()

        // With the ID card verified, a stay that starts in three days waits for its day.
        guest.uploadIdCard()
        val later = LocalDate.now().plusDays(3)
        guest.reserve(fromToday = 3)
        // pull() runs the refresh listener as a swipe would, so the list reloads with the second
        // reservation and the newly uploaded ID card.
        upcoming.binding.srUpcoming.pull()
        Device.runUntil { rows.adapter!!.itemCount == 2 }
        // Row 0 holds the stay three days on and row 1 today's. The expected label formats that
        // date with the US locale, so the month abbreviation matches the one the app writes.
        val first = rows.row(0).findViewById<Button>(R.id.btn_check_in)
        assertEquals("Check in from " + later.format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.US)), first.text.toString())
        assertFalse(first.isEnabled)
        val second = rows.row(1).findViewById<Button>(R.id.btn_check_in)
        assertEquals("Check In", second.text.toString())
        assertTrue(second.isEnabled)
        // Neither stay has been checked in, so both are still listed under status 1.
        assertEquals(2, guest.stays(1).size)
    }
}
