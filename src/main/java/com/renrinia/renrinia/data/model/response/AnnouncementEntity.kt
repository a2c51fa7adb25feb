package com.renrinia.renrinia.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * One home-screen announcement card; also a row of the announcement table, keyed by
 * announcementId.
 */
data class AnnouncementEntity(
    @SerializedName("announcementId")
    var announcementId: Int = 0,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("imageUrl")
    var imageUrl: String? = null,

    @SerializedName("linkUrl")
    var linkUrl: String? = null
)
