/*
 * Drives the ID card upload under Robolectric from two entry points. One is an upcoming stay's
 * check-in button, which opens a confirm dialog and then a chooser with gallery and camera
 * entries. The other is the account tab, which goes straight to the camera. Each flow is answered
 * by handing an activity result back through shadowOf(main).receiveResult, then waits with
 * Device.runUntil on the condition it asserts next. Outcomes are checked on screen and on the
 * guest's side: the stay's guest record, the stored image's size, or an idCardUrl left null.
 */
package com.renrinia.renrinia.stay

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.renrinia.renrinia.AppTest
import com.renrinia.renrinia.Device
import com.renrinia.renrinia.R
import com.renrinia.renrinia.ui.main.account.AccountFragment
import com.renrinia.renrinia.ui.main.stay.upcoming.UpcomingStayFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * NATIVE graphics mode gives each Bitmap real pixels, so decoding and scaling the photos yields
 * true sizes for the checks below.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdCardTest : AppTest() {

    @Before
    fun device() {
        Gallery.install()
        // This runs before every test, so a test that needs a permission refused must deny it in
        // its own body, after this grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    }

    @Test
    fun uploadIdCardFromUpcoming() {
        val guest = Guest()
        val main = guest.signIn { reserve(fromToday = 0) }
        val stay = main.openStays()
        main.findViewById<TabLayout>(R.id.tab_stays).getTabAt(1)!!.select()
        val rows = stay.page<UpcomingStayFragment>().binding.rvUpcoming
        // findViewHolderForAdapterPosition stays null until the row is laid out, so waiting on the
        // item count alone could leave no row to click.
        Device.runUntil { rows.adapter!!.itemCount == 1 && rows.findViewHolderForAdapterPosition(0) != null }
        val checkIn = rows.row().findViewById<Button>(R.id.btn_check_in)
        // Before the ID card is verified the button reads this; after the upload it changes to
        // Check In.
        assertEquals("Ask host to verify", checkIn.text.toString())
        // The click opens a confirm AlertDialog whose positive button leads to the chooser with
        // the gallery and camera entries.
        checkIn.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_gallery).performClick()
        idle()
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // A 1600 x 1200 photo is returned as the result's data Uri; scaled to 1024 on its long
        // side, it should arrive as 1024 x 768.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Gallery.photo(1600, 1200)))
        Device.runUntil { main.shows("Upload Success") }
        assertTrue(main.shows("Upload Success"))
        assertTrue(guest.stays(1).single().guest!!.isIdCardVerified)
        // The list is loaded again: the stay can now be checked in.
        Device.runUntil { rows.row().findViewById<Button>(R.id.btn_check_in).text == "Check In" }
        assertEquals("Check In", rows.row().findViewById<Button>(R.id.btn_check_in).text.toString())
        assertTrue(rows.row().findViewById<Button>(R.id.btn_check_in).isEnabled)
        // Sent as a JPEG scaled to 1024 px on its long side.
        assertEquals(1024, guest.idCard().let { maxOf(it.width, it.height) })
    }

    @Test
    fun cameraWaitsForItsPermissionsAndAFailedUploadEndsItsLoading() {
        // Undoes the @Before grant, so choosing the camera must ask for the permission instead of
        // opening the camera.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        val main = Guest().signIn { reserve(fromToday = 0) }
        val stay = main.openStays()
        main.findViewById<TabLayout>(R.id.tab_stays).getTabAt(1)!!.select()
        val upcoming = stay.page<UpcomingStayFragment>()
        Device.runUntil { upcoming.binding.rvUpcoming.adapter!!.itemCount == 1 }
        upcoming.binding.rvUpcoming.row().findViewById<View>(R.id.btn_check_in).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_camera).performClick()
        idle()
        // The last screen started is the permission request, not the camera.
        assertTrue(Manifest.permission.CAMERA in shadowOf(main).lastRequestedPermission.requestedPermissions)
        // Activity.requestPermissions starts an activity for result with this action, which is why
        // the request is found among the started activities.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).nextStartedActivityForResult.intent.action)

        // A failed upload (its file gone before it is sent) takes the loading view away again.
        upcoming.showUploadLoading(true)
        upcoming.sharedViewModel.uploadIdCard(File("gone.jpg"))
        Device.runUntil { upcoming.childFragmentManager.findFragmentByTag("UploadingDialogFragment") == null }
        assertNull(upcoming.childFragmentManager.findFragmentByTag("UploadingDialogFragment"))
    }

    @Test
    fun uploadIdCardFromAccount() {
        val guest = Guest()
        val main = guest.signIn()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_account
        val account = main.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().first()
        // With no verified ID card the account tab shows this label; a click on it opens the
        // camera with no chooser, as the camera permission is granted.
        Device.runUntil { account.binding.tvConfirmIdentity.text == "Upload ID card" }
        account.binding.tvConfirmIdentity.performClick()
        idle()
        val capture = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // The camera writes its photo where the app asked it to.
        Gallery.photo(3000, 2000, into = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))
        // The result carries no data Intent, so the photo is found only at the EXTRA_OUTPUT Uri;
        // 3000 x 2000 scaled to 800 on its long side gives about 800 x 533.
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null)
        Device.runUntil { main.shows("Upload Success") }
        assertTrue(main.shows("Upload Success"))
        // Sent as a JPEG scaled to 800 px on its long side.
        assertEquals(800, guest.idCard().let { maxOf(it.width, it.height) })
    }

    @Test
    fun uploadIdCardRefusesAPickWithoutAFile() {
        val guest = Guest()
        val main = guest.signIn { reserve(fromToday = 0) }
        val stay = main.openStays()
        main.findViewById<TabLayout>(R.id.tab_stays).getTabAt(1)!!.select()
        val rows = stay.page<UpcomingStayFragment>().binding.rvUpcoming
        Device.runUntil { rows.adapter!!.itemCount == 1 }
        rows.row().findViewById<View>(R.id.btn_check_in).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_gallery).performClick()
        idle()
        val pick = shadowOf(main).nextStartedActivityForResult
        // A pick from an app that gives no file behind its Uri.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.parse("content://cloud.example/photo/1")))
        idle()
        assertEquals("Can't change the photo. Please try again.", ShadowToast.getTextOfLatestToast())
        // A null idCardUrl shows that the refused pick uploaded nothing for the stay's guest.
        assertEquals(null, guest.stays(1).single().guest!!.idCardUrl)
    }
}
