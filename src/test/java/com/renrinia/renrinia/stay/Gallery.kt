/*
 * Serves image files from a temporary directory under the MediaStore authority once install has
 * registered it with Robolectric. The trailing id of each content Uri names the file "<id>.jpg" in
 * that directory. query answers with that path, openFile opens the file, insert creates an empty
 * file for a camera to fill, and photo writes a generated JPEG. The id counter and the directory
 * live in the companion object, so every instance and every test in the process share them.
 */
package com.renrinia.renrinia.stay

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The device's media store (gallery and camera storage), which Robolectric does not have: rows of
 * image files with their DATA path, readable through the content resolver. (Robolectric's own
 * MediaStore.Images.Media.getBitmap answers with a stand-in bitmap, not the file's pixels.)
 */
class Gallery : ContentProvider() {
    override fun onCreate() = true

    /**
     * Every query returns exactly one row, whatever the projection, selection or sort, and the
     * file need not exist yet.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(file(uri).absolutePath)) }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))

    /** A camera's capture target: a new empty row. */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Shares the counter with photo, so ids from insert and photo never collide within a run.
        val id = ++next
        File(dir, "$id.jpg").createNewFile()
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
    }

    override fun getType(uri: Uri) = "image/jpeg"
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        private var next = 0L
        /**
         * createTempFile reserves a unique name; deleting that file and making a directory under
         * its name gives a fresh, empty directory.
         */
        private val dir: File = File.createTempFile("gallery", "").let { it.delete(); it.mkdirs(); it }

        fun file(uri: Uri) = File(dir, "${ContentUris.parseId(uri)}.jpg")

        fun install() {
            Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        }

        /** Writes a real JPEG photo of [width] x [height] into the store and gives its content Uri. */
        fun photo(width: Int = 640, height: Int = 400, into: Uri? = null): Uri {
            // When into is given, for example a Uri returned by insert, the photo fills that row;
            // otherwise a new id comes from the shared counter.
            val uri = into ?: ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ++next)
            val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
            // Red rises along x and green along y, with blue at 0. At width 640, x = 320 gives red
            // 320 * 255 / 640 = 127, shifted into bits 16 to 23.
            for (x in 0 until width) for (y in 0 until height) image.setRGB(x, y, (x * 255 / width shl 16) or (y * 255 / height shl 8))
            ImageIO.write(image, "jpg", file(uri))
            return uri
        }
    }
}
