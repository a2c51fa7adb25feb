/*
 * Tests the call and directions buttons on an upcoming stay's row. The device is set up through
 * Robolectric shadows: the GPS provider is switched on or off, and an activity answering https
 * view intents is registered under the Google Maps package. Started intents are read back from the
 * Main activity's shadow. No directions intent is checked before the fragment's onConnected runs,
 * and the test calls that itself.
 */
package com.renrinia.renrinia.stay

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.Uri
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.renrinia.renrinia.AppTest
import com.renrinia.renrinia.Device
import com.renrinia.renrinia.R
import com.renrinia.renrinia.ui.main.stay.upcoming.UpcomingStayFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class DirectionsTest : AppTest() {

    @Test
    fun directionsAndCall() {
        val app = RuntimeEnvironment.getApplication()
        // The device has its GPS on and Google Maps installed.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val maps = ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(maps)
        // The filter makes Maps resolvable for an https ACTION_VIEW in the default category; the
        // second test, without it, gets the toast instead.
        shadowOf(app.packageManager).addIntentFilterForActivity(maps,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })

        val guest = Guest()
        val main = guest.signIn { reserve(fromToday = 1) }
        // The hotel is read from the backend, so the dial number and the coordinates are compared
        // with the data the row was built from.
        val hotel = guest.stays(1).single().reservationInfo!!.hotel!!
        val stay = main.openStays()
        main.findViewById<TabLayout>(R.id.tab_stays).getTabAt(1)!!.select()
        val upcoming = stay.page<UpcomingStayFragment>()
        val rows = upcoming.binding.rvUpcoming
        Device.runUntil { rows.adapter!!.itemCount == 1 && rows.findViewHolderForAdapterPosition(0) != null }

        rows.row().findViewById<View>(R.id.btn_call).performClick()
        // nextStartedActivity takes the oldest queued intent off the queue, so the directions
        // intent read below is the one after this dial.
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.fromParts("tel", hotel.phone, null), dial.data)

        rows.row().findViewById<View>(R.id.btn_get_direction).performClick()
        // Play services, which Robolectric does not have, connect the location client.
        upcoming.onConnected(null)
        val directions = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, directions.action)
        assertEquals("com.google.android.apps.maps", directions.`package`)
        // Clearing the query leaves only the base directions URL. The destination
        // "latitude,longitude" and mode d are checked on their own, so the order of the parameters
        // does not matter.
        assertEquals("https://www.google.com/maps/dir/", directions.data!!.buildUpon().clearQuery().build().toString())
        assertEquals("${hotel.latitude},${hotel.longitude}", directions.data!!.getQueryParameter("destination"))
        assertEquals("d", directions.data!!.getQueryParameter("mode"))
    }

    @Test
    fun directionsNeedGpsAndGoogleMaps() {
        val app = RuntimeEnvironment.getApplication()
        val gps = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val main = Guest().signIn { reserve(fromToday = 1) }
        val stay = main.openStays()
        main.findViewById<TabLayout>(R.id.tab_stays).getTabAt(1)!!.select()
        val upcoming = stay.page<UpcomingStayFragment>()
        val rows = upcoming.binding.rvUpcoming
        // Unlike the first test, this wait does not require the row to be laid out; row() scrolls
        // and waits for it when needed.
        Device.runUntil { rows.adapter!!.itemCount == 1 }

        // GPS off: the connected client opens nothing.
        rows.row().findViewById<View>(R.id.btn_get_direction).performClick()
        upcoming.onConnected(null)
        // Null means the fragment started nothing from Main while GPS was off.
        assertNull(shadowOf(main).nextStartedActivity)

        // GPS on (checked again when the screen comes back) but no Google Maps: a toast says so.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fragment is resumed by direct call, not through the activity lifecycle, so only its
        // own onResume runs and reads the GPS state again.
        upcoming.onResume()
        rows.row().findViewById<View>(R.id.btn_get_direction).performClick()
        upcoming.onConnected(null)
        assertNull(shadowOf(main).nextStartedActivity)
        // No Maps activity is registered in this test, so the toast is the only outcome and no
        // intent is queued.
        assertEquals("No Maps Application Found", ShadowToast.getTextOfLatestToast())
    }
}
