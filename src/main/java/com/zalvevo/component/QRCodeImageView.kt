/*
 * Inflates a layout holding a logo and a QR image, and draws a QR code from whatever string is
 * assigned to qrcodeString. Encoding goes from ZXing's MultiFormatWriter to a bit matrix, then to
 * a Bitmap through BarcodeEncoder, and finally into the qrcode ImageView. The class also holds an
 * AES/CFB transformation name, a Base64 key string and a fixed IV, and getKey builds a
 * SecretKeySpec from the decoded key. The rendering path does not call getKey.
 */
package com.zalvevo.component

import android.content.Context
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui.inflateLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.security.Key
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class QRCodeImageView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Resolved on first access, which must come after init has inflated the layout.
     */
    val logo: ImageView by lazy { findViewById<ImageView>(ViewIds.logo) }

    val qrcode: ImageView by lazy { findViewById<ImageView>(ViewIds.qrcode) }

    private val cipherTransformation = "AES/CFB/PKCS5Padding"

    private val keyBase64 = "BASE64_AES_KEY_PLACEHOLDER"

    /**
     * Sixteen bytes, matching the AES block size that an IV for CFB mode requires.
     */
    val ivBytes = byteArrayOf(
        0xC7.toByte(),
        0x75.toByte(),
        0x21.toByte(),
        0x8D.toByte(),
        0x7e.toByte(),
        0xCA.toByte(),
        0xEE.toByte(),
        0x90.toByte(),
        0xCB.toByte(),
        0x47.toByte(),
        0xA9.toByte(),
        0xBE.toByte(),
        0x03.toByte(),
        0x7F.toByte(),
        0x6C.toByte(),
        0xC9.toByte()
    )
    private val ivSpec = IvParameterSpec(ivBytes)


    private fun getKey(): Key? {
        return try {
            // If Base64 decoding throws, the catch below logs the error and returns null instead
            // of a key.
            val rawKey: ByteArray = Base64.decode(keyBase64.toByteArray(), Base64.DEFAULT)
            val key = SecretKeySpec(rawKey, 0, rawKey.size, "AES")
            key
        }
        catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    // Setting a value only renders the QR code; the stored value stays unchanged.
    var qrcodeString: String? = null
        set(value) {
            if (value != null) {
                // Sets a quiet zone of one module around the code.
                val hintsMap = mapOf(EncodeHintType.MARGIN to 1)
                val writer = MultiFormatWriter()
                // Asks for a 500 by 500 pixel matrix; encode throws if the text cannot fit in a QR
                // code.
                val matrix = writer.encode(value, BarcodeFormat.QR_CODE, 500, 500, hintsMap)
                val converter = BarcodeEncoder()
                val bitmap = converter.createBitmap(matrix)
                qrcode.setImageBitmap(bitmap)
            }
        }

    init {
        inflateLayout(LayoutIds.qrcode_image_view, true)
    }
}
