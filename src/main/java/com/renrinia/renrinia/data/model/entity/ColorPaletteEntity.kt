/*
 * Groups an inactive and an active color Int with a colorCode string.
 */
package com.renrinia.renrinia.data.model.entity

data class ColorPaletteEntity(
    val inActiveColor: Int,
    val activeColor: Int,
    val colorCode: String
)
