/*
 * Scales bitmaps by a factor and downloads a bitmap from a URL over a blocking HTTP connection,
 * which requires a background thread.
 */
package com.zalvevo.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

object BitmapUtil {

    fun getResizedBitmap(bm: Bitmap, scale: Float): Bitmap {
        val width = bm.width
        val height = bm.height
        // Sizes are truncated, so 101 px at scale 0.5 becomes 50 px.
        val scaleWidth = (width*scale).toInt()
        val scaleHeight = (height*scale).toInt()


        val resizedBitmap = Bitmap.createScaledBitmap(bm, scaleWidth, scaleHeight, false)
        // The source is recycled only when a new bitmap was produced; callers must not use bm
        // afterwards.
        if (resizedBitmap !== bm) bm.recycle()
        return resizedBitmap
    }

    fun getBitmapFromURL(src: String?): Bitmap? {
        return try {
            val url = URL(src)
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.setDoInput(true)
                connection.connect()
                val input: InputStream = connection.getInputStream()
                // decodeStream returns null for data it cannot decode, so callers get null both
                // for this case and for an IOException.
                input.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
