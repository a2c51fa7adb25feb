package com.renrinia.renrinia.data.repository.local.converter.account

import androidx.room.TypeConverter
import com.renrinia.renrinia.data.model.response.AccountDetailEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class AccountDetailConverter {
    /**
     * Stores the whole AccountDetailEntity as one JSON object in a single column; a null detail
     * goes in as the text "null" and comes back as null.
     */
    @TypeConverter
    fun toJson(value: AccountDetailEntity?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toEntity(value: String?): AccountDetailEntity? {
        val type: Type =
            object : TypeToken<AccountDetailEntity>() {}.type
        return Gson().fromJson(value, type)
    }
}
