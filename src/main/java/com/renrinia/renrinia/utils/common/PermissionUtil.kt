/*
 * Wraps Dexter's single-permission request in a base class. Building a subclass starts the
 * request, Dexter reports to this object as its listener, and the granted and denied callbacks are
 * forwarded to the two abstract hooks that a subclass fills in.
 */
package com.renrinia.renrinia.utils.common

import android.app.Activity
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

/**
 * Asks for one permission as soon as it is built, so callers only create it; the answer arrives
 * in onGranted or onDenied. permissionLabel is the name callers show in their own messages.
 */
abstract class PermissionUtil(
    activity: Activity,
    permission: String,
    permissionLabel: String
) : PermissionListener {

    init {
        // The request starts from the base class constructor, before any property initializer of
        // the subclass has run.
        Dexter.withContext(activity).withPermission(permission).withListener(this).check()
    }

    abstract fun onGranted(response: PermissionGrantedResponse)

    abstract fun onDenied(response: PermissionDeniedResponse)

    override fun onPermissionGranted(response: PermissionGrantedResponse) = onGranted(response)

    override fun onPermissionDenied(response: PermissionDeniedResponse) = onDenied(response)

    // No rationale screen: the system dialog is shown again.
    override fun onPermissionRationaleShouldBeShown(request: PermissionRequest, token: PermissionToken) =
        token.continuePermissionRequest()
}
