/*
 * Works on the reservation screen that a booking opens. Toggling the gift certificate and applying
 * a voucher both go to the server and change the total. Back opens a dialog whose Yes cancels the
 * reservation. A second booking while one is unpaid shows PendingDialog instead of a new
 * reservation. Each change is checked on screen and through PayFlow.serverReservation, and the
 * total from before a change is kept to show that undoing the change restores it.
 */
package com.renrinia.renrinia.payment

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.renrinia.renrinia.AppTest
import com.renrinia.renrinia.Device
import com.renrinia.renrinia.R
import com.renrinia.renrinia.ui.main.MainActivity
import com.renrinia.renrinia.ui.reservation.dialog.CancelReservationDialog
import com.renrinia.renrinia.ui.reservation.dialog.PendingDialog
import com.renrinia.renrinia.ui.voucher.SearchVoucherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The reservation made from Select Pod, its summary and rate switches, and Back. */
class ReservationTest : AppTest() {

    @Test
    fun createAndReviewAReservation() {
        val reservation = PayFlow.book(PayFlow.signInNewGuest())
        val id = PayFlow.reservationId(reservation)
        assertEquals("Renrinia Pods Sudirman", PayFlow.text(reservation, R.id.tv_pods_name))
        assertEquals("Waiting for Payment", PayFlow.serverReservation(id).reservationInfoEntity!!.paymentStatusLabel)
        val before = PayFlow.text(reservation, R.id.tv_total_price)

        // The new guest's gift certificate, switched on: the server's rate with it comes back.
        reservation.findViewById<CompoundButton>(R.id.sw_gc).isChecked = true
        assertTrue(Device.runUntil { reservation.findViewById<View>(R.id.tv_gift_price).visibility == View.VISIBLE })
        assertTrue(PayFlow.serverReservation(id).reservationDetailEntity!!.isUseGiftCert)
        assertTrue(PayFlow.text(reservation, R.id.tv_total_price) != before)

        reservation.findViewById<CompoundButton>(R.id.sw_gc).isChecked = false
        // Switching the certificate off must bring back the exact earlier total text.
        assertTrue(Device.runUntil { PayFlow.text(reservation, R.id.tv_total_price) == before })
        assertEquals(false, PayFlow.serverReservation(id).reservationDetailEntity!!.isUseGiftCert)
    }

    @Test
    fun abandonAReservationOnBack() {
        val reservation = PayFlow.book(PayFlow.signInNewGuest())
        val id = PayFlow.reservationId(reservation)
        // Back does not close the screen directly: it opens CancelReservationDialog, and only Yes
        // finishes the activity and cancels the reservation on the server.
        reservation.onBackPressed()
        Device.runUntil { PayFlow.fragment(reservation, CancelReservationDialog::class.java) != null }
        val dialog = PayFlow.fragment(reservation, CancelReservationDialog::class.java)!!
        dialog.requireView().findViewById<View>(R.id.btn_yes).performClick()
        assertTrue(Device.runUntil { reservation.isFinishing })
        assertEquals("Cancelled", PayFlow.serverReservation(id).reservationInfoEntity!!.paymentStatusLabel)
    }

    @Test
    fun aVoucherIsAppliedAndRemovedThroughUpdateRate() {
        val reservation = PayFlow.book(PayFlow.signInNewGuest())
        val id = PayFlow.reservationId(reservation)
        val before = PayFlow.text(reservation, R.id.tv_total_price)

        reservation.findViewById<View>(R.id.tv_add_voucher).performClick()
        // The voucher screen was started for a result. The test starts it from the recorded
        // intent, then hands its result code and intent back to the reservation with
        // receiveResult, since Robolectric does not route results between activities by itself.
        val started = shadowOf(reservation).nextStartedActivityForResult
        val voucher = Device.start(started.intent) as SearchVoucherActivity
        voucher.findViewById<TextView>(R.id.et_voucher).text = "HEMAT50"
        voucher.findViewById<View>(R.id.btn_use_voucher).performClick()
        shadowOf(reservation).receiveResult(started.intent, shadowOf(voucher).resultCode, shadowOf(voucher).resultIntent)

        // The promo price row appearing marks the recomputed rate. The voucher field then shows
        // the code, and the server stores it as the reservation's promo.
        assertTrue(Device.runUntil { reservation.findViewById<View>(R.id.tv_promo_price).visibility == View.VISIBLE })
        assertEquals("HEMAT50", PayFlow.text(reservation, R.id.tv_add_voucher))
        assertEquals("HEMAT50", PayFlow.serverReservation(id).reservationDetailEntity!!.promo!!.code)

        // Removing the voucher restores the total, clears the server's promo and hides the promo
        // row.
        reservation.findViewById<View>(R.id.iv_remove_voucher).performClick()
        assertTrue(Device.runUntil { PayFlow.text(reservation, R.id.tv_total_price) == before })
        assertEquals(null, PayFlow.serverReservation(id).reservationDetailEntity!!.promo)
        assertEquals(View.GONE, reservation.findViewById<View>(R.id.tv_promo_price).visibility)
    }

    @Test
    fun aSecondBookingWhileOneWaitsForPaymentOffersThePendingOne() {
        val main = PayFlow.signInNewGuest()
        val first = PayFlow.reservationId(PayFlow.book(main))
        // The second booking is expected to make no reservation, because the first is still
        // unpaid.
        val second = PayFlow.book(main, expectReservation = false)
        assertTrue(Device.runUntil { PayFlow.fragment(second, PendingDialog::class.java) != null })
        val dialog = PayFlow.fragment(second, PendingDialog::class.java)!!.requireView()
        assertEquals(
            "You still have a reservation waiting for payment. Please complete or cancel it before making a new one.",
            dialog.findViewById<TextView>(R.id.tv_message).text.toString())
        dialog.findViewById<View>(R.id.btn_goto_pending).performClick()
        val next = shadowOf(second).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Going to the pending reservation starts MainActivity with isPending set.
        assertTrue(next.getBooleanExtra("isPending", false))

        // Back on the screen that made no reservation closes it and leaves the pending one alone.
        second.onBackPressed()
        Device.runUntil { PayFlow.fragment(second, CancelReservationDialog::class.java) != null }
        PayFlow.fragment(second, CancelReservationDialog::class.java)!!.requireView().findViewById<View>(R.id.btn_yes).performClick()
        assertTrue(Device.runUntil { second.isFinishing })
        assertEquals("Waiting for Payment", PayFlow.serverReservation(first).reservationInfoEntity!!.paymentStatusLabel)
    }
}
