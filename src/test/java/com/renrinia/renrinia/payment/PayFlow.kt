/*
 * Shared helpers for the payment tests that take a user from a fresh account to the reservation
 * and payment screens. signInNewGuest registers a unique account through the API and then signs in
 * on the login screen; book and reopen reach ReservationActivity; chooseChannel goes on from there
 * to the payment instructions, so signing in comes first and a reservation screen comes before a
 * channel. Repositories are looked up in Koin on each access, so they are the instances the app is
 * using. The methods that take a gateway page play the WebView's part over plain HTTP, so the
 * redirect URLs they return can be fed to the app's own screens.
 */
package com.renrinia.renrinia.payment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.renrinia.renrinia.Device
import com.renrinia.renrinia.R
import com.renrinia.renrinia.data.model.entity.SearchPodEntity
import com.renrinia.renrinia.data.model.request.RegisterEntity
import com.renrinia.renrinia.data.model.response.reservation.ReservationEntity
import com.renrinia.renrinia.data.repository.DataRepository
import com.renrinia.renrinia.data.repository.remote.RemoteRepository
import com.renrinia.renrinia.ui.auth.login.LoginActivity
import com.renrinia.renrinia.ui.main.MainActivity
import com.renrinia.renrinia.ui.payment.instructions.PaymentInstructionsActivity
import com.renrinia.renrinia.ui.payment.options.PaymentListActivity
import com.renrinia.renrinia.ui.pod.select.SelectPodActivity
import com.renrinia.renrinia.ui.reservation.ReservationActivity
import org.junit.Assert.assertTrue
import org.koin.core.context.KoinContextHandler
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicInteger

/** The user's way to the reservation and payment screens: a fresh account, signed in, and a booking made. */
object PayFlow {
    /**
     * A counter for this class loader; with nanoTime added, every guest gets its own email and
     * phone number.
     */
    private val seq = AtomicInteger()
    const val PASSWORD = "Password1"

    /**
     * These getters resolve on every access and are never stored in fields.
     */
    val app get() = RuntimeEnvironment.getApplication()
    val data: DataRepository get() = KoinContextHandler.get().get()
    val remote: RemoteRepository get() = KoinContextHandler.get().get()

    /** Starts the app, registers a new account through the app's API and signs in with it on the login screen. */
    fun signInNewGuest(): Activity {
        val login = Device.follow(Device.launch(), LoginActivity::class.java)
        val n = seq.incrementAndGet()
        val email = "pay$n.${System.nanoTime()}@guest.example"
        // "6285" followed by nine digits: (nanoTime / 1000 + n) modulo 10^9, zero-padded by %09d,
        // so a value of 1234 gives "000001234".
        val phone = "6285" + String.format("%09d", (System.nanoTime() / 1000 + n) % 1_000_000_000)
        // blockingFirst waits until the server has the account, so the login that follows can
        // succeed.
        data.registerAccount(RegisterEntity("Pay Guest", PASSWORD, phone, 0, email, 0)).blockingFirst()
        login.findViewById<TextView>(R.id.et_email).text = email
        login.findViewById<TextView>(R.id.et_password).text = PASSWORD
        login.findViewById<View>(R.id.btn_signin).performClick()
        // Follows login to MainActivity, which the app starts once sign-in succeeds.
        return Device.follow(login, MainActivity::class.java)
    }

    /** Select Pod for a real search (hotel 1, from tomorrow), its book button, and the reservation screen it opens. */
    fun book(from: Activity, nights: Int = 1, expectReservation: Boolean = true): ReservationActivity {
        // nextDay gives each call a new check-in day, and check-out is nights days after it.
        val checkIn = LocalDate.now().plusDays(nextDay())
        val search = SearchPodEntity("1", "$nights", "$checkIn", "${checkIn.plusDays(nights.toLong())}", "0", "", "1")
        val result = data.getSearchHotel(search).blockingFirst()
        val select = Device.start(Intent(app, SelectPodActivity::class.java)
            .putExtra("hotelParam", search).putExtra("data", result))
        // Booking straight from Select Pod skips Home, since the search result is already in the
        // intent.
        select.findViewById<View>(R.id.btn_book).performClick()
        val reservation = Device.follow(select, ReservationActivity::class.java) as ReservationActivity
        // Callers that expect no reservation to load, such as when a booking limit applies, pass
        // false and get the screen back without the check.
        if (expectReservation) assertTrue("no reservation on screen", Device.runUntil { reservation.reservationEntity != null })
        return reservation
    }

    /** The reservation screen for a pending reservation, opened as the pending stays list opens it. */
    fun reopen(id: Int): ReservationActivity {
        val screen = Device.start(Intent(app, ReservationActivity::class.java)
            .putExtra("entryPoint", 1).putExtra("reservationId", id)) as ReservationActivity
        // The reservation loads asynchronously after the screen is set up, so it is polled.
        assertTrue("no reservation on screen", Device.runUntil { screen.reservationEntity != null })
        return screen
    }

    /** The gateway settles the payment (as when the guest pays elsewhere). */
    fun settle(id: Int) = assertTrue(stubs.backend.Backend.pay(id))

    /** Each booking on its own day (from 20 days on), so that the hotel's few pods never run out. Counted JVM-wide. */
    private fun nextDay(): Long = synchronized(System.getProperties()) {
        // With the property not yet set, the first call returns 20, and each later call returns
        // one more: 21, 22 and so on.
        val n = (System.getProperty("payflow.day") ?: "19").toLong() + 1
        System.setProperty("payflow.day", "$n")
        n
    }

    /**
     * Throws when the screen has not loaded its reservation yet.
     */
    fun reservationId(screen: ReservationActivity) = screen.reservationEntity!!.reservationInfoEntity!!.reservationId

    /** The reservation as the server holds it now. */
    fun serverReservation(id: Int): ReservationEntity = remote.getReservation("$id").blockingFirst().data!!

    /** Pay on the reservation screen, then tap the payment channel named [channel] in the list. */
    fun chooseChannel(reservation: ReservationActivity, channel: String): PaymentInstructionsActivity {
        reservation.findViewById<View>(R.id.btn_pay).performClick()
        val list = Device.follow(reservation, PaymentListActivity::class.java)
        val sections = list.findViewById<RecyclerView>(R.id.rv_payment_list)
        assertTrue("no payment options", Device.runUntil { (sections.adapter?.itemCount ?: 0) > 0 })
        // The list is longer than the screen: scroll section by section until the channel shows.
        var row: View? = null
        // Only rows that are laid out are children of the list, so each section is scrolled to and
        // given a frame before the search.
        for (p in 0 until sections.adapter!!.itemCount) {
            sections.scrollToPosition(p)
            frame()
            row = rowWithText(sections, channel)
            if (row != null) break
        }
        // checkNotNull fails with the channel's name when no section held it.
        checkNotNull(row) { "$channel not listed" }.performClick()
        val instructions = Device.follow(list, PaymentInstructionsActivity::class.java) as PaymentInstructionsActivity
        assertTrue("reservation not loaded", Device.runUntil { instructions.reservationEntity != null })
        return instructions
    }

    fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    /** One frame's worth of the main looper: posted work and a layout pass. */
    fun frame() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

    fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    fun screenTexts(activity: Activity) = Device.texts(activity.window.decorView)

    /** The item view of a list row that shows [text]. */
    fun rowWithText(root: View, text: String): View? {
        if (root is RecyclerView) {
            for (i in 0 until root.childCount) {
                val child = root.getChildAt(i)
                if (Device.texts(child).contains(text) && child.hasOnClickListeners()) return child
            }
        }
        if (root is android.view.ViewGroup) {
            // Recursion goes on into every group, so a tappable row in a list nested inside a
            // section is found when the section itself has no click listener.
            for (i in 0 until root.childCount) rowWithText(root.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /** The first fragment of [type] anywhere under the activity, shown or nested. */
    fun <T : Fragment> fragment(activity: Activity, type: Class<T>): T? =
        find((activity as FragmentActivity).supportFragmentManager.fragments, type)

    private fun <T : Fragment> find(list: List<Fragment>, type: Class<T>): T? {
        for (f in list) {
            // isAdded passes over fragments that are still listed but already removed, and child
            // managers are searched depth-first.
            if (type.isInstance(f) && f.isAdded) return type.cast(f)
            find(f.childFragmentManager.fragments, type)?.let { return it }
        }
        return null
    }

    /** Main opened on its pending stays, as the app opens it after a booking-limit notice. */
    fun mainOnPending(): Activity =
        Device.start(Intent(app, MainActivity::class.java).putExtra("isPending", true))

    /** What the WebView hands its client for a page it is about to load. */
    fun request(url: String): WebResourceRequest = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /** The WebView's part on the gateway's page: loads [page], submits its form (the Pay button) and returns where that leads. */
    fun payOnGatewayPage(page: String): String {
        // Reads the whole page, then takes the action of the first post form; the !! throws when
        // the page has none.
        val html = (URL(page).openConnection() as HttpURLConnection).inputStream.use { String(it.readAllBytes()) }
        val action = Regex("<form method=\"post\" action=\"([^\"]+)\"").find(html)!!.groupValues[1]
        val post = URL(action).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header is the gateway's own answer to the
        // form.
        post.instanceFollowRedirects = false
        post.requestMethod = "POST"
        post.doOutput = true
        // The form is posted with an empty body.
        post.outputStream.close()
        // Reading responseCode sends the request and waits for the reply before the header is
        // read.
        post.responseCode
        return post.getHeaderField("Location")
    }

    /** The WebView's part on the gateway's page: follows its "Back to merchant" link. */
    fun backToMerchantLink(page: String): String {
        val html = (URL(page).openConnection() as HttpURLConnection).inputStream.use { String(it.readAllBytes()) }
        // Returns the href of the "Back to merchant" link; the !! throws when the page has no such
        // link.
        return Regex("<a href=\"([^\"]+)\">Back to merchant</a>").find(html)!!.groupValues[1]
    }

    /**
     * The URL last passed to loadUrl on this WebView, or null if nothing was loaded.
     */
    fun loadedUrl(webView: WebView): String? = shadowOf(webView).lastLoadedUrl
}
