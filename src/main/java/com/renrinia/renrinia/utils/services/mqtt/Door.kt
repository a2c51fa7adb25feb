/*
 * Door commands whose toString yields the numeric code string, not the constant name.
 */
package com.renrinia.renrinia.utils.services.mqtt

enum class Door(private val door: String) {
    LOCK("200"),
    UNLOCK("201");

    override fun toString(): String = door
}
