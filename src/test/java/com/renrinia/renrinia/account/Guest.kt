/*
 * Provides per-test guests and media fakes for the account tests. Each Guest takes a number from a
 * shared counter and derives its email and phone from it, so guests stay distinct on a backend
 * that all tests share. It registers, pays and uploads through the app's own Koin repositories,
 * and it signs in through the login screen. MediaStoreProvider records every inserted image row in
 * a static map that query, content reads and DecodingMediaStore later resolve. This means an image
 * must be inserted before any of them asks for it.
 */
package com.renrinia.renrinia.account

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.renrinia.renrinia.Device
import com.renrinia.renrinia.R
import com.renrinia.renrinia.data.model.entity.SearchPodEntity
import com.renrinia.renrinia.data.model.request.RegisterEntity
import com.renrinia.renrinia.data.repository.DataRepository
import com.renrinia.renrinia.data.repository.remote.RemoteRepository
import com.renrinia.renrinia.ui.auth.login.LoginActivity
import com.renrinia.renrinia.ui.main.MainActivity
import com.renrinia.renrinia.ui.main.account.AccountFragment
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicLong
import kotlin.random.Random

/**
 * A new guest for one test (tests share one backend): registered through the app's repository,
 * signed in through the login screen. Without an email the guest has a phone number only.
 */
class Guest(tag: String, withEmail: Boolean = true) {
    /**
     * Unique within a run because the counter is shared. The counter's time-based seed makes runs
     * unlikely to reuse numbers against the same backend.
     */
    val id = counter.incrementAndGet()
    val name = "Guest $tag"
    val email = if (withEmail) "$tag.$id@guest.example" else null
    /**
     * For example, id 12 becomes "62857" + "00000012" = "6285700000012". padStart only pads, so an
     * id of more than 8 digits would lengthen the number.
     */
    val phone = "62857" + id.toString().padStart(8, '0')
    val password = "Password1"

    fun signIn(): MainActivity {
        // The app is started before registering, because the start stores the config that the
        // repositories are built from.
        val login = Device.follow(Device.launch(), LoginActivity::class.java)
        // blockingFirst waits on the io thread's result, and any server error is thrown into the
        // test.
        koin().get<DataRepository>().registerAccount(RegisterEntity(name, password, phone, 0, email, 0))
            .subscribeOn(Schedulers.io()).blockingFirst()
        if (email != null) {
            login.findViewById<EditText>(R.id.et_email).setText(email)
        } else {
            // Switches the form to phone entry and types the number without its "62" country code,
            // which the app adds back on sign-in.
            login.findViewById<View>(R.id.btn_signin_with).performClick()
            login.findViewById<EditText>(R.id.et_phone).setText(phone.removePrefix("62"))
        }
        login.findViewById<EditText>(R.id.et_password).setText(password)
        login.findViewById<View>(R.id.btn_signin).performClick()
        // Device.follow is not typed to the target class, so its result is cast.
        return Device.follow(login, MainActivity::class.java) as MainActivity
    }

    /**
     * Whether the server takes [password] for this guest now: a sign-in through the app's repository,
     * with the main looper running meanwhile (the sign-in tracks itself through Mixpanel).
     */
    fun signsInWith(password: String): Boolean {
        // Set from the io thread's callbacks and read on the test thread. null means no answer
        // yet.
        var taken: Boolean? = null
        koin().get<DataRepository>().getUserCredential(email ?: phone, password).subscribeOn(Schedulers.io())
            .subscribe({ taken = true }, { taken = false })
        // check fails the test if neither callback ran before Device.runUntil gave up.
        check(Device.runUntil { taken != null })
        return taken!!
    }

    /** A stay of [nights] nights far ahead, booked and paid through the app's repository. */
    fun bookPaidStay(nights: Int) {
        // The check-in falls 400 to 699 days ahead. id % 300 spreads guests over different dates,
        // so for example id 1234 books 434 days ahead.
        val checkIn = LocalDate.now().plusDays(400 + id % 300)
        // Check-out is check-in plus nights, both in ISO date form.
        val request = SearchPodEntity("2", "$nights", "$checkIn", "${checkIn.plusDays(nights.toLong())}", "0", roomTypeId = "3")
        val reservation = koin().get<RemoteRepository>().requestReservation(request)
            .subscribeOn(Schedulers.io()).blockingFirst()
        // Pays the new reservation on the stub backend, and the test fails unless pay returns
        // true.
        check(stubs.backend.Backend.pay(reservation.data!!.reservationInfoEntity!!.reservationId))
    }

    /** A profile picture, uploaded through the app's repository. */
    fun uploadPhoto(file: File) {
        // The upload is sent as multipart part "files[]", carrying the file's name and a generic
        // image type.
        val part = MultipartBody.Part.createFormData("files[]", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        koin().get<RemoteRepository>().uploadImage(part).subscribeOn(Schedulers.io()).blockingFirst()
    }

    /** The account tab of the main screen, once it shows this guest. */
    fun openAccount(main: MainActivity): AccountFragment {
        main.findViewById<View>(R.id.nav_account).performClick()
        // Takes the first AccountFragment attached once the tab is clicked.
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().first()
        // Waits until the fragment shows this guest's name, so the profile has loaded before the
        // caller inspects the screen.
        check(Device.runUntil { fragment.view?.findViewById<TextView>(R.id.tv_user_name)?.text == name })
        return fragment
    }

    companion object {
        /**
         * Shared by every Guest. The AtomicLong keeps ids distinct even when guests are made on
         * different threads.
         */
        private val counter = AtomicLong(System.currentTimeMillis() % 50_000_000)

        /**
         * Reads the global Koin context, which exists only after the app has started.
         */
        fun koin() = KoinContextHandler.get()
    }
}

/**
 * The device's media store, filled as the gallery and the camera apps fill it: each row is an image
 * file, read by path (the DATA column) or by content.
 */
class MediaStoreProvider : ContentProvider() {
    override fun onCreate() = true

    /**
     * Each insert gets the next id and its own file path. The returned row URI is the given URI
     * with that id appended, for example ending in "/1" for the first insert.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = ids.incrementAndGet()
        // Only the DCIM folder is created here. The file itself appears when whoever holds the row
        // writes to its path.
        files[id] = File(context!!.cacheDir, "DCIM/$id.jpg").apply { parentFile!!.mkdirs() }
        val row = ContentUris.withAppendedId(uri, id)
        // Content reads of the row (Robolectric's way to serve a provider's stream).
        shadowOf(context!!.contentResolver).registerInputStreamSupplier(row) { fileOf(row).inputStream() }
        return row
    }

    /**
     * Projection, selection and sort are ignored. Every query answers one row holding the file
     * path. An unknown id throws from getValue.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(fileOf(uri).path)) }

    override fun getType(uri: Uri) = "image/jpeg"

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        private val ids = AtomicLong()
        private val files = HashMap<Long, File>()

        /**
         * Registers under MediaStore.AUTHORITY, so the app's resolver calls for media rows reach
         * this provider.
         */
        fun install() = Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)

        /**
         * parseId reads the trailing number of the URI, which is the id that insert gave out.
         */
        fun fileOf(uri: Uri): File = files.getValue(ContentUris.parseId(uri))

        /** A photo of noise (so it stays large as a JPEG) written to [file]. */
        fun writePhoto(file: File, width: Int, height: Int): File {
            // Seeded by the pixel count, so the same size always yields the same pixels.
            val random = Random(width * height)
            // Every pixel has full alpha and a random 24-bit colour. Noise compresses poorly, so
            // the JPEG stays large.
            val pixels = IntArray(width * height) { 0xFF000000.toInt() or random.nextInt(0x1000000) }
            file.outputStream().use { Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it) }
            return file
        }
    }
}

/**
 * The device decodes a media-store image from its content, as Android does; Robolectric's own
 * MediaStore shadow answers a blank 100x100 bitmap whatever the image.
 */
@Implements(MediaStore.Images.Media::class)
class DecodingMediaStore {
    companion object {
        /**
         * Decodes whatever the resolver streams for the URI. For rows from MediaStoreProvider,
         * that is the file written to their path.
         */
        @JvmStatic
        @Implementation
        fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap? = resolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
    }
}
