/*
 * Turns a list of ReservationEntity into a Gson JSON array for one Room column and parses it back
 * as a typed list.
 */
package com.renrinia.renrinia.data.repository.local.converter

import androidx.room.TypeConverter
import com.renrinia.renrinia.data.model.response.reservation.ReservationEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ReservationConverter  {

    @TypeConverter
    fun listToJson(value: List<ReservationEntity>?): String? {
        // A null list is stored as the text null.
        return Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToList(value: String): List<ReservationEntity> {
        // The TypeToken keeps ReservationEntity as the element type so Gson does not fall back to
        // maps.
        val listType: Type =
            object : TypeToken<List<ReservationEntity>?>() {}.type
        return Gson().fromJson(value, listType)
    }

}
