/*
 * Converts a list of StayEntity to and from JSON text with Gson so Room can keep it in one column.
 */
package com.renrinia.renrinia.data.repository.local.converter

import androidx.room.TypeConverter
import com.renrinia.renrinia.data.model.response.stay.StayEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class StayConverter {
    @TypeConverter
    fun listToJson(value: List<StayEntity>?): String? {
        // Null input is written as the text null.
        return Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToList(value: String): List<StayEntity> {
        // The TypeToken supplies the list's generic type so Gson builds StayEntity elements.
        val listType: Type =
            object : TypeToken<List<StayEntity>?>() {}.type
        return Gson().fromJson(value, listType)
    }
}
