/*
 * Base class for app tests under Robolectric. Before each test the hosts are started and screen
 * tracking is reset, and after it every tracked screen is closed and Koin is stopped.
 */
package com.renrinia.renrinia

import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** A job test: the app as Robolectric starts it (its Application from the manifest), with the hosts it talks to. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class AppTest {
    @Before
    fun startHosts() {
        Device.startHosts()
        Device.track()
    }

    // Every screen is destroyed at the end, so no view model or broadcast receiver of this test lives
    // on; Robolectric makes a new Application for each test, and App starts Koin each time.
    @After
    fun stopApp() {
        try {
            Device.closeAll()
        } finally {
            // Because this sits in finally, Koin is stopped even when closing a screen throws, so
            // the next test's App can start it again.
            stopKoin()
        }
    }
}
