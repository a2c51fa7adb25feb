/*
 * Creates test guests that reach the backend through the app's own API interface, taken from Koin,
 * and the Login screen. signIn registers the account, signs in on the real screen, then runs the
 * caller's setup before starting Main from the intent Login queued. This way reservations and
 * check-ins made in that setup exist when Main first loads. The top-level helpers drive the Stays
 * screen: they open its tab, find a page fragment, scroll to a row, idle the looper and force a
 * pull-to-refresh.
 */
package com.renrinia.renrinia.stay

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renrinia.renrinia.Device
import com.renrinia.renrinia.R
import com.renrinia.renrinia.data.repository.remote.network.api.AuthBearerApiInterface
import com.renrinia.renrinia.ui.auth.login.LoginActivity
import com.renrinia.renrinia.ui.main.MainActivity
import com.renrinia.renrinia.ui.main.stay.StayFragment
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/**
 * A guest of the stay tests: a fresh account registered through the app's API, signed in through
 * the Login screen; its reservations are made through the app's API and settled at the backend.
 */
class Guest {
    /**
     * The nanosecond clock modulo a billion gives up to nine digits, which makes each guest's
     * email and phone distinct; n = 4567 gives the phone "6281000004567" after zero padding to
     * nine digits.
     */
    private val n = System.nanoTime() % 1_000_000_000
    val email = "stay$n@guest.example"
    val phone = "6281%09d".format(n)

    /**
     * A throwaway KoinComponent fetches the interface from the app's Koin container on every call.
     */
    private fun api(): AuthBearerApiInterface = object : KoinComponent {}.get()

    /** Splash -> Login -> sign in; [before] runs with the user's session, before Main opens. */
    fun signIn(before: Guest.() -> Unit = {}): MainActivity {
        // Launch opens the first screen, which forwards to Login; follow returns the activity that
        // was started.
        val login = Device.follow(Device.launch(), LoginActivity::class.java) as LoginActivity
        api().requestRegister(mapOf("name" to "Sari Wulandari", "email" to email, "telephone" to phone, "password" to "Password1",
            "isEmailVerified" to "0", "isTelephoneVerified" to "0")).blockingFirst()
        val form = login.binding
        form.etEmail.setText(email)
        form.etPassword.setText("Password1")
        form.btnSignin.performClick()
        // Sign-in is done when Login queues its next activity. peek leaves that intent queued, so
        // Main can be started from it after before has run.
        check(Device.runUntil { shadowOf(login).peekNextStartedActivity() != null }) { "login did not finish" }
        before()
        return Device.start(shadowOf(login).nextStartedActivity) as MainActivity
    }

    /**
     * A reservation for [nights] nights from [fromToday] days on, in the first pod type that is free
     * on those nights (tests share one backend); settled unless [paid] is false.
     */
    fun reserve(fromToday: Long = 0, nights: Long = 1, paid: Boolean = true): Int {
        val day = LocalDate.now().plusDays(fromToday)
        // Hotel and room-type pairs are tried in this order. A pair that cannot be booked answers
        // with an HTTP error and the next one is tried; when all fail, the test stops with an
        // error naming the day.
        for ((hotelId, roomType) in listOf(1 to 3, 1 to 1, 1 to 2, 2 to 3, 2 to 4, 3 to 3, 3 to 1)) {
            val res = try {
                api().requestReservation(mapOf("hotelId" to "$hotelId", "checkInDateTime" to "$day",
                    "checkOutDateTime" to "${day.plusDays(nights)}", "totalRoom" to "1", "roomType" to "$roomType",
                    "source" to "2", "paymentType" to "7")).blockingFirst()
            } catch (soldOut: retrofit2.HttpException) {
                continue
            }
            val id = res.data!!.reservationInfoEntity!!.reservationId
            // Payment is settled at the backend directly, and check fails the test if the backend
            // refuses.
            if (paid) check(stubs.backend.Backend.pay(id))
            return id
        }
        error("no pod is free on $day")
    }

    fun uploadIdCard() {
        // The body is the 64 bytes 0 to 63, sent with the image/jpeg media type in the files[]
        // form field.
        val jpeg = ByteArray(64) { it.toByte() }.toRequestBody("image/jpeg".toMediaTypeOrNull())
        api().uploadIdCard(MultipartBody.Part.createFormData("files[]", "ktp.jpg", jpeg)).blockingFirst()
    }

    fun checkIn(reservationId: Int) {
        // Finds, among the stays under status 1, the one made from this reservation; first throws
        // if it is not listed.
        val stay = api().getAllStay(1).blockingFirst().data!!.first { it.reservationInfo?.reservationId == reservationId }
        api().updateStayCheckedIn(stay.info!!.stayId!!).blockingFirst()
    }

    /** The ID card image the server holds for this guest. */
    fun idCard(): java.awt.image.BufferedImage =
        javax.imageio.ImageIO.read(java.net.URL(api().getProfile().blockingFirst().data!!.identityUrl))

    /**
     * A null data list counts as no stays.
     */
    fun stays(status: Int) = api().getAllStay(status).blockingFirst().data.orEmpty()
}

/** Opens the Stay tab of the bottom navigation and returns its fragment. */
fun MainActivity.openStays(): StayFragment {
    findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_stay
    // Selecting the tab only schedules the fragment change, so the looper runs for two seconds
    // before the fragment is looked up.
    Device.runUntil(2) { false }
    return supportFragmentManager.fragments.first { it is StayFragment } as StayFragment
}

fun <T : View> Activity.all(type: Class<T>, root: View = window.decorView): List<T> = when {
    // A matching view is returned without descending into its children.
    type.isInstance(root) -> listOf(type.cast(root)!!)
    root is ViewGroup -> (0 until root.childCount).flatMap { all(type, root.getChildAt(it)) }
    else -> emptyList()
}

/**
 * The condition never holds, so this always runs the looper for the full number of seconds.
 */
fun idle(seconds: Long = 1) = Device.runUntil(seconds) { false }

/**
 * Matches substrings across every text in the window, so a snackbar message counts while it is
 * shown.
 */
fun MainActivity.shows(text: String) = Device.texts(window.decorView).any { it.contains(text) }

inline fun <reified T : Fragment> StayFragment.page(): T = childFragmentManager.fragments.filterIsInstance<T>().first()

/** The row at [position], scrolled into view. */
fun RecyclerView.row(position: Int = 0): View {
    // Scrolls only when the holder is missing, so a row that is already laid out is not moved.
    if (findViewHolderForAdapterPosition(position) == null) scrollToPosition(position)
    Device.runUntil { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Pull to refresh: the gesture ends in the layout's refresh listener, which is what is called here. */
fun SwipeRefreshLayout.pull() {
    // The listener is private to SwipeRefreshLayout and is read by reflection. isRefreshing is set
    // first so the layout is in the state a real swipe leaves before the listener runs.
    val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    isRefreshing = true
    (field.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}
