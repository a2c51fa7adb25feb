/*
 * Bundles a possibly null bitmap with a rotation value and a Matrix.
 */
package com.renrinia.renrinia.data.model.entity

import android.graphics.Bitmap
import android.graphics.Matrix

data class ImageEntity (
    val resizedImage: Bitmap?,
    val rotate: Int,
    val matrix: Matrix
)
