/*
 * Renders text with ZXing into a square black-and-white QR bitmap.
 */
package com.xx.blbl.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

object QRCode {
    // Black-on-white QR code image of the text, 400x400 pixels.
    fun createQRCode(text: String): Bitmap {
        val size = 400
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1))
        // Pixel i sits at column i % size and row i / size, so for example i 401 reads matrix
        // point (1, 1).
        val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}
