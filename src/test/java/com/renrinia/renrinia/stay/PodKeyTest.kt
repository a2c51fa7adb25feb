/*
 * Checks that an active stay's row shows a QR code decoding to the key the guest's stay record
 * holds. With a verified ID card and a stay checked in today, the stay sits on tab 0, Active.
 */
package com.renrinia.renrinia.stay

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.renrinia.renrinia.AppTest
import com.renrinia.renrinia.Device
import com.renrinia.renrinia.R
import com.renrinia.renrinia.ui.main.stay.active.ActiveStayFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PodKeyTest : AppTest() {

    /**
     * Copies the ARGB pixels row by row for zxing to binarize and decode; decode throws when it
     * finds no QR code, which fails the test.
     */
    private fun Bitmap.qrText(): String {
        val pixels = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels)))).text
    }

    @Test
    fun podQrKey() {
        val guest = Guest()
        val main = guest.signIn { uploadIdCard(); checkIn(reserve(fromToday = 0)) }
        val stay = main.openStays()
        main.findViewById<TabLayout>(R.id.tab_stays).getTabAt(0)!!.select()
        val rows = stay.page<ActiveStayFragment>().binding.rvActive
        Device.runUntil { rows.adapter!!.itemCount == 1 && rows.findViewHolderForAdapterPosition(0) != null }
        val qr = (rows.row().findViewById<ImageView>(R.id.iv_qr).drawable as BitmapDrawable).bitmap
        // The stub encoder's bitmap is as wide as zxing's matrix, which matches the requested size
        // whenever that exceeds the code's own, so this checks the requested 400.
        assertEquals(400, qr.width)
        val active = guest.stays(2).single()
        val key = active.info!!.qrCode!!
        assertTrue(key.isNotEmpty())
        assertEquals(key, qr.qrText())
        assertTrue(main.shows(active.reservationInfo!!.hotel!!.name!!))
    }
}
