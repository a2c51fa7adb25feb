package com.renrinia.renrinia.core

import com.renrinia.renrinia.App
import com.renrinia.renrinia.AppTest
import com.renrinia.renrinia.Device
import com.renrinia.renrinia.data.model.graphql.PaymentEntity
import com.renrinia.renrinia.data.model.response.AccountEntity
import com.renrinia.renrinia.data.model.response.AnnouncementEntity
import com.renrinia.renrinia.data.model.response.hotel.HotelEntity
import com.renrinia.renrinia.data.model.response.promo.VoucherEntity
import com.renrinia.renrinia.data.repository.DataRepository
import com.renrinia.renrinia.data.repository.local.BoboDatabase
import com.renrinia.renrinia.data.session.SessionHelper
import com.renrinia.renrinia.koin.viewModelModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.KoinContextHandler
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/** Issue 3: the app's Application joins Koin, the shipped config, SessionHelper and Room. */
class AppCoreTest : AppTest() {

    @Test
    fun applicationJoinsKoinConfigSessionAndRoom() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        // The start stores the shipped config into SessionHelper; the APIs are built from it.
        Device.launch()
        val koin = KoinContextHandler.get()
        assertTrue(koin.get<Any>(DataRepository::class, null, null) is DataRepository)
        val viewModels = viewModelModule.rootScope.definitions
        assertEquals(13, viewModels.size)
        for (definition in viewModels) {
            assertTrue(definition.primaryType.java.isInstance(koin.get<Any>(definition.primaryType, null, null)))
        }

        val session = koin.get<SessionHelper>()
        assertEquals("https://api.hotel-service.example/", session.serverConfigData.baseUrl)
        assertEquals("hotel-service-mixpanel-token", session.serverConfigData.mixPanelToken)
        assertEquals(92, session.updateConfig.latestVersionCode)
        assertEquals("https://www.hotel-service.example/news", session.homeConfig.link)
        assertEquals("6280000000000", session.aboutConfig.phone)
        assertTrue(session.errorMessage.pendingPayment!!.startsWith("You still have a reservation"))

        // Each DAO stores rows and reads them back (Room runs off the main thread).
        val db = koin.get<BoboDatabase>()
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
}
