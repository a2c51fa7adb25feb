/*
 * Drives the payment screens the way a guest would. Each test books a fresh reservation for a new
 * guest through PayFlow, picks a channel and follows each activity a tap starts with
 * Device.follow. Waiting is done by Device.runUntil on a condition about the screen or about the
 * server's copy of the reservation, so each assertion runs only after the asynchronous answer has
 * landed. What a screen shows is then compared with what PayFlow.serverReservation reports was
 * stored. Dialog texts are gathered by messages from every DialogGenericFragment currently
 * attached.
 */
package com.renrinia.renrinia.payment

import android.content.ClipboardManager
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.renrinia.renrinia.AppTest
import com.renrinia.renrinia.Device
import com.renrinia.renrinia.R
import com.renrinia.renrinia.data.session.SessionHelper
import com.renrinia.renrinia.ui.main.MainActivity
import com.renrinia.renrinia.ui.payment.PaymentBankTransferActivity
import com.renrinia.renrinia.ui.payment.instructions.PaymentInstructionsActivity
import com.renrinia.renrinia.ui.payment.options.PaymentListActivity
import com.renrinia.renrinia.ui.payment.web.DialogGenericFragment
import com.renrinia.renrinia.ui.payment.web.PaymentWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Payment options, instructions, bank transfer, card and web payment. */
class PaymentTest : AppTest() {

    /**
     * The five section titles, in the order the list must show them. The list has one adapter item
     * per section, so this size is also the item count that tells a test the server's answer has
     * arrived.
     */
    private val sections = listOf("Bank Transfer", "Convenience Store", "Credit Card", "GoPay", "Internet Banking")

    /** The section titles and channel names, scrolling through the list as a user would. */
    private fun listed(list: android.app.Activity, id: Int = View.NO_ID): List<String> {
        // Each adapter position is scrolled into place before its holder is read, because a
        // RecyclerView keeps holders only for laid-out positions and
        // findViewHolderForAdapterPosition returns null for the rest. Positions still without a
        // holder are skipped. With the default View.NO_ID, findViewById returns null and the whole
        // row's texts are taken. With an id, only that view's texts are taken, falling back to the
        // row when the row lacks that view.
        val sections = list.findViewById<RecyclerView>(R.id.rv_payment_list)
        val seen = mutableListOf<String>()
        // An adapter that is not yet set counts as zero items, so the result is an empty list.
        for (p in 0 until (sections.adapter?.itemCount ?: 0)) {
            sections.scrollToPosition(p)
            PayFlow.frame()
            sections.findViewHolderForAdapterPosition(p)?.let { seen += Device.texts(it.itemView.findViewById(id) ?: it.itemView) }
        }
        return seen
    }

    @Test
    fun listPaymentOptions() {
        val reservation = PayFlow.book(PayFlow.signInNewGuest())
        reservation.findViewById<View>(R.id.btn_pay).performClick()
        val list = Device.follow(reservation, PaymentListActivity::class.java)
        // The list is read only once all five sections are in the adapter; reading earlier would
        // give a partial list.
        assertTrue(Device.runUntil { list.findViewById<RecyclerView>(R.id.rv_payment_list).adapter!!.itemCount == sections.size })
        // Unfiltered, shown holds every text of every section in order, so its first five entries
        // are the first section's title followed by its four channels.
        val shown = listed(list)
        // Filtered by the section-title view, each item yields just its title, so the five titles
        // come back in order.
        assertEquals(sections, listed(list, R.id.tv_section_title))
        assertEquals(listOf("Bank Transfer", "BCA Virtual Account", "BNI Virtual Account", "Permata Virtual Account", "Mandiri Bill Payment"),
            shown.subList(0, 5))
        assertTrue(shown.containsAll(listOf("Alfamart", "Indomaret", "Credit / Debit Card", "GoPay", "BCA KlikPay", "CIMB Clicks")))
        // The options fetched are also stored through SessionHelper, where the list holds 11
        // entries rather than five sections. The cached-options test depends on this stored copy.
        assertEquals(11, SessionHelper().getPaymentList()!!.size)
    }

    /**
     * The first visit fills the cache. The second visit is started from the same intent and given
     * only one frame, so its five sections can only have come from what the first visit stored.
     */
    @Test
    fun theCachedOptionsShowBeforeTheServerAnswers() {
        val reservation = PayFlow.book(PayFlow.signInNewGuest())
        reservation.findViewById<View>(R.id.btn_pay).performClick()
        val first = Device.follow(reservation, PaymentListActivity::class.java)
        assertTrue(Device.runUntil { first.findViewById<RecyclerView>(R.id.rv_payment_list).adapter!!.itemCount == sections.size })

        // A second visit: one frame of the main looper, no waiting for the network.
        val second = Device.start(first.intent)
        PayFlow.frame()
        assertEquals(sections.size, second.findViewById<RecyclerView>(R.id.rv_payment_list).adapter!!.itemCount)
        assertTrue(PayFlow.screenTexts(second).contains("Bank Transfer"))
    }

    @Test
    fun paymentInstructions() {
        val reservation = PayFlow.book(PayFlow.signInNewGuest())
        val id = PayFlow.reservationId(reservation)
        val instructions = PayFlow.chooseChannel(reservation, "BCA Virtual Account")
        val server = PayFlow.serverReservation(id)
        assertTrue(Device.runUntil { PayFlow.text(instructions, R.id.tv_order_id) == server.reservationInfoEntity!!.orderId })
        assertEquals(server.reservationDetailEntity!!.guestPriceLabel, PayFlow.text(instructions, R.id.tv_total_price))
        assertTrue(Device.runUntil { PayFlow.screenTexts(instructions).contains("Insert your BCA card into the ATM and enter your PIN.") })
        assertTrue(PayFlow.screenTexts(instructions).containsAll(listOf("ATM", "Mobile Banking", "Internet Banking", "1.")))
        val steps = instructions.findViewById<RecyclerView>(R.id.rv_instruction)
        // One leading row plus five numbered steps: position 5 holds step "5.", and position 0
        // holds the buttons that switch between ways to pay at the bank.
        assertEquals(1 + 5, steps.adapter!!.itemCount)
        steps.scrollToPosition(5)
        PayFlow.frame()
        assertTrue(Device.texts(steps.findViewHolderForAdapterPosition(5)!!.itemView).containsAll(listOf("5.", "Keep the receipt as proof of payment.")))

        // Another way to pay at the bank: its own steps.
        steps.scrollToPosition(0)
        PayFlow.frame()
        // The centre button on the leading row swaps the ATM steps for mobile banking steps, which
        // the test recognises by their first step's text.
        steps.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_center).performClick()
        assertTrue(Device.runUntil { PayFlow.screenTexts(instructions).contains("Open the BCA mobile banking app and log in.") })
    }

    @Test
    fun payByBankTransfer() {
        val reservation = PayFlow.book(PayFlow.signInNewGuest())
        val id = PayFlow.reservationId(reservation)
        val instructions = PayFlow.chooseChannel(reservation, "BCA Virtual Account")
        instructions.findViewById<View>(R.id.btn_pay).performClick()
        val bank = Device.follow(instructions, PaymentBankTransferActivity::class.java)
        // The expected number is the prefix "12345" followed by the reservation id padded to eight
        // digits, so id 42 gives "1234500000042".
        val va = "12345" + String.format("%08d", id)
        assertTrue(Device.runUntil { PayFlow.text(bank, R.id.tv_va_number) == va })
        assertEquals(PayFlow.serverReservation(id).reservationInfoEntity!!.orderId, PayFlow.text(bank, R.id.tv_order_id))

        // Copy puts exactly the shown number on the system clipboard, where it is read back as the
        // first item of the primary clip.
        bank.findViewById<View>(R.id.btn_copy).performClick()
        val clipboard = bank.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(va, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aBillerAndAConvenienceStoreGiveTheirOwnCodes() {
        val reservation = PayFlow.book(PayFlow.signInNewGuest())
        val id = PayFlow.reservationId(reservation)
        val mandiri = PayFlow.chooseChannel(reservation, "Mandiri Bill Payment")
        mandiri.findViewById<View>(R.id.btn_pay).performClick()
        val bill = Device.follow(mandiri, PaymentBankTransferActivity::class.java)
        // Mandiri shows a biller code alongside a bill number built as "89" plus the padded id.
        // Its own copy button copies the biller code, not the bill number.
        assertTrue(Device.runUntil { PayFlow.text(bill, R.id.tv_biller_number) == "70012" })
        assertEquals("89" + String.format("%08d", id), PayFlow.text(bill, R.id.tv_va_number))
        bill.findViewById<View>(R.id.btn_copy_biller).performClick()
        val clipboard = bill.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("70012", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The bill stays unpaid: the reservation, reopened as the pending list opens it, is charged at a store instead.
        val store = PayFlow.chooseChannel(PayFlow.reopen(id), "Alfamart")
        store.findViewById<View>(R.id.btn_pay).performClick()
        val alfamart = Device.follow(store, PaymentBankTransferActivity::class.java)
        assertTrue(Device.runUntil { PayFlow.text(alfamart, R.id.tv_va_number) == "ALF" + String.format("%08d", id) })
        // A store payment shows only its pay code, with the biller block hidden.
        assertEquals(View.GONE, alfamart.findViewById<View>(R.id.cl_biller).visibility)
    }

    @Test
    fun payByCard() {
        val reservation = PayFlow.book(PayFlow.signInNewGuest())
        val id = PayFlow.reservationId(reservation)
        val instructions = PayFlow.chooseChannel(reservation, "Credit / Debit Card")
        // The card channel shows its form on the instructions screen itself rather than opening
        // another screen.
        assertEquals(View.VISIBLE, instructions.findViewById<View>(R.id.cl_credit_card).visibility)
        instructions.findViewById<TextView>(R.id.et_card_number).text = "4111111111111111"
        instructions.findViewById<TextView>(R.id.et_expiry_date).text = "1230"
        // The fields reformat typed digits: sixteen digits become four groups of four, and "1230"
        // becomes month/year "12/30".
        assertEquals("4111 1111 1111 1111", PayFlow.text(instructions, R.id.et_card_number))
        assertEquals("12/30", PayFlow.text(instructions, R.id.et_expiry_date))
        // The same screen again, its pay button tapped before its reservation has come: nothing is sent yet.
        val early = Robolectric.buildActivity(PaymentInstructionsActivity::class.java, instructions.intent).create().get()
        listOf(R.id.et_card_number to "4111111111111111", R.id.et_expiry_date to "1230", R.id.et_cvv to "123")
            .forEach { (id, text) -> early.findViewById<TextView>(id).text = text }
        early.findViewById<View>(R.id.btn_pay).performClick()
        // Refused first (no CVV); the retry charges once and opens one payment page.
        instructions.findViewById<View>(R.id.btn_pay).performClick()
        // Without a CVV, the first tap is refused and the error appears on the same screen.
        assertTrue(Device.runUntil { PayFlow.screenTexts(instructions).contains("CVV is invalid") })
        instructions.findViewById<TextView>(R.id.et_cvv).text = "123"
        instructions.findViewById<View>(R.id.btn_pay).performClick()

        val web = Device.follow(instructions, PaymentWebActivity::class.java)
        val order = PayFlow.serverReservation(id).reservationInfoEntity!!.orderId
        // The payment page is the gateway URL ending in the order id the server holds for this
        // reservation.
        assertEquals("https://v2.hotel-service.example/pay/$order", PayFlow.loadedUrl(web.findViewById(R.id.web_view)))
        // This wait's condition never holds, so it only lets queued work run for a bounded time.
        // Afterwards no further activity may have been started from the instructions screen.
        Device.runUntil(3) { false }
        assertNull(shadowOf(instructions).nextStartedActivity)
    }

    /**
     * A card number differing from the accepted one in its last digit is refused. The server's
     * message is shown and no screen is opened.
     */
    @Test
    fun aRefusedCardOrChannelShowsTheServerMessage() {
        val reservation = PayFlow.book(PayFlow.signInNewGuest())
        val id = PayFlow.reservationId(reservation)
        val card = PayFlow.chooseChannel(reservation, "Credit / Debit Card")
        card.findViewById<TextView>(R.id.et_card_number).text = "4111111111111112"
        card.findViewById<TextView>(R.id.et_expiry_date).text = "1230"
        card.findViewById<TextView>(R.id.et_cvv).text = "123"
        card.findViewById<View>(R.id.btn_pay).performClick()
        assertTrue(Device.runUntil { PayFlow.screenTexts(card).contains("Card number is invalid") })
        assertNull(shadowOf(card).nextStartedActivity)

        // The card screen is closed before another channel is picked on the reopened reservation.
        card.finish()
        val danamon = PayFlow.chooseChannel(PayFlow.reopen(id), "Danamon Online Banking")
        danamon.findViewById<View>(R.id.btn_pay).performClick()
        assertTrue(Device.runUntil { PayFlow.screenTexts(danamon).contains("Danamon Online Banking is not available now") })
        assertNull(shadowOf(danamon).nextStartedActivity)
        // Neither refusal changes the reservation: the server still has it waiting for payment.
        assertEquals("Waiting for Payment", PayFlow.serverReservation(id).reservationInfoEntity!!.paymentStatusLabel)
    }

    @Test
    fun webPayment() {
        val reservation = PayFlow.book(PayFlow.signInNewGuest())
        val id = PayFlow.reservationId(reservation)
        val instructions = PayFlow.chooseChannel(reservation, "CIMB Clicks")
        instructions.findViewById<View>(R.id.btn_pay).performClick()
        val web = Device.follow(instructions, PaymentWebActivity::class.java)
        val webView = web.findViewById<WebView>(R.id.web_view)

        // The WebView's part: the gateway page, its Pay button, and the page that leads to.
        val next = PayFlow.payOnGatewayPage(PayFlow.loadedUrl(webView)!!)
        shadowOf(webView).webViewClient.shouldInterceptRequest(webView, PayFlow.request(next))

        // The result dialog is a fragment added once that request is seen. The test waits for the
        // dialog, then for the completed text, before reading the server, which by then records
        // the reservation as Paid.
        assertTrue(Device.runUntil { PayFlow.fragment(web, DialogGenericFragment::class.java) != null })
        val dialog = PayFlow.fragment(web, DialogGenericFragment::class.java)!!.requireView()
        assertTrue(Device.runUntil { Device.texts(dialog).contains(web.getString(R.string.payment_completed)) })
        assertEquals("Paid", PayFlow.serverReservation(id).reservationInfoEntity!!.paymentStatusLabel)
        // Finish on the dialog takes the guest back to MainActivity.
        dialog.findViewById<View>(R.id.btn_finish).performClick()
        Device.follow(web, MainActivity::class.java)
    }

    @Test
    fun leavingOrFailingTheGatewayPageTellsTheGuest() {
        val reservation = PayFlow.book(PayFlow.signInNewGuest())
        val id = PayFlow.reservationId(reservation)
        val instructions = PayFlow.chooseChannel(reservation, "CIMB Clicks")
        instructions.findViewById<View>(R.id.btn_pay).performClick()
        val web = Device.follow(instructions, PaymentWebActivity::class.java)
        val webView = web.findViewById<WebView>(R.id.web_view)
        val page = PayFlow.loadedUrl(webView)!!
        val client = shadowOf(webView).webViewClient

        // Following the page's back-to-merchant link before paying shows the not-complete message.
        client.shouldInterceptRequest(webView, PayFlow.request(PayFlow.backToMerchantLink(page)))
        assertTrue(Device.runUntil { messages(web).contains(web.getString(R.string.payment_not_complete)) })

        // Paid meanwhile (another device): submitting the page again fails at the gateway.
        PayFlow.settle(id)
        // The same gateway page URL read at the start is submitted again through the same client,
        // so only the server's state differs from the successful case.
        client.shouldInterceptRequest(webView, PayFlow.request(PayFlow.payOnGatewayPage(page)))
        assertTrue(Device.runUntil { messages(web).contains(web.getString(R.string.payment_failed)) })
    }

    /**
     * Collects the texts of every DialogGenericFragment attached to the activity, in fragment
     * order. A fragment whose view is not yet created adds nothing, so callers poll with
     * Device.runUntil until the text appears.
     */
    private fun messages(web: android.app.Activity) =
        (web as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<DialogGenericFragment>().flatMap { f -> f.view?.let { Device.texts(it) } ?: emptyList() }
}
