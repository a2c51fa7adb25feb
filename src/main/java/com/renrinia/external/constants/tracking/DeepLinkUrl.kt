package com.renrinia.external.constants.tracking

/**
 * Deep link URI for the register path under the renrinia scheme.
 */
object DeepLinkUrl {
    const val REGISTER = "renrinia://register"
}
