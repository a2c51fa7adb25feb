/*
 * String codes for light modes: the plain modes run from 100 to 104, and the nine palettes from
 * 120 to 128, rising by one each.
 */
package com.renrinia.renrinia.utils.services.mqtt

object Light {
    const val OFF = "100"
    const val ZZZ = "101"
    const val ZEN = "102"
    const val GENIUS = "103"
    const val GROOVY = "104"

    const val PALETTE1 = "120"
    const val PALETTE2 = "121"
    const val PALETTE3 = "122"
    const val PALETTE4 = "123"
    const val PALETTE5 = "124"
    const val PALETTE6 = "125"
    const val PALETTE7 = "126"
    const val PALETTE8 = "127"
    const val PALETTE9 = "128"
}
