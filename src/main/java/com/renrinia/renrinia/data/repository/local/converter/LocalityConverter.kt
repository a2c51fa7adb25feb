/*
 * Converts a list of LocalityEntity to JSON text so Room can store it in one column, and parses
 * that text back.
 */
package com.renrinia.renrinia.data.repository.local.converter

import androidx.room.TypeConverter
import com.renrinia.renrinia.data.model.response.hotel.LocalityEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class LocalityConverter  {
    @TypeConverter
    fun listToJson(value: List<LocalityEntity>?): String? {
        // Null input is still written as text, namely null.
        return Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToList(value: String?): List<LocalityEntity>? {
        // Without this TypeToken the element type would be erased and Gson could not rebuild
        // LocalityEntity items.
        val listType: Type =
            object : TypeToken<List<LocalityEntity>?>() {}.type
        // Null columns skip Gson and return null directly.
        return if (value != null) Gson().fromJson<List<LocalityEntity>>(
            value,
            listType
        ) else null
    }
}
