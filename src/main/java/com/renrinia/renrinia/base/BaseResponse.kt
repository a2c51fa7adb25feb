/*
 * Both fields stay null when a reply omits them, so a missing code reads as null, not zero.
 */
package com.renrinia.renrinia.base

import com.google.gson.annotations.SerializedName

/**
 * The status fields every REST reply carries. Open with a no-arg constructor, so response data
 * classes extend it and Gson fills these alongside their own fields.
 */
open class BaseResponse {
    @SerializedName("code")
    var code: Int? = null

    @SerializedName("message")
    var message: String? = null
}
