/*
 * Exercises the pod-control screen against the MQTT broker through a PodTraffic on the guest's
 * pod, which records each message as "topic=payload" and can publish as the pod would. Taps on the
 * door, the light and the colour swatches must show up as control and status messages, and
 * statuses published from outside must change the screen's labels. Each test opens a fresh active
 * stay. The after hook closes the listener before checking the guest out.
 */
package com.renrinia.renrinia.pod

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrinia.renrinia.AppTest
import com.renrinia.renrinia.Device
import com.renrinia.renrinia.R
import com.renrinia.renrinia.ui.pod.control.PodControlActivity
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The pod's door, light and mood palette over MQTT, from an active stay. */
class PodControlTest : AppTest() {

    private val guest = ActiveStay()
    /**
     * Null until openConnected runs, so a test that never connects leaves it null; this is why
     * leave closes it with a safe call.
     */
    private var traffic: PodTraffic? = null

    @After
    fun leave() {
        traffic?.close()
        guest.checkOut()
    }

    private fun PodControlActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Polls every text in the window for up to ten seconds and returns false instead of failing
     * when the text never shows.
     */
    private fun PodControlActivity.shows(text: String) = Device.runUntil(10) { text in Device.texts(window.decorView) }

    /** Opens the screen of a new active stay and waits until it is connected to the pod. */
    private fun openConnected(): PodControlActivity {
        val screen = guest.open()
        // The listener is made before the connected check and before any tap, so every message
        // from the first tap on is recorded.
        traffic = PodTraffic(guest.pod)
        assertTrue("connected", screen.shows("Connected to pod"))
        return screen
    }

    /**
     * True once each given entry has been recorded at least once, in any order; containsAll
     * ignores how many times an entry appears.
     */
    private fun seen(vararg codes: String) = Device.runUntil(10) { traffic!!.seen.containsAll(codes.toList()) }

    /** The swatch at [position], scrolled into view as a user would. */
    private fun swatch(screen: PodControlActivity, position: Int): View {
        val swatches = screen.findViewById<RecyclerView>(R.id.rv_color)
        swatches.scrollToPosition(position)
        // Scrolling only asks for a layout, and the holder exists once the looper has run it, so
        // the lookup is retried for up to five seconds.
        Device.runUntil(5) { swatches.findViewHolderForAdapterPosition(position) != null }
        return swatches.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.iv_color)
    }

    @Test
    fun doorLockUnlockLightAndMoodPalette() {
        val screen = openConnected()
        assertEquals("Renrinia Pods Malioboro", screen.text(R.id.tv_pod_control_title))
        assertEquals("Pod Number ${guest.stay.info!!.room!!.name}", screen.text(R.id.tv_pod_number))
        assertEquals("Locked", screen.text(R.id.tv_door))

        screen.findViewById<View>(R.id.tv_door).performClick()
        // Each tap is expected twice on the wire: the app's command on a control or mode topic,
        // then the pod's reply on the matching status topic with the same code.
        assertTrue(traffic!!.seen.toString(), seen("/door/control=201", "/door/status=201"))
        assertEquals("Unlocked", screen.text(R.id.tv_door))

        screen.findViewById<View>(R.id.tv_light).performClick()
        assertTrue(traffic!!.seen.toString(), seen("/light/mode=100", "/light/status=100"))
        assertEquals("Light on", screen.text(R.id.tv_light))

        // Swatch codes run from 120 at position 0, so position 4 publishes 124; the palette test
        // below checks 0 to 120 and 8 to 128.
        swatch(screen, 4).performClick()
        assertTrue(traffic!!.seen.toString(), seen("/light/mode=124", "/light/status=124"))

        screen.findViewById<View>(R.id.tv_door).performClick()
        assertTrue(traffic!!.seen.toString(), seen("/door/control=200", "/door/status=200"))
        assertEquals("Locked", screen.text(R.id.tv_door))

        // A mood takes the pod out of the plain light: the light button switches it on again, then off. Each tap
        // waits until the screen has the pod's last light status: a door status sent after it (the broker keeps
        // their order) has reached the screen.
        traffic!!.send("/door/status", "201")
        assertTrue(Device.runUntil(10) { screen.text(R.id.tv_door) == "Unlocked" })
        screen.findViewById<View>(R.id.tv_light).performClick()
        // Counts instead of using containsAll, because "/light/status=100" was already recorded by
        // the first light tap; only a second entry shows that this tap was handled.
        assertTrue(traffic!!.seen.toString(), Device.runUntil(10) { traffic!!.seen.count { it == "/light/status=100" } == 2 })
        traffic!!.send("/door/status", "200")
        assertTrue(Device.runUntil(10) { screen.text(R.id.tv_door) == "Locked" })
        assertEquals("Light on", screen.text(R.id.tv_light))
        screen.findViewById<View>(R.id.tv_light).performClick()
        assertTrue(traffic!!.seen.toString(), seen("/light/status=0"))
        assertEquals("Light off", screen.text(R.id.tv_light))
    }

    /** Door codes 200/201 set the door; "100" turns the light on; any other light code leaves the light's view. */
    @Test
    fun podStatusCodesDriveDoorAndLight() {
        val screen = openConnected()
        val pod = traffic!!

        pod.send("/door/status", "201")
        assertTrue(Device.runUntil(10) { screen.text(R.id.tv_door) == "Unlocked" })
        pod.send("/light/status", "100")
        assertTrue(Device.runUntil(10) { screen.text(R.id.tv_light) == "Light on" })

        // Both 126 and 0 must leave the label at "Light on". The door status sent last marks that
        // both were handled, since the broker delivers them in order.
        pod.send("/light/status", "126")
        pod.send("/light/status", "0")
        pod.send("/door/status", "200")
        assertTrue(Device.runUntil(10) { screen.text(R.id.tv_door) == "Locked" })
        assertEquals("Light on", screen.text(R.id.tv_light))
    }

    /** A swatch publishes its Light.PALETTE code, in ColorPaletteData order; tapping the chosen one again sends nothing. */
    @Test
    fun paletteSwatchesPublishTheirCodes() {
        val screen = openConnected()

        swatch(screen, 0).performClick()
        assertTrue(traffic!!.seen.toString(), seen("/light/mode=120"))
        swatch(screen, 8).performClick()
        assertTrue(traffic!!.seen.toString(), seen("/light/mode=128"))

        // The repeated tap has nothing to wait for. After two seconds the mode entries must be
        // exactly the two earlier ones, in the same order.
        swatch(screen, 8).performClick()
        Device.runUntil(2) { false }
        assertEquals(listOf("/light/mode=120", "/light/mode=128"), traffic!!.seen.filter { it.startsWith("/light/mode") })
    }

    /** Only a checked-in stay's status (button status 2 or 3) connects: before check-in the screen stays off the broker. */
    @Test
    fun stayBeforeCheckInLeavesThePodUnconnected() {
        // A stay opened with checkedIn = false has check-in status 1, which the next line confirms
        // before anything else is checked.
        val screen = guest.open(checkedIn = false)
        assertEquals(1, guest.stay.checkInStatus!!.status)
        // Nothing should change, so there is no condition to wait on; three seconds of looper time
        // give a connection attempt the chance to show.
        Device.runUntil(3) { false }
        val texts = Device.texts(screen.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Pod Number ${guest.stay.info!!.room!!.name}", "Light off", "Locked")))
        assertTrue(texts.toString(), texts.none { it == "Connected to pod" || it == "Try Again" })
    }

    /** When the broker drops the app's connection, the retry bar shows; Try Again connects again. */
    @Test
    fun lostConnectionShowsTheRetry() {
        val screen = openConnected()

        // A second client with the app's client id takes the session over: the broker drops the app.
        val clientId = (com.renrinia.renrinia.utils.services.mqtt.MqttHandler::class.java.getDeclaredField("client")
            .apply { isAccessible = true }.get(null) as org.eclipse.paho.android.service.MqttAndroidClient).clientId
        // The client id is read by reflection from MqttHandler's static field client, so renaming
        // that field breaks this test only at run time. Connecting a second client under that id
        // makes the broker drop the app.
        MqttAsyncClient("tcp://iot.broker.example:1883", clientId, MemoryPersistence()).apply {
            connect().waitForCompletion()
            // The broker may close the socket before Paho has settled its own DISCONNECT: this client ends either way.
            runCatching { disconnect().waitForCompletion() }
            // close(true) forces this client shut even when the disconnect above failed.
            close(true)
        }
        assertTrue(screen.shows("No Internet connection found"))

        // The snackbar's action appears after the lost-connection text, so it is awaited before
        // the tap.
        Device.runUntil(10) { "Try Again" in Device.texts(screen.window.decorView) }
        screen.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        assertTrue(screen.shows("Connected to pod"))
        screen.findViewById<View>(R.id.tv_door).performClick()
        // On the new connection, a door tap must still bring the pod's status reply back.
        assertTrue(traffic!!.seen.toString(), seen("/door/status=201"))
    }
}
