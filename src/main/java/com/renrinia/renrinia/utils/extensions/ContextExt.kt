/*
 * Small Context helpers: copying text to the clipboard, reading colors and drawables through
 * ContextCompat, opening a URL with ACTION_VIEW, and checking for a connected network. Each
 * extension has a plain top-level form that takes the context as its first argument.
 */
package com.renrinia.renrinia.utils.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.copyText(label: String, text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
}

/**
 * The extension and this form would compile to the same static method with the same parameters, so
 * this one gets another JVM name.
 */
@JvmName("copyTextWith")
fun copyText(context: Context, label: String, text: String) = context.copyText(label, text)

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

@JvmName("getColorCompatWith")
fun getColorCompat(context: Context, @ColorRes id: Int): Int = context.getColorCompat(id)

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

@JvmName("getDrawableCompatWith")
fun getDrawableCompat(context: Context, @DrawableRes id: Int): Drawable? = context.getDrawableCompat(id)

/**
 * Opens the URL in the browser, or in whichever app handles the link.
 */
fun Context.openWebPage(url: String) {
    // startActivity throws ActivityNotFoundException when no installed app handles the Uri.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun connectivityChecker(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network, activeNetworkInfo is null and the comparison gives false.
    return manager.activeNetworkInfo?.isConnected == true
}
