/*
 * Encodes a list of RoomTypeEntity as a JSON array so Room can keep it in a single column, and
 * decodes it on read.
 */
package com.renrinia.renrinia.data.repository.local.converter

import androidx.room.TypeConverter
import com.renrinia.renrinia.data.model.response.hotel.RoomTypeEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class RoomTypeConverter  {
    @TypeConverter
    fun listToJson(value: List<RoomTypeEntity>?): String? {
        // A null list is written as the text null.
        return Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToList(value: String?): List<RoomTypeEntity>? {
        // The TypeToken keeps List<RoomTypeEntity> at runtime so each element parses as
        // RoomTypeEntity.
        val listType: Type =
            object : TypeToken<List<RoomTypeEntity>?>() {}.type
        // SQL NULL maps straight back to null.
        return if (value != null) Gson().fromJson<List<RoomTypeEntity>>(
            value,
            listType
        ) else null
    }
}
