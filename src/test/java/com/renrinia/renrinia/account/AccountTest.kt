/*
 * Account scenarios run end to end under Robolectric with native graphics. Each test makes a Guest
 * under its own tag, signs in to reach MainActivity and opens the account tab. It then checks both
 * what the screens show and what the saved account and stored images hold. Photos are written as
 * real image files of chosen sizes through MediaStoreProvider. Camera and gallery results are
 * delivered by hand with receiveResult or callOnActivityResult. Waits go through Device.runUntil
 * because account data and uploads arrive asynchronously.
 */
package com.renrinia.renrinia.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.mzelzoghbi.zgallery.activities.ZGalleryActivity
import com.renrinia.renrinia.AppTest
import com.renrinia.renrinia.Device
import com.renrinia.renrinia.R
import com.renrinia.renrinia.data.session.SessionHelper
import com.renrinia.renrinia.ui.main.MainActivity
import com.renrinia.renrinia.ui.main.account.AccountFragment
import com.renrinia.renrinia.utils.common.CommonUtils
import com.renrinia.renrinia.ui.main.account.changepassword.ChangePasswordActivity
import com.renrinia.renrinia.ui.main.account.edit.EditProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

/** The account tab, edit profile and photo, change password, about and help. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DecodingMediaStore::class])
class AccountTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Polls for up to 20 seconds until the message is among the visible texts of the activity's
     * own window.
     */
    private fun shows(activity: Activity, message: String) = Device.runUntil { message in Device.texts(activity.window.decorView) }

    /**
     * Reads the account held by the app's session, and the !! fails the test when no user is
     * saved.
     */
    private fun serverAccount() = SessionHelper().userInfo!!

    /** Width and height of an image the server holds. */
    private fun size(url: String) = URL(url).openStream().use { BitmapFactory.decodeStream(it) }.let { it.width to it.height }

    @Test
    fun accountSummary() {
        val guest = Guest("summary")
        val main = guest.signIn()
        guest.bookPaidStay(nights = 2)
        guest.uploadPhoto(MediaStoreProvider.writePhoto(File(app.cacheDir, "me.jpg"), 300, 300))
        val account = guest.openAccount(main).requireView()
        // The summary loads asynchronously, so the first value is awaited and the others are read
        // once it has arrived. One paid stay of two nights shows as 1 reservation and 2 nights.
        assertTrue(Device.runUntil { text(account, R.id.tv_reservation) == "1" })
        assertEquals("2", text(account, R.id.tv_night))
        assertEquals("IDR50.000", text(account, R.id.tv_gc))
        assertEquals(guest.email, text(account, R.id.tv_contact1))
        assertEquals(app.getString(R.string.upload_id_card), text(account, R.id.tv_confirm_identity))

        // The photo opens in the viewer.
        account.findViewById<View>(R.id.iv_profile).performClick()
        val viewer = shadowOf(main).nextStartedActivity
        assertEquals(ZGalleryActivity::class.java.name, viewer.component!!.className)
        // The viewer is handed exactly one image, the profile picture URL saved for the account.
        assertEquals(listOf(serverAccount().profilePictureUrl), viewer.getStringArrayListExtra(ZGalleryActivity.EXTRA_IMAGES))

        // The ID card, taken with the camera from here, is uploaded and the identity shows verified.
        MediaStoreProvider.install()
        // Granting the permissions beforehand lets the tap go straight to the camera, with no
        // permission request in between.
        shadowOf(app).grantPermissions(*com.renrinia.renrinia.utils.common.CommonUtils.PERMISSIONS)
        account.findViewById<View>(R.id.tv_confirm_identity).performClick()
        val camera = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // As a camera app would, a 1600×1200 photo is written to the file behind the EXTRA_OUTPUT
        // Uri. The result intent is empty, so the app has to read the photo from where it asked it
        // to go.
        MediaStoreProvider.writePhoto(MediaStoreProvider.fileOf(camera.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)!!), 1600, 1200)
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, Intent())
        assertTrue(shows(main, "Upload Success"))
        assertTrue(Device.runUntil { text(account, R.id.tv_confirm_identity) == app.getString(R.string.verified) })
        // Once the identity is verified, the row is disabled, so the ID card cannot be sent again
        // from here.
        assertFalse(account.findViewById<View>(R.id.tv_confirm_identity).isEnabled)
        assertTrue(serverAccount().isIdentityVerified)
        // The stored ID card is 800×600, half of each side of what the camera wrote.
        assertEquals(800 to 600, size(serverAccount().identityUrl!!))
    }

    @Test
    fun accountTappedBeforeItsDataArrivesThenIdCardAfterTheScreenIsRecreated() {
        val guest = Guest("early")
        val main = guest.signIn()
        // A new account screen, tapped at once, before its first account data is delivered.
        val early = AccountFragment()
        // commitNow attaches the fragment at once, so its view already exists for the taps that
        // follow.
        main.supportFragmentManager.beginTransaction().add(early, "early").commitNow()
        listOf(R.id.tv_profile, R.id.iv_profile, R.id.cl_ktp).forEach { early.requireView().findViewById<View>(it).performClick() }
        // None of the three taps started a screen, because no account data had arrived yet.
        assertNull(shadowOf(main).nextStartedActivity)

        // Main is recreated while the camera app is in front, then gets the ID card photo.
        MediaStoreProvider.install()
        shadowOf(app).grantPermissions(*CommonUtils.PERMISSIONS)
        guest.openAccount(main).requireView().findViewById<View>(R.id.tv_confirm_identity).performClick()
        val camera = shadowOf(main).nextStartedActivityForResult
        MediaStoreProvider.writePhoto(MediaStoreProvider.fileOf(camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!), 1600, 1200)
        val state = Bundle()
        // This follows Android's order for a screen recreated in the background: pause and stop,
        // save state, then destroy. The saved Bundle is all the new instance gets.
        Device.leave(main, false)
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, state)
        Device.leave(main, true)
        val again = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup(state).get()
        // The camera result goes to the new instance with the old request code. The wait succeeds
        // only if the recreated screens still find the photo and upload it.
        shadowOf(again).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, Intent())
        assertTrue(Device.runUntil { serverAccount().isIdentityVerified })
    }

    @Test
    fun editProfileOpensWithAOneDigitNumberAndOpensTheCameraOncePermitted() {
        val guest = Guest("short")
        val main = guest.signIn()
        // The account is passed in with the one-digit phone number 8, and the screen must still
        // open and fill in the name.
        val intent = Intent(main, EditProfileActivity::class.java).putExtra("data", serverAccount().copy(telephone = "8"))
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup().get()
        assertEquals(guest.name, edit.findViewById<EditText>(R.id.et_full_name).text.toString())

        MediaStoreProvider.install()
        edit.findViewById<View>(R.id.iv_edit_profile).performClick()
        // The photo source dialog is the latest dialog shown, and its camera option is tapped.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_camera).performClick()
        // The last screen asked for is the permission request: the camera waits for its answer.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(edit).nextStartedActivityForResult.intent.action)
        shadowOf(app).grantPermissions(*CommonUtils.PERMISSIONS)
        // IntArray(2) holds two zeros, and 0 is PERMISSION_GRANTED, so the result reports each
        // permission as granted.
        edit.onRequestPermissionsResult(CommonUtils.PERMISSION_ALL, CommonUtils.PERMISSIONS, IntArray(2))
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(edit).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun editProfile() {
        val guest = Guest("edit")
        val main = guest.signIn()
        guest.openAccount(main).requireView().findViewById<View>(R.id.tv_profile).performClick()
        val edit = Device.follow(main, EditProfileActivity::class.java)
        // The phone field holds the stored number without its leading 62.
        assertEquals(guest.phone.removePrefix("62"), edit.findViewById<EditText>(R.id.et_phone).text.toString())

        // Name and a Singapore number, the country picked in the country-code picker.
        edit.findViewById<EditText>(R.id.et_full_name).setText("Guest Edited")
        edit.findViewById<View>(R.id.ccp_edit).findViewById<View>(R.id.rlClickConsumer).performClick()
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<EditText>(R.id.editText_search).setText("Singapore")
        val countries = picker.findViewById<RecyclerView>(R.id.recycler_countryDialog)
        // The search filters the country list, so the test waits until only one match is left
        // before tapping it.
        assertTrue(Device.runUntil { countries.childCount == 1 })
        countries.getChildAt(0).performClick()
        // The number is built from the guest id so each guest gets its own. For example, id 42
        // gives 0000042 and the local number 90000042, which is stored as 6590000042 once
        // Singapore's 65 is put in front.
        val local = "9" + guest.id.toString().takeLast(7).padStart(7, '0')
        edit.findViewById<EditText>(R.id.et_phone).setText(local)
        edit.findViewById<View>(R.id.btn_save_profile).performClick()
        assertTrue(shows(edit, "Update Success"))
        assertTrue(Device.runUntil { serverAccount().name == "Guest Edited" })
        assertEquals("65$local", serverAccount().telephone)

        // A photo picked in the gallery is scaled down (it is over 1 MB) and uploaded.
        MediaStoreProvider.install()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val picked = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)!!
        // 1024 × 1024 bytes is 1 MB, and the 2000×1500 photo must be larger than that so the
        // scaling path is taken.
        assertTrue(MediaStoreProvider.writePhoto(MediaStoreProvider.fileOf(picked), 2000, 1500).length() > 1024 * 1024)
        edit.findViewById<View>(R.id.iv_edit_profile).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_gallery).performClick()
        val gallery = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        // The gallery result carries the picked Uri as its data, the way a picker app returns it.
        shadowOf(edit).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertTrue(shows(edit, "Upload Success"))
        assertTrue(Device.runUntil { !serverAccount().profilePictureUrl.isNullOrEmpty() })
        // A 2000×1500 photo is stored at 800×600, the same size as the 1600×1200 ID card, so both
        // keep their 4:3 ratio at 800 pixels wide.
        assertEquals(800 to 600, size(serverAccount().profilePictureUrl!!))
    }

    @Test
    fun changePassword() {
        val guest = Guest("password")
        val main = guest.signIn()
        guest.openAccount(main).requireView().findViewById<View>(R.id.tv_change_password).performClick()
        val screen = Device.follow(main, ChangePasswordActivity::class.java)
        screen.findViewById<EditText>(R.id.et_password).setText(guest.password)
        screen.findViewById<EditText>(R.id.et_new_password).setText("Newpass12")
        screen.findViewById<EditText>(R.id.et_confirm_password).setText("Newpass12")
        screen.findViewById<View>(R.id.btn_change_password).performClick()
        assertTrue(shows(screen, "Change Password Success"))
        // The server now takes the new password, and no longer the old one.
        assertTrue(guest.signsInWith("Newpass12"))
        assertFalse(guest.signsInWith(guest.password))
    }

    @Test
    fun aboutHelpPrivacyAndTerms() {
        val guest = Guest("about")
        val account = guest.openAccount(guest.signIn())
        val main = account.requireActivity()
        // The phone has WhatsApp, which the help center opens.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp"; applicationInfo = ApplicationInfo().apply { packageName = "com.whatsapp" } })
        val links = mapOf(
            R.id.tv_about to "https://www.hotel-service.example/about",
            R.id.tv_help_center to "https://api.whatsapp.com/send?phone=6280000000000",
            R.id.tv_privacy_policy to "https://www.hotel-service.example/privacy-policy",
            R.id.tv_terms to "https://www.hotel-service.example/terms-condition")
        for ((id, url) in links) {
            account.requireView().findViewById<View>(id).performClick()
            // nextStartedActivity removes the intent it returns, so each click's check reads only
            // the start that this click made.
            val sent = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, sent.action)
            assertEquals(url, sent.dataString)
        }
    }

    @Test
    fun wrongOldPasswordIsRefused() {
        val guest = Guest("wrongold")
        val main = guest.signIn()
        guest.openAccount(main).requireView().findViewById<View>(R.id.tv_change_password).performClick()
        val screen = Device.follow(main, ChangePasswordActivity::class.java)
        screen.findViewById<EditText>(R.id.et_password).setText("NotMine99")
        screen.findViewById<EditText>(R.id.et_new_password).setText("Newpass12")
        screen.findViewById<EditText>(R.id.et_confirm_password).setText("Newpass12")
        screen.findViewById<View>(R.id.btn_change_password).performClick()
        assertTrue(shows(screen, "Your old password is incorrect"))
        // The refusal message must appear and the success message must not.
        assertFalse("Change Password Success" in Device.texts(screen.window.decorView))
        // The old password still signs in.
        assertTrue(guest.signsInWith(guest.password))
    }

    @Test
    fun newPasswordNeedsEightCharactersADigitAndTheConfirmation() {
        val guest = Guest("rules")
        val main = guest.signIn()
        guest.openAccount(main).requireView().findViewById<View>(R.id.tv_change_password).performClick()
        val screen = Device.follow(main, ChangePasswordActivity::class.java)
        val button = screen.findViewById<View>(R.id.btn_change_password)
        // type sets all three fields and reads the button state at once, with no looper run, so
        // the enabled state has to follow the text immediately.
        fun type(old: String, new: String, confirm: String): Boolean {
            screen.findViewById<EditText>(R.id.et_password).setText(old)
            screen.findViewById<EditText>(R.id.et_new_password).setText(new)
            screen.findViewById<EditText>(R.id.et_confirm_password).setText(confirm)
            return button.isEnabled
        }
        // Six characters fail the length rule, twelve letters without a digit fail the digit rule,
        // and two different entries fail the match and show tv_alert. An empty old password also
        // keeps the button off.
        assertFalse(type(guest.password, "Short1", "Short1"))
        assertFalse(type(guest.password, "NoDigitsHere", "NoDigitsHere"))
        assertFalse(type(guest.password, "Newpass12", "Newpass13"))
        assertTrue(screen.findViewById<View>(R.id.tv_alert).visibility == View.VISIBLE)
        assertFalse(type("", "Newpass12", "Newpass12"))
        assertTrue(type(guest.password, "Newpass12", "Newpass12"))
    }

    @Test
    fun accountWithoutAValidEmailOffersToAddOneAndCannotBeSaved() {
        val guest = Guest("noemail", withEmail = false)
        val main = guest.signIn()
        val account = guest.openAccount(main).requireView()
        // Only the digits are compared, so spaces, a plus sign or dashes in the shown contact do
        // not matter. With no email, the contact line shows the phone number.
        assertTrue(text(account, R.id.tv_contact1).replace(Regex("[^0-9]"), "") == guest.phone)
        assertEquals(app.getString(R.string.add_email_address), text(account, R.id.tv_add_contact))

        account.findViewById<View>(R.id.tv_profile).performClick()
        val edit = Device.follow(main, EditProfileActivity::class.java)
        edit.findViewById<EditText>(R.id.et_full_name).setText("Guest Renamed")
        // A changed name is not enough, because without a valid email the save button stays
        // disabled.
        assertFalse(edit.findViewById<View>(R.id.btn_save_profile).isEnabled)
    }
}
