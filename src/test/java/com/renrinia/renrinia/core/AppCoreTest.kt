/*
 * Checks how the Application wires its parts together. Koin must resolve the repository and every
 * view model. SessionHelper must hold the shipped config after the start. Each Room DAO must read
 * back what it stored. Further checks cover MQTT notices on screen, the loading dialog, image
 * picks without a file path, and the date helpers. PathlessProvider stands in for a provider whose
 * rows carry an empty path column.
 */
package com.renrinia.renrinia.core

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import com.renrinia.renrinia.App
import com.renrinia.renrinia.AppTest
import com.renrinia.renrinia.Device
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.dialog.ProgressDialogFragment
import com.renrinia.renrinia.data.model.graphql.PaymentEntity
import com.renrinia.renrinia.data.model.response.AccountEntity
import com.renrinia.renrinia.data.model.response.AnnouncementEntity
import com.renrinia.renrinia.data.model.response.hotel.HotelEntity
import com.renrinia.renrinia.data.model.response.promo.VoucherEntity
import com.renrinia.renrinia.data.repository.DataRepository
import com.renrinia.renrinia.data.repository.local.BoboDatabase
import com.renrinia.renrinia.data.session.SessionHelper
import com.renrinia.renrinia.koin.viewModelModule
import com.renrinia.renrinia.ui.auth.login.LoginActivity
import com.renrinia.renrinia.utils.common.DateTimeUtils
import com.renrinia.renrinia.utils.common.ImageUtils
import com.renrinia.renrinia.utils.services.mqtt.MqttHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.concurrent.Executors

/** The app's Application joins Koin, the shipped config, SessionHelper and Room. */
class AppCoreTest : AppTest() {

    @Test
    fun applicationJoinsKoinConfigSessionAndRoom() {
        // Robolectric runs the app's own Application class.
        assertTrue(RuntimeEnvironment.getApplication() is App)
        // The start stores the shipped config into SessionHelper; the APIs are built from it.
        Device.launch()
        val koin = KoinContextHandler.get()
        assertTrue(koin.get<Any>(DataRepository::class, null, null) is DataRepository)
        val viewModels = viewModelModule.rootScope.definitions
        // The view-model module holds 13 definitions, so adding or removing one changes this
        // count.
        assertEquals(13, viewModels.size)
        for (definition in viewModels) {
            // Creating every view model makes a missing dependency fail here.
            assertTrue(definition.primaryType.java.isInstance(koin.get<Any>(definition.primaryType, null, null)))
        }

        val session = koin.get<SessionHelper>()
        // These values come from the shipped config that the start stored.
        assertEquals("https://api.hotel-service.example/", session.serverConfigData.baseUrl)
        assertEquals("hotel-service-mixpanel-token", session.serverConfigData.mixPanelToken)
        assertEquals(92, session.updateConfig.latestVersionCode)
        assertEquals("https://www.hotel-service.example/news", session.homeConfig.link)
        assertEquals("6280000000000", session.aboutConfig.phone)
        assertTrue(session.errorMessage.pendingPayment!!.startsWith("You still have a reservation"))

        // Each DAO stores rows and reads them back (Room runs off the main thread).
        val db = koin.get<BoboDatabase>()
        // Room refuses queries on the main thread. get() rethrows any assertion failure from the
        // executor, wrapped, so the test still fails.
        Executors.newSingleThreadExecutor().submit {
            db.hotelDao().insert(HotelEntity(hotelId = 1, name = "Renrinia Pods Sudirman"))
            assertEquals("Renrinia Pods Sudirman", db.hotelDao().getHotel(1).blockingFirst().name)
            db.announcementDao().inserts(listOf(AnnouncementEntity(7, "Welcome")))
            assertEquals(listOf(AnnouncementEntity(7, "Welcome")), db.announcementDao().getAll().blockingFirst())
            db.voucherDao().inserts(listOf(VoucherEntity(promoId = 3, code = "STAY10")))
            assertEquals("STAY10", db.voucherDao().getAll().blockingFirst().single().code)
            db.paymentDao().inserts(listOf(PaymentEntity(id = 5, reservationId = 5001, orderId = "ORD-5001")))
            assertEquals("ORD-5001", db.paymentDao().getAll().blockingFirst().single().orderId)
            db.accountEntityDao().insert(AccountEntity(id = 1001, name = "Dewi Lestari", email = "dewi@guest.example"))
            assertEquals("Dewi Lestari", db.accountEntityDao().getProfileEntity().blockingFirst().name)
        }.get()
    }

    @Test
    fun screensShowMqttNoticesHideEveryLoadingDialogAndTakePathlessPicks() {
        val login = Device.follow(Device.launch(), LoginActivity::class.java) as LoginActivity
        // The notice is broadcast from outside any screen, and it must appear on Login.
        MqttHandler.sendBroadcast("Connected to pod", true, false)
        assertTrue(Device.runUntil(5) { "Connected to pod" in Device.texts(login.window.decorView) })
        // Loading set twice before it is cleared leaves no loading dialog behind.
        login.showLoadingDialog(true)
        login.showLoadingDialog(true)
        login.showLoadingDialog(false)
        assertTrue(Device.runUntil(5) { login.supportFragmentManager.fragments.none { it is ProgressDialogFragment } })
        // A picked image whose provider gives no file path is taken as upright.
        Robolectric.setupContentProvider(PathlessProvider::class.java, "documents.example")
        // With no path to read the orientation from, the rotation is 0.
        assertEquals(0, ImageUtils.profilePictureRotateConfig(login, Uri.parse("content://documents.example/1")).rotate)
    }

    @Test
    fun ageAndDayCountFollowTheCalendar() {
        val app = RuntimeEnvironment.getApplication()
        // Born a year and a month ago, a day later in the month: that month is not complete yet.
        val born = LocalDate.now().minusYears(1).minusMonths(1).plusDays(1)
        val age = Period.between(born, LocalDate.now())
        // The expected text is years, months and days, each followed by its unit string, separated
        // by spaces.
        assertEquals("${age.years} ${app.getString(R.string.tahun)} ${age.months} ${app.getString(R.string.bulan)} ${age.days} ${app.getString(R.string.hari)}",
            DateTimeUtils.getAge(app, born.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))))
        // Three days apart, counted while the clock runs on between the two calendars.
        val end = Instant.now().epochSecond
        // Repeating the call 20000 times gives the clock time to tick between calendars. 3 * 86400
        // = 259200 seconds must still count as 3 days every time.
        repeat(20000) { assertEquals(3L, DateTimeUtils.countDate(end + 3 * 86400, end)) }
    }
}

/** A documents app's provider: its rows have the path column, left empty. */
class PathlessProvider : ContentProvider() {
    override fun onCreate() = true
    /**
     * Every query answers a single row whose DATA column is null.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf<Any?>(null)) }
    override fun getType(uri: Uri) = "image/jpeg"
    /**
     * Rows cannot be added, and inserts return null.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
