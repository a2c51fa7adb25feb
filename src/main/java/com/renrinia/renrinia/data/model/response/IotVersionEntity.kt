package com.renrinia.renrinia.data.model.response

/**
 * Reply type of clients/v1/hotel/iot-version; the app reads no field of it.
 */
class IotVersionEntity
