/*
 * Works from the pending-stays list on MainActivity. A reservation left unpaid, or charged through
 * a channel, is found there by its booking id. It is then either continued, which opens the
 * bank-transfer screen or the reservation screen depending on what was charged, or cancelled
 * through CancellationDialog with a reason. The helpers chain in order: bookAndLeave or
 * continueCharged create the reservation, pendingRow finds its row, and openCancellation and
 * reasonRow work the dialog. Outcomes are checked both on screen and on the server's copy of the
 * reservation.
 */
package com.renrinia.renrinia.payment

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.renrinia.renrinia.AppTest
import com.renrinia.renrinia.Device
import com.renrinia.renrinia.R
import com.renrinia.renrinia.data.constant.PaymentMethod
import com.renrinia.renrinia.data.model.graphql.PaymentEntity
import com.renrinia.renrinia.ui.main.stay.pending.CancellationDialog
import com.renrinia.renrinia.ui.main.stay.pending.PendingStayFragment
import com.renrinia.renrinia.ui.payment.PaymentBankTransferActivity
import com.renrinia.renrinia.ui.payment.web.PaymentWebActivity
import com.renrinia.renrinia.ui.reservation.ReservationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A pending reservation continued to payment, or cancelled with a reason. */
class PendingPaymentTest : AppTest() {

    /** Main on its pending stays, and the row of reservation [id] there. */
    private fun pendingRow(id: Int): Pair<Activity, View> {
        // Only rows the RecyclerView has laid out are searched, so the reservation must be among
        // the visible children. The search repeats until the fragment, its list and the row all
        // exist, and checkNotNull fails the test with the id when they never do.
        val main = PayFlow.mainOnPending()
        var row: View? = null
        Device.runUntil {
            val list = PayFlow.fragment(main, PendingStayFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.rv_pending)
            row = list?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_booking_id).text.toString() == "$id" } }
            row != null
        }
        return main to checkNotNull(row) { "reservation $id not in the pending list" }
    }

    /** A new guest's reservation, booked and left unpaid: its id. */
    private fun bookAndLeave(): Int {
        val reservation = PayFlow.book(PayFlow.signInNewGuest())
        // The reservation screen is finished right after its id is read, so the booking stays
        // unpaid with no channel ever chosen.
        return PayFlow.reservationId(reservation).also { reservation.finish() }
    }

    /**
     * A new guest's reservation charged through [channel] (its [charged] screen reached), then "Continue to payment"
     * on its pending row: the reservation's id and Main.
     */
    private fun continueCharged(channel: String, charged: Class<out Activity>): Pair<Int, Activity> {
        val reservation = PayFlow.book(PayFlow.signInNewGuest())
        val id = PayFlow.reservationId(reservation)
        val instructions = PayFlow.chooseChannel(reservation, channel)
        instructions.findViewById<View>(R.id.btn_pay).performClick()
        // Reaching the charged screen shows the charge exists before the pending row is used.
        Device.follow(instructions, charged)

        val (main, row) = pendingRow(id)
        row.findViewById<View>(R.id.btn_continue_payment).performClick()
        // The caller follows main to see which screen the continue tap opened.
        return id to main
    }

    @Test
    fun continueAPendingPayment() {
        val (id, main) = continueCharged("BNI Virtual Account", PaymentBankTransferActivity::class.java)
        val bank = Device.follow(main, PaymentBankTransferActivity::class.java)
        // BNI's number is "988" plus the id padded to eight digits; for example, id 42 gives
        // "98800000042". The toolbar carries the channel name.
        assertTrue(Device.runUntil { PayFlow.text(bank, R.id.tv_va_number) == "988" + String.format("%08d", id) })
        assertEquals("BNI Virtual Account", PayFlow.text(bank, R.id.tv_title_toolbar))
    }

    @Test
    fun aPendingStorePaymentContinuesToItsPayCode() {
        val (id, main) = continueCharged("Alfamart", PaymentBankTransferActivity::class.java)
        val store = Device.follow(main, PaymentBankTransferActivity::class.java)
        // The screen opened from the pending list is marked with source "Pending" and receives the
        // charge as a PaymentEntity extra for the same reservation.
        assertEquals("Pending", store.intent.getStringExtra("source"))
        assertEquals(id, store.intent.getParcelableExtra<PaymentEntity>("PaymentEntity")!!.reservationId)
        assertTrue(Device.runUntil { PayFlow.text(store, R.id.tv_va_number) == "ALF" + String.format("%08d", id) })
        // isShown holds only if the copy button and all its ancestors are visible.
        assertTrue(store.findViewById<View>(R.id.btn_copy).isShown)
    }

    @Test
    fun aPendingReservationWithoutAChargeReopensAsAReservation() {
        // With no channel ever chosen there is no charge, so continuing opens ReservationActivity
        // for the same reservation instead of a payment screen.
        val id = bookAndLeave()

        val (main, row) = pendingRow(id)
        row.findViewById<View>(R.id.btn_continue_payment).performClick()
        val again = Device.follow(main, ReservationActivity::class.java) as ReservationActivity
        assertTrue(Device.runUntil { again.reservationEntity != null })
        assertEquals(id, PayFlow.reservationId(again))
        assertEquals("Renrinia Pods Sudirman", PayFlow.text(again, R.id.tv_pods_name))
    }

    @Test
    fun aPendingWebPaymentIsCancelledAndTheReservationReopens() {
        // A web charge is not resumed. The continue tap opens the reservation again, and the
        // server's status stays waiting for payment.
        val (id, main) = continueCharged("BCA KlikPay", PaymentWebActivity::class.java)
        val again = Device.follow(main, ReservationActivity::class.java) as ReservationActivity
        assertTrue(Device.runUntil { again.reservationEntity != null })
        assertEquals(id, PayFlow.reservationId(again))
        // The charge was cancelled, the reservation still waits for payment.
        assertEquals("Waiting for Payment", PayFlow.serverReservation(id).reservationInfoEntity!!.paymentStatusLabel)
    }

    @Test
    fun aPendingPaymentWithNoDetailsGoesToItsPaymentScreen() {
        val id = bookAndLeave()
        val (main, _) = pendingRow(id)
        val pending = PayFlow.fragment(main, PendingStayFragment::class.java)!!
        // The fragment's stay is set to this reservation's entry from the shared pending list
        // before the payment data is pushed.
        pending.stayEntity = pending.sharedViewModel.pendingStaysData.value!!.first { it.reservationInfo?.reservationId == id }
        // A bank transfer's detail that comes without its details object, so with no redirect link.
        (pending.sharedViewModel.paymentData as MutableLiveData).value = PaymentEntity(reservationId = id, paymentMethodId = PaymentMethod.bankTransfer)
        // Assigning a LiveData value on the main thread runs its active observers at once, so the
        // started activity can be checked with no wait. A bank-transfer PaymentEntity without
        // details still leads to PaymentBankTransferActivity.
        assertEquals(PaymentBankTransferActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    private fun openCancellation(id: Int): Triple<Activity, View, CancellationDialog> {
        val (main, row) = pendingRow(id)
        row.findViewById<View>(R.id.btn_cancel_reservation).performClick()
        // Waits twice: first for the dialog fragment to be added, then for its reason list to lay
        // out at least one row so that reasonRow can find it. The Triple's third element is the
        // dialog fragment itself.
        Device.runUntil { PayFlow.fragment(main, CancellationDialog::class.java) != null }
        val dialog = PayFlow.fragment(main, CancellationDialog::class.java)!!
        Device.runUntil { dialog.requireView().findViewById<RecyclerView>(R.id.rv_reason).childCount > 0 }
        return Triple(main, dialog.requireView(), dialog)
    }

    private fun reasonRow(dialog: View, reason: String): View {
        val list = dialog.findViewById<RecyclerView>(R.id.rv_reason)
        // Only laid-out rows are searched, and first throws NoSuchElementException when no row
        // carries the text.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.rb_item_reason) }
            .first { it.text.toString() == reason }
    }

    @Test
    fun cancelAPendingReservationWithAReason() {
        val id = bookAndLeave()

        val (main, dialog) = openCancellation(id)
        val list = dialog.findViewById<RecyclerView>(R.id.rv_reason)
        // The dialog offers five reasons.
        assertEquals(5, list.adapter!!.itemCount)
        reasonRow(dialog, "My plans changed").performClick()
        dialog.findViewById<View>(R.id.btn_cancel_booking).performClick()

        // Success is a text anywhere on Main's screen, and the server then records the reservation
        // as Cancelled.
        assertTrue(Device.runUntil { PayFlow.screenTexts(main).contains("Cancel success") })
        val server = PayFlow.serverReservation(id).reservationInfoEntity!!
        assertEquals("Cancelled", server.paymentStatusLabel)
    }

    /**
     * Only "Other reason" needs a note; the cancel button stays disabled until the note holds
     * non-blank text.
     */
    @Test
    fun theLastReasonNeedsANote() {
        val id = bookAndLeave()

        val (main, dialog) = openCancellation(id)
        val cancel = dialog.findViewById<View>(R.id.btn_cancel_booking)
        val note = dialog.findViewById<TextView>(R.id.et_reason)
        // Another reason needs no note.
        reasonRow(dialog, "I want to change my dates").performClick()
        // Idling lets the reason change reach the note's visibility and the button's enabled state
        // before they are read.
        PayFlow.idle()
        assertEquals(View.GONE, note.visibility)
        assertTrue(cancel.isEnabled)

        reasonRow(dialog, "Other reason").performClick()
        PayFlow.idle()
        assertEquals(View.VISIBLE, note.visibility)
        assertFalse(cancel.isEnabled)
        // A note of spaces only still counts as empty. Real text enables the button, and that text
        // is stored as the reservation's notes on the server.
        note.text = "   "
        assertFalse(cancel.isEnabled)
        note.text = "The hotel is too far"
        assertTrue(cancel.isEnabled)
        cancel.performClick()
        assertTrue(Device.runUntil { PayFlow.screenTexts(main).contains("Cancel success") })
        val server = PayFlow.serverReservation(id).reservationInfoEntity!!
        assertEquals("Cancelled", server.paymentStatusLabel)
        assertEquals("The hotel is too far", server.notes)
    }
}
