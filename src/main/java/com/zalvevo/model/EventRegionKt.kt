/*
 * Picks a pair of venue drawables, normal first and selected second, for an event region by its
 * code, loading them from the resources module through ContextCompat.
 */
package com.zalvevo.model

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

// Returns the region's venue icon and its selected variant; unknown codes fall back to "other".
fun EventRegion.getImages(context: Context): Pair<Drawable, Drawable> {
    // The code is lowercased first, so "HK" and "hk" take the same branch, and "kn" maps to the kw
    // drawables. Each drawable is forced non-null with !!, so a resource that cannot be loaded
    // throws a NullPointerException instead of yielding null.
    return when (this.regionCode.lowercase()) {
        "hk" -> ContextCompat.getDrawable(
            context,
            app.resources.R.drawable.ic_venue_hk
        )!! to ContextCompat.getDrawable(
            context,
            app.resources.R.drawable.ic_venue_hk_selected
        )!!

        "nt" -> ContextCompat.getDrawable(
            context,
            app.resources.R.drawable.ic_venue_nt
        )!! to ContextCompat.getDrawable(
            context,
            app.resources.R.drawable.ic_venue_nt_selected
        )!!
        "kn" -> ContextCompat.getDrawable(
            context,
            app.resources.R.drawable.ic_venue_kw
        )!! to ContextCompat.getDrawable(
            context,
            app.resources.R.drawable.ic_venue_kw_selected
        )!!
        else ->ContextCompat.getDrawable(
            context,
            app.resources.R.drawable.ic_venue_other
        )!! to ContextCompat.getDrawable(
            context,
            app.resources.R.drawable.ic_venue_other_selected
        )!!
    }
}
