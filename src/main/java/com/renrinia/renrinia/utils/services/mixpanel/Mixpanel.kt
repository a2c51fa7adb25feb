package com.renrinia.renrinia.utils.services.mixpanel

import android.content.Context
import com.renrinia.renrinia.data.session.SessionHelper
import com.mixpanel.android.mpmetrics.MixpanelAPI

object Mixpanel {

    private val sessionHelper = SessionHelper()
    private lateinit var context: Context
    // Built on first use, so the token is read once the config has been stored.
    val mixpanel: MixpanelAPI by lazy { MixpanelAPI.getInstance(context, sessionHelper.serverConfigData?.mixPanelToken) }

    /**
     * Must run before any other member is used, because context is lateinit and building mixpanel
     * earlier throws.
     */
    fun initMixPanel(context: Context) {
        this.context = context
    }

    fun userIdentify(userId: String) {
        // The people profile is identified with the current distinct id, which is aliased to userId
        // before switching to it.
        mixpanel.people.identify(mixpanel.distinctId)
        mixpanel.alias(userId, null)
        mixpanel.identify(userId)
        val userInfo = sessionHelper.userInfo
        mixpanel.people.set("\$name", userInfo?.name)
        mixpanel.people.set("\$email", userInfo?.email)
        mixpanel.people.set("\$phoneNumber", userInfo?.telephone)
    }

    fun trackMap(eventName: String, map: Map<String, String?>) {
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
