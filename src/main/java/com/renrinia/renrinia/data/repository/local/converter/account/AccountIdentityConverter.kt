/*
 * Stores a list of AccountIdentity in one Room text column as a Gson JSON array and turns it back
 * into a typed list.
 */
package com.renrinia.renrinia.data.repository.local.converter.account

import androidx.room.TypeConverter
import com.renrinia.renrinia.data.model.response.AccountIdentity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class AccountIdentityConverter {
    @TypeConverter
    fun listToJson(value: List<AccountIdentity>?): String? {
        // A null list yields the text null, not SQL NULL.
        return Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToList(value: String?): List<AccountIdentity>? {
        // This anonymous TypeToken subclass records List<AccountIdentity> so Gson can recreate
        // each element.
        val listType: Type =
            object : TypeToken<List<AccountIdentity>?>() {}.type
        // A null column gives null, and the text null parses to null too.
        return if (value != null) Gson().fromJson<List<AccountIdentity>>(
            value,
            listType
        ) else null
    }
}
