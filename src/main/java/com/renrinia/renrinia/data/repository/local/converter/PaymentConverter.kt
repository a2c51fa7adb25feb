/*
 * Stores one ChargePaymentDetail as a JSON object in a single text column, written and read with
 * Gson.
 */
package com.renrinia.renrinia.data.repository.local.converter

import androidx.room.TypeConverter
import com.renrinia.renrinia.data.model.graphql.response.ChargePaymentDetail
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class PaymentConverter {
    @TypeConverter
    fun toJson(value: ChargePaymentDetail?): String {
        // Never returns null: a null detail is written as the text null.
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toEntity(value: String): ChargePaymentDetail? {
        val type: Type =
            object : TypeToken<ChargePaymentDetail?>() {}.type
        // Parsing the text null gives a null detail, so a round trip of null stays null.
        return Gson().fromJson(value, type)
    }
}
