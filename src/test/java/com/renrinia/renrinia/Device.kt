/*
 * Test helpers that act as the device. startHosts runs first in each test, and track follows every
 * activity's lifecycle stage through Application callbacks. leave and closeAll use those stages to
 * drive only the lifecycle steps still due. launch, start and follow build the activities the app
 * asks for, runUntil advances the main looper while giving background threads real time, and texts
 * and screenshot read what is on display.
 */
package com.renrinia.renrinia

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import org.eclipse.paho.android.service.MqttService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Does a device's part for the app under Robolectric: starts the hosts the app talks to (the backend
 * stand-in, the MQTT broker and the pod), binds Paho's MqttService as Android would, launches the
 * activities the app starts and runs the main looper while the app's background work finishes.
 */
object Device {

    fun startHosts() {
        // The three hosts are started before the service binding is set up and before any screen
        // is launched.
        stubs.backend.Backend.start()
        stubs.pod.Broker.start()
        stubs.pod.PodDevice.start()
        val app = RuntimeEnvironment.getApplication()
        // Play services read the app's meta-data once per JVM and keep what they read. Read here, while the app's
        // package is installed, so that Mixpanel's worker thread cannot first read it between two tests, when it is not.
        com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(app)
        // One MqttService is built and created here. Registering its binder makes every
        // bindService call for that component receive this same binder.
        val service = Robolectric.buildService(MqttService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MqttService::class.java), service.onBind(Intent(app, MqttService::class.java)))
    }

    /** The screens of the running test that are not destroyed yet, each with its stage: 0 created, 1 started, 2 resumed. */
    private val stages = LinkedHashMap<Activity, Int>()
    /**
     * A copy of the keys, so callers can keep iterating while destroying screens removes them from
     * stages.
     */
    val screens get() = stages.keys.toList()

    fun track() {
        // Device is an object and outlives each test, so the screens of the previous test are
        // dropped here, and the callbacks are registered on this test's Application.
        stages.clear()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: Bundle?) { stages[a] = 0 }
            override fun onActivityStarted(a: Activity) { stages[a] = 1 }
            override fun onActivityResumed(a: Activity) { stages[a] = 2 }
            override fun onActivityPaused(a: Activity) { stages[a] = 1 }
            override fun onActivityStopped(a: Activity) { stages[a] = 0 }
            override fun onActivityDestroyed(a: Activity) { stages.remove(a) }
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) = Unit
        })
    }

    /** Android's part for a screen the user left: paused and stopped, and destroyed when [destroy]. */
    fun leave(a: Activity, destroy: Boolean) {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // Each step reads stages anew because the callbacks update it at once. A resumed screen
        // (2) is paused down to 1, so the stop check then sees 1 and stops it. A screen that is
        // only created (0) gets neither call.
        if (stages[a] == 2) instrumentation.callActivityOnPause(a)
        if ((stages[a] ?: 0) >= 1) instrumentation.callActivityOnStop(a)
        if (destroy && a in stages) instrumentation.callActivityOnDestroy(a)
    }

    /**
     * stages is a LinkedHashMap, so screens close in the order they were created.
     */
    fun closeAll() = screens.forEach { leave(it, true) }

    /** The activity the manifest marks MAIN/LAUNCHER, started as the launcher would. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup drives the new activity through create, start, post-create, resume and visible.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs the main looper until [done] holds, for at most [seconds] of real time. */
    fun runUntil(seconds: Long = 20, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            // idleFor moves the looper clock on by 100 ms and runs whatever falls due, so delayed
            // posts fire. The real sleep lets background threads do their part.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Follows the screens [from] starts, until one of class [target] is on display. */
    fun follow(from: Activity, target: Class<out Activity>, seconds: Long = 20): Activity {
        var current = from
        runUntil(seconds) {
            // nextStartedActivity removes the intent it returns, so each start is built only once
            // and the chain moves on screen by screen.
            shadowOf(current).nextStartedActivity?.let { current = start(it) }
            target.isInstance(current)
        }
        check(target.isInstance(current)) { "${target.simpleName} not reached; on display: ${current.javaClass.simpleName}" }
        return current
    }

    fun texts(view: View): List<String> = when {
        // A hidden view hides its whole subtree. EditTexts count as TextViews, and blank texts are
        // dropped.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // Both sizes are at least 1 because createBitmap refuses a zero width or height, which a
        // view not yet laid out has.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
