/*
 * Image helpers for ImageView: loading any source through Coil with a placeholder chosen by type,
 * and tinting through a color filter.
 */
package com.renrinia.renrinia.utils.extensions

import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import coil.api.loadAny
import com.renrinia.renrinia.R

/**
 * LIGHT shows a light fill while loading; CUSTOM shows the drawable passed as placeholder.
 */
enum class PlaceholderType { LIGHT, CUSTOM }

/**
 * Loads a URL, drawable resource id, Bitmap or Uri with Coil.
 */
fun ImageView.coil(
    url: Any?,
    placeholderType: PlaceholderType = PlaceholderType.LIGHT,
    @DrawableRes placeholder: Int = 0
) {
    loadAny(url) {
        // Under LIGHT the placeholder argument is ignored and the lightSky color resource is
        // shown, so only CUSTOM uses it.
        placeholder(if (placeholderType == PlaceholderType.CUSTOM) placeholder else R.color.lightSky)
    }
}

fun ImageView.setTint(@ColorInt color: Int) = setColorFilter(color)
