package com.renrinia.renrinia.data.model.config

import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A latestVersionCode above the installed one offers the update; forceUpdate leaves no way on
 * without it.
 */
@Keep
@Parcelize
data class UpdateEntity(
        @SerializedName("latestVersionCode")
        val latestVersionCode: Int = 0,
        @SerializedName("forceUpdate")
        val forceUpdate: Boolean = false
) : Parcelable
