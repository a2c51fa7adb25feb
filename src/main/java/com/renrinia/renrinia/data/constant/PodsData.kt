/*
 * Built-in content, not server data: two PodEntity rows passed positionally with name, level
 * label, description and icon. The text is fixed English rather than string resources, so it is
 * not translated.
 */
package com.renrinia.renrinia.data.constant

import com.renrinia.renrinia.R
import com.renrinia.renrinia.data.model.entity.PodEntity

/**
 * The pod kinds shown on a hotel's detail screen.
 */
object PodsData {
    val listPods = listOf(
        PodEntity(
            "Sky Pod",
            "Upper level",
            "A pod on the upper level, reached by its own steps, with a reading light and a power outlet.",
            R.drawable.ic_sky_pod
        ),
        PodEntity(
            "Earth Pod",
            "Lower level",
            "A pod at floor level for easy access, with a reading light and a power outlet.",
            R.drawable.ic_earth_pod
        )
    )
}
