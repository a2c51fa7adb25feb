/*
 * Turns a Uri into a filesystem path, taken straight from a file Uri or asked of the content
 * resolver as the DATA column.
 */
package com.renrinia.renrinia.utils.common

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object FilePathUtils {

    /**
     * The file path behind a picked file: a file Uri gives its own path, a content Uri the
     * provider's DATA column. Null when there is none.
     */
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == "file") return uri.path
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            val column = it.getColumnIndex(MediaStore.MediaColumns.DATA)
            // An empty cursor or a provider without the column gives null, and use closes the
            // cursor on every way out, the early return included.
            if (it.moveToFirst() && column >= 0) return it.getString(column)
        }
        return null
    }
}
