/*
 * A manual run that starts the hosts, launches the app and follows every screen the app opens for
 * ten seconds. It then screenshots the last screen and lists its visible texts.
 */
package com.renrinia.renrinia

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): the manifest's Application and launcher activity under Robolectric, with the
 * backend stand-in, the broker and the pod running. Follows the screens the app opens by itself, then
 * prints the one on display and saves a PNG of it under target/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun start() {
        Device.startHosts()
        var current: Activity = Device.launch()
        println("Screen on display: ${current.javaClass.simpleName}")
        // The condition always returns false, so the loop runs the full ten seconds and picks up
        // every screen started in that time.
        Device.runUntil(10) {
            shadowOf(current).nextStartedActivity?.let {
                current = Device.start(it)
                println("Screen on display: ${current.javaClass.simpleName}")
            }
            false
        }
        // The file is named after the activity's simple class name, so a later run on the same
        // screen overwrites the earlier image.
        val png = File("target/${current.javaClass.simpleName}.png")
        Device.screenshot(current, png)
        println("Texts: ${Device.texts(current.window.decorView)}")
        println("Saved ${png.absolutePath}")
    }
}
