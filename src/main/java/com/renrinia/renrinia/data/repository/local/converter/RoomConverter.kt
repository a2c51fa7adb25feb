/*
 * Lets Room hold a list of RoomEntity in one text column by encoding it as JSON with Gson and
 * decoding it on read.
 */
package com.renrinia.renrinia.data.repository.local.converter

import androidx.room.TypeConverter
import com.renrinia.renrinia.data.model.response.hotel.RoomEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class RoomConverter {
        @TypeConverter
        fun listToJson(value: List<RoomEntity>?): String? {
            // Null input becomes the text null rather than an empty column.
            return Gson().toJson(value)
        }

        @TypeConverter
        fun jsonToList(value: String?): List<RoomEntity>? {
            // The TypeToken preserves the generic list type that Gson needs to rebuild RoomEntity
            // objects.
            val listType: Type =
                object : TypeToken<List<RoomEntity>?>() {}.type
            // A null column returns null without calling Gson.
            return if (value != null) Gson().fromJson<List<RoomEntity>>(
                value,
                listType
            ) else null
        }
    }
