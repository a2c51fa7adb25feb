/*
 * Text helpers: a TextView's current text as a String, and a Boolean as request text.
 */
package com.renrinia.renrinia.utils.extensions

import android.widget.TextView

val TextView.stringText: String
    get() = text.toString()

/**
 * The flag as request text, "1"/"0" unless other values are given.
 */
fun Boolean.getValue(ifTrue: String = "1", ifFalse: String = "0"): String = if (this) ifTrue else ifFalse
