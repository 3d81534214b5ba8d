/*
 * Wraps one OpenGL ES texture object, adopting a given ID or generating a new one. Only a
 * generated texture is set up inside e_2.a(this), with nearest minification, linear magnification
 * and clamp-to-edge wrapping. It also gets empty storage when width, height and format are all
 * given. b activates the unit and binds the texture, and a unbinds it and resets the active unit
 * to GL_TEXTURE0. A GL context must be current on the calling thread.
 */
package app.texture

import android.opengl.GLES11Ext
import android.opengl.GLES20
import e9.c_2
import e9.d_2
import e9.e_2

internal class GlTexture(
        private val unit: Int,
        val target: Int,
        providedTextureId: Int?,
        width: Int?,
        height: Int?,
        format: Int?
) : d_2 {
    val id: Int

    init {
        // An adopted ID keeps its own parameters and storage, since the setup below is skipped for
        // it.
        if (providedTextureId != null) {
            id = providedTextureId
        } else {
            val ids = IntArray(1)
            GLES20.glGenTextures(1, ids, 0)
            c_2.a("glGenTextures")
            id = ids[0]
        }

        if (providedTextureId == null) {
            e_2.a(this) {
                // Storage is allocated only when all three are given. If any one is null, only the
                // parameters are set.
                if (width != null && height != null && format != null) {
                    // Create empty texture of correct size/format
                    GLES20.glTexImage2D(
                            target, 0, format, width, height, 0, format, GLES20.GL_UNSIGNED_BYTE, null
                    )
                }

                // Create texture parameters
                GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST.toFloat())
                GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
                GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
                GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
                c_2.a("glTexParameter")
            }
        }
    }

    // Binds this texture to its texture unit
    override fun b() {
        // unit is the GL enum itself, such as GL_TEXTURE0, not a zero-based index.
        GLES20.glActiveTexture(unit)
        GLES20.glBindTexture(target, id)
        c_2.a("bind")
    }

    // Unbinds this texture and resets the active unit
    override fun a() {
        GLES20.glBindTexture(target, 0)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        c_2.a("unbind")
    }

    fun delete() {
        // Deletes the ID even when the caller provided it.
        GLES20.glDeleteTextures(1, intArrayOf(id), 0)
    }

    /**
     * With the defaults, GlTexture() generates an external OES texture on GL_TEXTURE0 and sets its
     * parameters without allocating storage.
     */
    constructor(
            unit: Int = GLES20.GL_TEXTURE0,
            target: Int = GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            providedTextureId: Int? = null
    ) : this(unit, target, providedTextureId, null, null, null)
}
