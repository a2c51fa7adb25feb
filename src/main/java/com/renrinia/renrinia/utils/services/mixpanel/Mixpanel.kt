package com.renrinia.renrinia.utils.services.mixpanel

import android.content.Context
import com.renrinia.renrinia.data.session.SessionHelper
import com.mixpanel.android.mpmetrics.MixpanelAPI

object Mixpanel {

    private val sessionHelper = SessionHelper()
    lateinit var mixpanel: MixpanelAPI

    /**
     * Must run before any other member is used, because mixpanel is lateinit and reading it
     * earlier throws.
     */
    fun initMixPanel(context: Context) {
        mixpanel = MixpanelAPI.getInstance(context, sessionHelper.serverConfigData?.mixPanelToken)
    }

    fun userIdentify(userId: String) {
        // The people profile is identified with the current distinct id before switching to userId
        // and aliasing it.
        mixpanel.people.identify(mixpanel.distinctId)
        mixpanel.identify(userId)
        mixpanel.alias(userId, null)
        val userInfo = sessionHelper.userInfo
        mixpanel.people.set("\$name", userInfo?.name)
        mixpanel.people.set("\$email", userInfo?.email)
        mixpanel.people.set("\$phoneNumber", userInfo?.telephone)
    }

    fun trackMap(eventName: String, map: Map<String, String>) {
        mixpanel.trackMap(eventName, map)
    }

    /**
     * Registered properties are kept and sent with later events.
     */
    fun trackSuperProperties(map: Map<String, String>) {
        mixpanel.registerSuperPropertiesMap(map)
    }

    fun flush() {
        mixpanel.flush()
    }

    fun reset() {
        mixpanel.reset()
    }
}
