/*
 * Prepares photos from the camera or the gallery: it builds the capture and pick intents, reads a
 * picked image, scales it so its longer side is 1024 px, reads its EXIF rotation and writes
 * bitmaps out as JPEG files. profilePictureRotateConfig ties the reading steps together and
 * returns the scaled bitmap with its rotation angle and a matching Matrix, leaving the actual
 * rotation to the caller. Orientation errors become 0, and IO errors while decoding become a null
 * bitmap.
 */
package com.renrinia.renrinia.utils.common

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.renrinia.renrinia.data.model.entity.CameraEntity
import com.renrinia.renrinia.data.model.entity.ImageEntity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.min
import kotlin.math.roundToInt

object ImageUtils {

    /**
     * Any exception inside, such as a null uri hitting !! or an unreadable path, is printed and
     * leaves the result at 0; EXIF values other than the three rotations also give 0.
     */
    fun getCameraPhotoOrientation(context: Context, imageUri: Uri?, imagePath: String?): Int {

        var rotate = 0

        try {
            val contentResolver: ContentResolver = context.contentResolver
            contentResolver.notifyChange(imageUri!!, null)

            val imageFile = File(imagePath)
            val exif = ExifInterface(imageFile.absolutePath)
            val orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
            )

            rotate = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                else -> 0
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return rotate
    }

    fun imageResizer(activity: Activity, imageUri: Uri?): Bitmap? {

        var bitmap: Bitmap? = null
        try {
            // Only IOException is caught here; other exceptions propagate to the caller.
            bitmap = MediaStore.Images.Media.getBitmap(activity.contentResolver, imageUri)
            // Scales so the longer side becomes 1024: 4000x3000 gives ratio 0.256 and 1024x768,
            // and smaller images are enlarged the same way.
            bitmap = scaleDown(bitmap, 1024f, false) // place you height and width accordingly
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return bitmap
    }


    fun profilePictureRotateConfig(activity: Activity, imageUri: Uri?): ImageEntity {
        val bitmap = imageResizer(activity, imageUri)

        val filePath = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = activity.contentResolver.query(imageUri!!, filePath, null, null, null)
        // No row or no path column leaves the path null, and the orientation then reads as 0.
        val imagePath: String? = cursor?.use {
            val columnIndex = it.getColumnIndex(filePath[0])
            if (it.moveToFirst() && columnIndex >= 0) it.getString(columnIndex) else null
        }

        // A null path is absorbed by getCameraPhotoOrientation's catch and yields 0.
        val orientation = getCameraPhotoOrientation(activity, imageUri, imagePath)

        // The matrix only records the rotation; the bitmap is returned unrotated, so the caller
        // applies it.
        val matrix = Matrix()
        matrix.postRotate(orientation.toFloat())

        return ImageEntity(
                bitmap,
                orientation,
                matrix
        )
    }


    fun scaleDown(realImage: Bitmap?, maxImageSize: Float, filter: Boolean): Bitmap? {

        // Keeps the aspect ratio by applying one ratio to both sides; a null bitmap throws through
        // !!.
        val ratio = min(maxImageSize / realImage!!.width, maxImageSize / realImage.height)
        val width = (ratio * realImage.width).roundToInt()
        val height = (ratio * realImage.height).roundToInt()

        return Bitmap.createScaledBitmap(realImage, width, height, filter)
    }

    fun camera(activity: Activity, title: String?, description: String?): CameraEntity {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, title)
            put(MediaStore.Images.Media.DESCRIPTION, description)
        }
        // Inserting first creates a MediaStore entry, and EXTRA_OUTPUT tells the camera to write
        // the full-size photo to that uri, which CameraEntity hands back so the caller can read
        // the result.
        val imageUri = activity.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
        )
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        }
        return CameraEntity(imageUri, cameraIntent)
    }

    /**
     * Opens a picker over external MediaStore images, and the selected image's uri comes back in
     * the result intent.
     */
    fun gallery(): Intent {
        return Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
    }

    fun createTempFile(activity: Activity, bitmap: Bitmap): File {
        // The file name comes from the current millisecond time, and the bitmap is compressed as
        // JPEG at quality 100 before it is written.
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis().toString() + "_" + "image.jpeg")
        val bos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        val bitmapData = bos.toByteArray()
        //write the bytes in file
        try {
            FileOutputStream(file).use { fos ->
                fos.write(bitmapData)
                fos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }

}
