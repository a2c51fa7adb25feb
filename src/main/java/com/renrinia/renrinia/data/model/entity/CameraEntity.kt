/*
 * Pairs a nullable image Uri with a nullable Intent in one mutable holder.
 */
package com.renrinia.renrinia.data.model.entity

import android.content.Intent
import android.net.Uri

data class CameraEntity (
    var imageUri: Uri? = null,
    var intent: Intent? = null
)
