/*
 * Gson fills data as T only when given the full generic type.
 */
package com.renrinia.renrinia.data.model.response

import com.renrinia.renrinia.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * A REST reply whose payload sits under "data"; a reply without it leaves data null.
 */
class DataResponse<T> : BaseResponse() {
    @SerializedName("data")
    var data: T? = null
}
