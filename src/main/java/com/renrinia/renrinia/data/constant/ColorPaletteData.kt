/*
 * A fixed table built on first access and shared as a read-only listOf. Code indexing it by
 * position gets PALETTE1 at 0 through PALETTE9 at 8. Each entry's two drawables and its light
 * value must stay in the same row. Otherwise the swatch shown for a choice would drive a different
 * colour.
 */
package com.renrinia.renrinia.data.constant

import com.renrinia.renrinia.R
import com.renrinia.renrinia.data.model.entity.ColorPaletteEntity
import com.renrinia.renrinia.utils.services.mqtt.Light

/**
 * The nine mood colours of the pod light, in Light.PALETTE order: each with its swatch as shown
 * and as selected.
 */
object ColorPaletteData {
    val listColor = listOf(
        ColorPaletteEntity(R.drawable.palette_1, R.drawable.palette_1_active, Light.PALETTE1),
        ColorPaletteEntity(R.drawable.palette_2, R.drawable.palette_2_active, Light.PALETTE2),
        ColorPaletteEntity(R.drawable.palette_3, R.drawable.palette_3_active, Light.PALETTE3),
        ColorPaletteEntity(R.drawable.palette_4, R.drawable.palette_4_active, Light.PALETTE4),
        ColorPaletteEntity(R.drawable.palette_5, R.drawable.palette_5_active, Light.PALETTE5),
        ColorPaletteEntity(R.drawable.palette_6, R.drawable.palette_6_active, Light.PALETTE6),
        ColorPaletteEntity(R.drawable.palette_7, R.drawable.palette_7_active, Light.PALETTE7),
        ColorPaletteEntity(R.drawable.palette_8, R.drawable.palette_8_active, Light.PALETTE8),
        ColorPaletteEntity(R.drawable.palette_9, R.drawable.palette_9_active, Light.PALETTE9)
    )
}
