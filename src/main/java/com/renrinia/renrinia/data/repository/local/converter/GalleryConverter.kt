/*
 * Stores a list of GalleryEntity in a single Room column as JSON text, using Gson in both
 * directions.
 */
package com.renrinia.renrinia.data.repository.local.converter

import androidx.room.TypeConverter
import com.renrinia.renrinia.data.model.response.hotel.GalleryEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class GalleryConverter {
    @TypeConverter
    fun listToJson(value: List<GalleryEntity>?): String? {
        // Writing null yields the four-letter text null.
        return Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToList(value: String?): List<GalleryEntity>? {
        // The TypeToken carries List<GalleryEntity> into Gson so the parsed elements are typed.
        val listType: Type =
            object : TypeToken<List<GalleryEntity>?>() {}.type
        // A SQL NULL comes back as null, and the stored text null also parses to null.
        return if (value != null) Gson().fromJson<List<GalleryEntity>>(
            value,
            listType
        ) else null
    }
}
