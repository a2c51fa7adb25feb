/*
 * Creates an empty, uniquely named JPEG file in the app's external Pictures directory, for use as
 * a capture target.
 */
package com.renrinia.renrinia.utils.common

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CameraUtils {

    @Throws(IOException::class)
    fun createImageFile(c: Context): File {
        // File.createTempFile appends random characters after this prefix, so two calls in the
        // same second still give distinct files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale("in", "ID")).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"

        return File.createTempFile(imageFileName,  /* prefix */
                ".jpg",  /* suffix */
                c.getExternalFilesDir(Environment.DIRECTORY_PICTURES) /* directory */)
    }

}
