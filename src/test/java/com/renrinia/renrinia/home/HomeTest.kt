/*
 * Robolectric tests that drive Home and the screens it leads to the way a user does, by tapping
 * views and reading their text. Every test starts with signIn, which clears the choices Home keeps
 * in statics and logs in with the seed account. After that, open() turns the intent an activity
 * last started into a live controller, because Robolectric records started activities without
 * launching them. chooseHotel, chooseNights, searchHotel and selectRoom build on open() and must
 * run in that order, since Search stays disabled until a hotel is chosen. Data arrives
 * asynchronously from the server and the Room cache, so the tests poll with Device.runUntil
 * instead of sleeping.
 */
package com.renrinia.renrinia.home

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.renrinia.renrinia.AppTest
import com.renrinia.renrinia.Device
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseViewModel
import com.renrinia.renrinia.data.model.entity.SearchPodEntity
import com.renrinia.renrinia.data.model.response.hotel.HotelEntity
import com.renrinia.renrinia.data.repository.local.repo.LocalRepository
import com.renrinia.renrinia.data.session.SessionHelper
import com.renrinia.renrinia.payment.PayFlow
import com.renrinia.renrinia.ui.auth.login.LoginActivity
import com.renrinia.renrinia.ui.hotel.detail.HotelDetailActivity
import com.renrinia.renrinia.ui.hotel.list.ListHotelActivity
import com.renrinia.renrinia.ui.main.MainActivity
import com.renrinia.renrinia.ui.main.home.HomeFragment
import com.renrinia.renrinia.ui.main.home.listduration.StayDurationActivity
import com.renrinia.renrinia.ui.pod.select.SelectPodActivity
import com.renrinia.renrinia.ui.reservation.ReservationActivity
import com.renrinia.renrinia.ui.voucher.SearchVoucherActivity
import com.renrinia.renrinia.ui.voucher.VoucherDetailActivity
import com.mzelzoghbi.zgallery.activities.ZGalleryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Signs in through the app with the seed account; MainActivity on display, Home loaded. */
private fun signIn(beforeLogin: () -> Unit = {}): ActivityController<MainActivity> {
    // Choices the app keeps in statics outlive a test in the same sandbox.
    HomeFragment.hotelEntity = null
    // Without this reset, a night count chosen in an earlier test would still show on the next
    // test's Home.
    HomeFragment.nightEntity = null
    BaseViewModel.selectedDate.value = ""
    // beforeLogin runs once the login screen is up but before the credentials are submitted, so a
    // test can seed Room or the session in time for Home to read it on its first load.
    val login = Device.follow(Device.launch(), LoginActivity::class.java)
    beforeLogin()
    login.findViewById<EditText>(R.id.et_email).setText("dewi@guest.example")
    login.findViewById<EditText>(R.id.et_password).setText("Password1")
    login.findViewById<TextView>(R.id.btn_signin).performClick()
    var next: Intent? = null
    // Polls until the login screen has started its next activity, keeping that intent in next;
    // reading nextStartedActivity also removes it from the queue.
    Device.runUntil { shadowOf(login).nextStartedActivity?.also { next = it } != null }
    // setup() drives create, start and resume, so MainActivity is on display when this returns.
    val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
    // Home counts as loaded only when both the greeting and the announcement cards are in, because
    // they come from separate requests.
    Device.runUntil { text(main.get(), R.id.tv_hi) == "Hi, Dewi" && rowCount(main.get(), R.id.rv_announcement) > 0 }
    return main
}

/**
 * Runs every task already due on the main looper without moving the clock, so clicks that post
 * work are finished before the asserts run.
 */
private fun idle() = shadowOf(Looper.getMainLooper()).idle()

private fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

/** The total below the pod list (the rows above it have a tv_price too). */
private fun total(select: Activity): String = (views(select.window.decorView).last { it.id == R.id.tv_price } as TextView).text.toString().trim()

/**
 * Returns 0 while no adapter is attached, so a runUntil that polls before the first bind just
 * waits instead of throwing.
 */
private fun rowCount(activity: Activity, id: Int): Int = activity.findViewById<RecyclerView>(id).adapter?.itemCount ?: 0

/** Row [position] of a list, scrolled into view. */
private fun item(list: RecyclerView, position: Int): View {
    // A RecyclerView only has view holders for rows on screen, so the row is scrolled in first and
    // then waited for with the short wait of 5.
    list.scrollToPosition(position)
    Device.runUntil(5) { list.findViewHolderForAdapterPosition(position) != null }
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/**
 * Depth-first and root first: a group lists itself and then each child's subtree in child order; a
 * plain view lists only itself.
 */
private fun views(view: View): List<View> =
    if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

/** The row of a list that shows [label]: the view a user taps. */
private fun row(root: View, label: String): View {
    // isShown skips hidden views with the same text; first() throws if no shown TextView carries
    // the label.
    val tv = views(root).first { it is TextView && it.text.toString() == label && it.isShown }
    var v: View = tv
    // Climbs from the label to the view whose parent is the list, which is the row's item view
    // holding the click listener, so the label must sit inside a RecyclerView row.
    while (v.parent !is RecyclerView) v = v.parent as View
    return v
}

/** Starts what [from] started last (for a result or not), as Android would, and returns its controller. */
private fun <T : Activity> open(from: Activity, cls: Class<T>): ActivityController<T> {
    var next: Intent? = null
    // peekNextStartedActivity leaves the intent queued so that its target can be checked before it
    // is used up.
    Device.runUntil(10) { shadowOf(from).peekNextStartedActivity()?.also { next = it } != null }
    // Fails fast when the app starts a different screen than the one the test expects.
    assertEquals(cls.name, next!!.component!!.className)
    // Removes the intent from the queue so that a later open() or nextStartedActivity sees the
    // next one and not this one again.
    shadowOf(from).nextStartedActivity
    return Robolectric.buildActivity(cls, next).setup()
}

/** Picks [day] in the date picker the app shows and confirms it. */
private fun pickDate(day: LocalDate) {
    // Takes the dialog the last tap showed; the cast fails if the latest dialog is not a date
    // picker.
    val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
    // DatePicker months are zero-based, so a month of 3 in LocalDate is passed as 2.
    dialog.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
}

/**
 * Gives an abbreviated weekday, the day without a leading zero, an abbreviated month and a
 * four-digit year; Locale.ENGLISH keeps the names from changing with the JVM's default locale.
 */
private fun dayLabel(day: LocalDate): String = day.format(DateTimeFormatter.ofPattern("EEE, d MMM yyyy", Locale.ENGLISH))

/**
 * Resolves the same LocalRepository the app holds in its Koin graph, so tests can read the Room
 * cache the screens fill.
 */
private fun local(): LocalRepository = KoinContextHandler.get().get()

/** Home with a hotel chosen from the list, as a user does before searching. */
private fun chooseHotel(main: ActivityController<MainActivity>, city: String, hotel: String) {
    main.get().findViewById<View>(R.id.tv_select_pod).performClick()
    val list = open(main.get(), ListHotelActivity::class.java)
    Device.runUntil { views(list.get().window.decorView).any { it is TextView && it.text == hotel && it.isShown } }
    // Checks that the city appears on the list screen next to the hotels.
    assertTrue(Device.texts(list.get().window.decorView).contains(city))
    row(list.get().window.decorView, hotel).performClick()
    // Tapping a hotel row closes the list, so there is no result to deliver by hand.
    assertTrue(list.get().isFinishing)
    // Pausing and resuming Home stands in for coming back from the list, which was never really on
    // top, so that Home shows the new choice.
    main.pause().resume()
}

/** Home with [label] chosen on the nights screen. */
private fun chooseNights(main: ActivityController<MainActivity>, label: String) {
    main.get().findViewById<View>(R.id.tv_select_night).performClick()
    val nights = open(main.get(), StayDurationActivity::class.java)
    // The nights list is bound asynchronously, so the tap waits for rows to exist.
    Device.runUntil { rowCount(nights.get(), R.id.rv_night) > 0 }
    row(nights.get().findViewById(R.id.rv_night), label).performClick()
    assertTrue(nights.get().isFinishing)
    // Same return-to-Home step as in chooseHotel, so that the nights label and check-out date are
    // redrawn.
    main.pause().resume()
}

private fun searchHotel(main: ActivityController<MainActivity>): ActivityController<HotelDetailActivity> {
    main.get().findViewById<View>(R.id.btn_search).performClick()
    val detail = open(main.get(), HotelDetailActivity::class.java)
    // A failed search shows the cl_warning panel instead of a title, so this returns in both cases
    // and each test asserts which one it got.
    Device.runUntil { text(detail.get(), R.id.tv_hotel_title).isNotEmpty() || detail.get().findViewById<View>(R.id.cl_warning).isShown }
    return detail
}

/** Hotel detail's "Select room", and the Select pod screen it opens, once its [types] pod types are listed. */
private fun selectRoom(main: ActivityController<MainActivity>, types: Int): SelectPodActivity {
    val detail = searchHotel(main).get()
    detail.findViewById<View>(R.id.btn_select_room).performClick()
    val select = open(detail, SelectPodActivity::class.java).get()
    // Waits for exactly [types] rows; a hotel listing a different number of pod types makes the
    // wait run out.
    Device.runUntil { rowCount(select, R.id.rv_room) == types }
    return select
}

/**
 * Apart from the statics signIn clears, the only state that carries from one test to the next is
 * the server's data and the Room cache.
 */
class HomeTest : AppTest() {

    @Test
    fun home() {
        // The server does not list this hotel, so it can only be in the cache because the test put
        // it there.
        val stale = HotelEntity(hotelId = 99, name = "Closed Hotel", city = "Bandung")
        // The insert runs on its own thread and is joined, because Room rejects queries on the
        // main thread; it happens before login so the cache already holds a hotel when Home
        // refreshes.
        val main = signIn { Thread { local().hotelRepo.insertAllHotel(listOf(stale)) }.apply { start(); join() } }.get()
        // The gift certificate text and the three voucher rows load separately from the greeting
        // that signIn waits for.
        Device.runUntil { text(main, R.id.tv_gc).contains("IDR") && rowCount(main, R.id.rv_voucher) == 3 }
        assertEquals("Hi, Dewi", text(main, R.id.tv_hi))
        assertEquals("Gift certificate worth IDR50.000 ", text(main, R.id.tv_gc))
        assertEquals("Stay your way", text(main, R.id.tv_header_title))
        val cards = main.findViewById<RecyclerView>(R.id.rv_announcement)
        // Each announcement card shows a single text, so flattening cards 0 and 1 gives one title
        // per card in list order.
        assertEquals(listOf("Now open: Renrinia Pods Malioboro", "Add breakfast to your stay"), (0..1).flatMap { Device.texts(item(cards, it)) })
        assertEquals(3, rowCount(main, R.id.rv_voucher))

        // The lists are cached in Room: the tables are cleared and refilled from the server.
        Device.runUntil { local().hotelRepo.getAllHotel().blockingFirst().size == 3 }
        assertEquals(listOf("Renrinia Pods Kemang", "Renrinia Pods Malioboro", "Renrinia Pods Sudirman"),
            local().hotelRepo.getAllHotel().blockingFirst().mapNotNull { it.name }.sorted())
        assertEquals(2, local().announcementRepo.getAllData().blockingFirst().size)
        assertEquals(setOf("HEMAT50", "STAYLONG", "JOGJADOUBLE"), local().voucherRepo.getAllData().blockingFirst().map { it.code }.toSet())

        // A card opens its link; so does the banner.
        item(cards, 1).performClick()
        // Reading nextStartedActivity uses up the card's intent, so the banner check below reads
        // the banner's own intent.
        val link = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://www.hotel-service.example/news/breakfast", link.dataString)
        main.findViewById<View>(R.id.ll_header).performClick()
        assertEquals("https://www.hotel-service.example/news", shadowOf(main).nextStartedActivity.dataString)

        // Home's notices are observed with its view: a view torn down leaves no observer behind.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // detach destroys the fragment's view but keeps the fragment and its view model alive.
        main.supportFragmentManager.beginTransaction().detach(home).commitNow()
        // No observers left means errorMessage was observed with the view's lifecycle and not with
        // the fragment's.
        assertFalse(home.viewModel.errorMessage.hasObservers())
    }

    @Test
    fun voucherDetail() {
        val main = signIn().get()
        Device.runUntil { rowCount(main, R.id.rv_voucher) == 3 }
        item(main.findViewById(R.id.rv_voucher), 0).performClick()
        val detail = open(main, VoucherDetailActivity::class.java).get()
        assertEquals("HEMAT50", text(detail, R.id.tv_promo_code))
        assertEquals("Discount IDR 50.000", text(detail, R.id.tv_discount))
        // tv_copy puts the code on the clipboard and shows a toast; the screen then closes by
        // itself, which the short wait checks.
        detail.findViewById<View>(R.id.tv_copy).performClick()
        val clipboard = detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("HEMAT50", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Promo code copied", ShadowToast.getTextOfLatestToast())
        Device.runUntil(5) { detail.isFinishing }
        assertTrue(detail.isFinishing)
    }

    @Test
    fun chooseHotelDateAndNights() {
        val main = signIn()
        chooseHotel(main, "Yogyakarta", "Renrinia Pods Malioboro")
        assertEquals("Renrinia Pods Malioboro", text(main.get(), R.id.tv_select_pod))

        // Three days ahead keeps the date in the future no matter when the test runs.
        val day = LocalDate.now().plusDays(3)
        main.get().findViewById<View>(R.id.tv_select_date).performClick()
        pickDate(day)
        // The label is set asynchronously after the dialog confirms, so it is polled before the
        // assert.
        Device.runUntil { text(main.get(), R.id.tv_select_date) == dayLabel(day) }
        assertEquals(dayLabel(day), text(main.get(), R.id.tv_select_date))

        chooseNights(main, "3 Nights")
        assertEquals("3 Nights", text(main.get(), R.id.tv_select_night))
        // Check-out is check-in plus the nights chosen: three days ahead plus 3 nights gives the
        // label for six days ahead.
        assertEquals(dayLabel(day.plusDays(3)), text(main.get(), R.id.tv_check_out_label))
    }

    @Test
    fun promoCode() {
        val main = signIn().get()
        main.findViewById<View>(R.id.tv_add_voucher).performClick()
        val search = open(main, SearchVoucherActivity::class.java).get()
        Device.runUntil { rowCount(search, R.id.rv_promo) == 3 }
        assertEquals(3, rowCount(search, R.id.rv_promo))
        // Typing keeps the codes that contain the text; that promo's "Use now".
        search.findViewById<EditText>(R.id.et_voucher).setText("STAYLONG")
        assertEquals(1, rowCount(search, R.id.rv_promo))
        views(item(search.findViewById(R.id.rv_promo), 0)).first { it.id == R.id.tv_use_now }.performClick()
        assertTrue(search.isFinishing)
        val result = shadowOf(search).resultIntent
        assertEquals("STAYLONG", result.getStringExtra("promoCode"))
        // Robolectric does not hand results back by itself; passing the request intent main
        // recorded lets onActivityResult run with the matching request code.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, shadowOf(search).resultCode, result)
        // Home's handling of the result posts work to the main looper, which has to run before the
        // label changes.
        idle()
        assertEquals("STAYLONG", text(main, R.id.tv_add_voucher))
        assertTrue(main.findViewById<View>(R.id.iv_remove_voucher).isShown)
    }

    @Test
    fun promoCodeFromANotificationGoesIntoTheSearch() {
        // The code is stored in the session before login, as a notification would store it, and
        // Home shows it on its first load.
        val main = signIn { SessionHelper().addSession("promo_code", "HEMAT50") }
        assertEquals("HEMAT50", text(main.get(), R.id.tv_add_voucher))
        chooseHotel(main, "Jakarta", "Renrinia Pods Kemang")
        main.get().findViewById<View>(R.id.btn_search).performClick()
        // Search sends the promo on in the SearchPodEntity under "data" without the code being
        // entered on Home.
        assertEquals("HEMAT50", shadowOf(main.get()).nextStartedActivity.getParcelableExtra<SearchPodEntity>("data")!!.promoCode)
    }

    @Test
    fun hotelDetail() {
        val main = signIn()
        chooseHotel(main, "Jakarta", "Renrinia Pods Sudirman")
        chooseNights(main, "3 Nights")
        val detail = searchHotel(main).get()
        assertEquals("Renrinia Pods Sudirman", text(detail, R.id.tv_hotel_title))
        assertEquals("Jl. Jend. Sudirman Kav. 21, Jakarta Selatan", text(detail, R.id.tv_address))
        // Price from: the cheapest room type by price for three nights (IDR.1.050.000,00 sorts first as text).
        assertEquals("IDR525.000", text(detail, R.id.tv_price))
        // Facilities are bound after the title, so they are polled.
        Device.runUntil { rowCount(detail, R.id.rv_facilities) == 4 }
        assertEquals(listOf("Free Wi-Fi", "Lounge", "Lockers", "Shower"), Device.texts(detail.findViewById(R.id.rv_facilities)))
        assertTrue(rowCount(detail, R.id.rv_pods) > 0)
        // The gallery: one slider page per picture; a tap opens them all.
        val slider = detail.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_slider)
        // Three pictures give three slider pages, and the gallery receives all three image URLs,
        // not just the one tapped.
        assertEquals(3, slider.adapter!!.itemCount)
        // Slider pages are created lazily, so the test waits for a page to exist before tapping
        // it.
        Device.runUntil { views(slider).any { it.id == R.id.iv_gallery } }
        views(slider).first { it.id == R.id.iv_gallery }.performClick()
        val gallery = shadowOf(detail).nextStartedActivity
        assertEquals(ZGalleryActivity::class.java.name, gallery.component!!.className)
        assertEquals(3, gallery.getStringArrayListExtra(ZGalleryActivity.EXTRA_IMAGES)!!.size)
    }

    @Test
    fun selectPod() {
        val main = signIn()
        chooseHotel(main, "Jakarta", "Renrinia Pods Sudirman")
        // Paying part with the gift certificate (IDR 50.000).
        main.get().findViewById<View>(R.id.sw_gc).performClick()
        val select = selectRoom(main, 4)
        val rooms = select.findViewById<RecyclerView>(R.id.rv_room)
        assertEquals(listOf("Sky Double Pod", "Earth Double Pod", "Sky Single Pod", "Earth Single Pod"),
            (0 until 4).map { views(item(rooms, it)).first { v -> v.id == R.id.tv_pod_type }.let { v -> (v as TextView).text.toString() } })
        // The first type with pods left is chosen: Sky Double, IDR 350.000 for the night (IDR 420.000 before the
        // discount) less the gift certificate.
        assertEquals("300.000", total(select))
        // The saving adds the two reductions: 420.000 − 350.000 = 70.000 discount, plus the 50.000
        // certificate, gives 120.000.
        assertEquals("You save IDR 120.000 on this booking!", text(select, R.id.tv_fake_desc))

        // Breakfast for two at IDR 35.000 each.
        select.findViewById<View>(R.id.cl_caterin).performClick()
        idle()
        // The dialog is found by its tag once idle() has run the fragment transaction that shows
        // it.
        val caterin = (select as FragmentActivity).supportFragmentManager.findFragmentByTag("CaterinDialog") as DialogFragment
        val dialog = caterin.requireView()
        // A double pod starts the count at two people.
        assertEquals("2", (dialog.findViewById<TextView>(R.id.tv_count_pax)).text.toString())
        dialog.findViewById<View>(R.id.btn_add_breakfast).performClick()
        idle()
        assertEquals("2 pax added", text(select, R.id.tv_breakfast))
        // 300.000 + 2 × 35.000 = 370.000.
        assertEquals("370.000", total(select))
        // Another pod type keeps the breakfast in the total: Sky Single, IDR 200.000 less the certificate.
        views(item(rooms, 2)).first { it.id == R.id.cl_pod }.performClick()
        // 200.000 − 50.000 + 70.000 breakfast = 220.000.
        assertEquals("220.000", total(select))
        views(item(rooms, 0)).first { it.id == R.id.cl_pod }.performClick()
        // Choosing Sky Double again brings back 350.000 − 50.000 + 70.000 = 370.000.
        assertEquals("370.000", total(select))

        // The breakdown.
        select.findViewById<View>(R.id.cl_desc).performClick()
        idle()
        val details = select.supportFragmentManager.findFragmentByTag("DetailDialog") as DialogFragment
        // The three lines shown are the 70.000 room discount, the certificate and the breakfast at
        // 2 × 35.000.
        assertEquals(listOf("IDR 70.000 discount", "IDR 50.000 discount applied from gift certificate", "IDR 70.000 breakfast"),
            listOf(R.id.tv_discount, R.id.tv_gc, R.id.tv_caterin).map { details.requireView().findViewById<TextView>(it).text.toString() })
        details.dismiss()

        select.findViewById<View>(R.id.btn_book).performClick()
        val booking = shadowOf(select).nextStartedActivity
        assertEquals(ReservationActivity::class.java.name, booking.component!!.className)
        val search = booking.getParcelableExtra<SearchPodEntity>("data")!!
        // Row 0, Sky Double, is still selected, so its id goes into the booking together with the
        // two breakfasts.
        assertEquals("1", search.roomTypeId)
        assertEquals(2, search.addOnQuantity)

        // Back on Select pod, without the breakfast: the next booking carries no add-on.
        select.findViewById<View>(R.id.iv_remove_breakfast).performClick()
        select.findViewById<View>(R.id.btn_book).performClick()
        // nextStartedActivity returns the second booking intent, since the first was already taken
        // from the queue.
        assertNull(shadowOf(select).nextStartedActivity.getParcelableExtra<SearchPodEntity>("data")!!.addOnType)

        // The chosen pod stays marked once its row is bound again; a second tap clears the mark.
        val mark = { views(item(rooms, 0)).first { it.id == R.id.rb_select_pod } as CompoundButton }
        assertTrue(mark().isChecked)
        views(item(rooms, 0)).first { it.id == R.id.cl_pod }.performClick()
        assertFalse(mark().isChecked)
    }

    @Test
    fun aPodTypeWithoutADiscountCanBeBooked() {
        // A new account keeps this test's bookings apart from the seed account used by the other
        // tests.
        PayFlow.signInNewGuest()
        // Both Sky Double pods taken that night: Earth Double, at its list price, is chosen.
        val day = LocalDate.now().plusDays(300)
        val search = SearchPodEntity("1", "1", "$day", "${day.plusDays(1)}", "0", roomTypeId = "1")
        // Each reservation is settled so that it holds its pod; two of them take both Sky Double
        // pods that night.
        repeat(2) { PayFlow.settle(PayFlow.remote.requestReservation(search).blockingFirst().data!!.reservationInfoEntity!!.reservationId) }
        val select = Device.start(Intent(PayFlow.app, SelectPodActivity::class.java)
            .putExtra("hotelParam", search).putExtra("data", PayFlow.data.getSearchHotel(search).blockingFirst()))
        assertEquals("300.000", total(select))
        assertTrue(select.findViewById<View>(R.id.btn_book).isEnabled)
    }

    @Test
    fun typedPromoAndNewDatesSearchAgain() {
        val main = signIn()
        chooseHotel(main, "Jakarta", "Renrinia Pods Kemang")
        // A code typed on the promo screen comes back to Home.
        main.get().findViewById<View>(R.id.tv_add_voucher).performClick()
        val promo = open(main.get(), SearchVoucherActivity::class.java).get()
        promo.findViewById<EditText>(R.id.et_voucher).setText("HEMAT50")
        // Using the typed code, with no row tapped, still returns the code as the screen's result.
        promo.findViewById<View>(R.id.btn_use_voucher).performClick()
        // The result is delivered by hand as in promoCode, with the request intent Home recorded.
        shadowOf(main.get()).receiveResult(shadowOf(main.get()).nextStartedActivityForResult.intent,
            shadowOf(promo).resultCode, shadowOf(promo).resultIntent)
        assertEquals("HEMAT50", text(main.get(), R.id.tv_add_voucher))

        val select = selectRoom(main, 2)
        // Sky Single at IDR 180.000 less the promo.
        assertEquals("130.000", total(select))

        // New dates past the promo's stay period: the new search prices the pod without it.
        val day = LocalDate.now().plusDays(200)
        select.findViewById<View>(R.id.tv_change_dates).performClick()
        pickDate(day)
        // The new search is asynchronous, so the test waits for the list price of 180.000 to show.
        Device.runUntil { total(select) == "180.000" }
        assertEquals("180.000", total(select))
        assertEquals("1 night(s), ${day.format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH))} - " +
            day.plusDays(1).format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)), text(select, R.id.tv_book_info))
        assertTrue(Device.texts(select.window.decorView).any { it.startsWith("Promo HEMAT50 is only for stays from") })

        // Back inside the stay period: only the new search is handled, so the old message does not show again.
        assertTrue(Device.runUntil { Device.texts(select.window.decorView).none { it.startsWith("Promo HEMAT50") } })
        select.findViewById<View>(R.id.tv_change_dates).performClick()
        pickDate(LocalDate.now().plusDays(5))
        // runUntil(3) returns false when the message never comes back during that wait; a reply to
        // the older search handled after the new one would bring it back.
        assertFalse(Device.runUntil(3) { Device.texts(select.window.decorView).any { it.startsWith("Promo HEMAT50") } })
        // Five days ahead is inside the stay period again, so the promo applies once more and the
        // total is 130.000.
        Device.runUntil { total(select) == "130.000" }
        assertEquals("130.000", total(select))
    }

    @Test
    fun searchNeedsAHotel() {
        val main = signIn().get()
        // Search stays disabled until a hotel has been chosen.
        assertFalse(main.findViewById<View>(R.id.btn_search).isEnabled)
    }

    @Test
    fun nightsRunFromOneToFifteen() {
        val main = signIn()
        main.get().findViewById<View>(R.id.tv_select_night).performClick()
        val nights = open(main.get(), StayDurationActivity::class.java)
        // The nights screen gets its list in the start intent under "data", so the intent alone
        // can be checked.
        val list = nights.get().intent.getParcelableArrayListExtra<com.renrinia.renrinia.data.model.entity.NightEntity>("data")!!
        assertEquals((1..15).toList(), list.map { it.night })
        assertEquals("1 Night", list.first().duration)
        // The last entry is today plus 15 days; LocalDate.toString gives the ISO yyyy-MM-dd form
        // the list stores.
        assertEquals(LocalDate.now().plusDays(15).toString(), list.last().date)
    }

    @Test
    fun breakfastPaxFollowsThePodType() {
        val main = signIn()
        chooseHotel(main, "Jakarta", "Renrinia Pods Sudirman")
        val select = selectRoom(main, 4)
        val rooms = select.findViewById<RecyclerView>(R.id.rv_room)

        // Each call opens a new dialog, taps plus and minus, reads the count and then dismisses
        // it.
        fun pax(plus: Int, minus: Int): String {
            select.findViewById<View>(R.id.cl_caterin).performClick()
            idle()
            val dialog = select.supportFragmentManager.findFragmentByTag("CaterinDialog") as DialogFragment
            repeat(plus) { dialog.requireView().findViewById<View>(R.id.iv_plus).performClick() }
            repeat(minus) { dialog.requireView().findViewById<View>(R.id.iv_minus).performClick() }
            val count = dialog.requireView().findViewById<TextView>(R.id.tv_count_pax).text.toString()
            dialog.dismiss()
            // idle() finishes the dismissal, so the next findFragmentByTag finds the new dialog
            // and not this one.
            idle()
            return count
        }
        // A double pod: two at most; never below one.
        assertEquals("2", pax(plus = 3, minus = 0))
        // Each call opens a new dialog, so three taps on minus start from two again and stop at
        // one.
        assertEquals("1", pax(plus = 0, minus = 3))
        // A single pod: one.
        views(item(rooms, 2)).first { it.id == R.id.cl_pod }.performClick()
        idle()
        assertEquals("1", pax(plus = 2, minus = 0))
    }

    @Test
    fun soldOutPodTypesAreDisabled() {
        val main = signIn()
        chooseHotel(main, "Jakarta", "Renrinia Pods Sudirman")
        val select = selectRoom(main, 4)
        val rooms = select.findViewById<RecyclerView>(R.id.rv_room)
        // Row 3, Earth Single, has no pods left in the seed data.
        val soldOut = item(rooms, 3)
        assertFalse(views(soldOut).first { it.id == R.id.cl_pod }.isEnabled)
        assertTrue(views(soldOut).first { it.id == R.id.tv_sold_out }.isShown)
        assertFalse(views(item(rooms, 0)).first { it.id == R.id.tv_sold_out }.isShown)
    }

    @Test
    fun failedSearchShowsTheErrorPanel() {
        val main = signIn().get()
        val past = LocalDate.now().minusDays(2)
        // A check-in two days back makes the server reject the search, which brings up the error
        // panel without any tapping on Home.
        val search = SearchPodEntity(hotelId = "1", duration = "1", checkInDate = past.toString(),
            checkoutDate = past.plusDays(1).toString(), isUsedGiftCertificate = "0")
        val intent = Intent(main, HotelDetailActivity::class.java).putExtra("data", search)
        val detail = Robolectric.buildActivity(HotelDetailActivity::class.java, intent).setup().get()
        Device.runUntil { detail.findViewById<View>(R.id.cl_warning).isShown }
        assertEquals("Check-in date has already passed", text(detail, R.id.tv_message))
        // The panel replaces the content and is not drawn over it.
        assertFalse(detail.findViewById<View>(R.id.cl_content).isShown)
        detail.findViewById<View>(R.id.btn_close).performClick()
        assertTrue(detail.isFinishing)
    }
}
