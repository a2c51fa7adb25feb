/*
 * Lets Room keep a list of FacilityEntity in one text column by writing it as a Gson JSON array
 * and parsing it back.
 */
package com.renrinia.renrinia.data.repository.local.converter

import androidx.room.TypeConverter
import com.renrinia.renrinia.data.model.response.hotel.FacilityEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class FacilityConverter  {
    @TypeConverter
    fun listToJson(value: List<FacilityEntity>?): String? {
        // A null list comes out as the text null, not as SQL NULL.
        return Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToList(value: String?): List<FacilityEntity>? {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds FacilityEntity objects rather than plain maps.
        val listType: Type =
            object : TypeToken<List<FacilityEntity>?>() {}.type
        return if (value != null) Gson().fromJson<List<FacilityEntity>>(
            value,
            listType
        ) else null
    }
}
