/*
 * Describes an event category and maps its categoryCode to a pair of icon drawables for display.
 * The data class only holds identifiers. The getImages extension does the mapping on each call,
 * loading both drawables through ContextCompat from the Context passed in.
 */
package com.zalvevo.model

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.resources.Drawables

/**
 * Plain holder for a category's id, code and display name; only categoryCode affects which icons
 * getImages returns.
 */
data class EventCategory(
    val categoryId: Int,
    val categoryCode: String,
    val categoryName: String
)

/**
 * Lowercases categoryCode and matches it exactly against the fixed strings below, so "MUSIC"
 * becomes "music" and selects ic_event_music paired with ic_event_music_selected. In every branch
 * the first drawable is the plain icon and the second the _selected one. A code matching no branch
 * falls to else and gets the ic_event_other pair, so a result is always produced. Each !! turns a
 * null from ContextCompat.getDrawable into a NullPointerException, so every referenced resource
 * must resolve in the given Context.
 */
fun EventCategory.getImages(context: Context): Pair<Drawable, Drawable> =
  when (categoryCode.toLowerCase()) {
    "music" -> Pair(
      ContextCompat.getDrawable(context, Drawables.ic_event_music)!!,
      ContextCompat.getDrawable(context, Drawables.ic_event_music_selected)!!
    )
    "pop concer" -> Pair(
      ContextCompat.getDrawable(
        context,
        Drawables.ic_event_pop_concert
      )!!,
      ContextCompat.getDrawable(
        context,
        Drawables.ic_event_pop_concert_selected
      )!!
    )
    "theatre" -> Pair(
      ContextCompat.getDrawable(
        context,
        Drawables.ic_event_theatre
      )!!,
      ContextCompat.getDrawable(
        context,
        Drawables.ic_event_theatre_selected
      )!!
    )
    "dance" -> Pair(
      ContextCompat.getDrawable(
        context,
        Drawables.ic_event_dance
      )!!,
      ContextCompat.getDrawable(
        context,
        Drawables.ic_event_dance_selected
      )!!
    )
    "sky show" -> Pair(
      ContextCompat.getDrawable(
        context,
        Drawables.ic_event_skyshow
      )!!,
      ContextCompat.getDrawable(
        context,
        Drawables.ic_event_skyshow_selected
      )!!
    )
    "film" -> Pair(
      ContextCompat.getDrawable(
        context,
        Drawables.ic_event_film
      )!!,
      ContextCompat.getDrawable(
        context,
        Drawables.ic_event_film_selected
      )!!
    )
    "family ent" -> Pair(
      ContextCompat.getDrawable(
        context,
        Drawables.ic_event_family
      )!!,
      ContextCompat.getDrawable(
        context,
        Drawables.ic_event_family_selected
      )!!
    )
    "festivals" -> Pair(
      ContextCompat.getDrawable(
        context,
        Drawables.ic_event_festival
      )!!,
      ContextCompat.getDrawable(
        context,
        Drawables.ic_event_festival_selected
      )!!
    )
    "multi-arts" -> Pair(
      ContextCompat.getDrawable(
        context,
        Drawables.ic_event_multi_art
      )!!,
      ContextCompat.getDrawable(
        context,
        Drawables.ic_event_multi_art_selected
      )!!
    )
    "exhibition" -> Pair(
      ContextCompat.getDrawable(
        context,
        Drawables.ic_event_exhibition
      )!!,
      ContextCompat.getDrawable(
        context,
        Drawables.ic_event_exhibition_selected
      )!!
    )
    "omnimax sh" -> Pair(
      ContextCompat.getDrawable(
        context,
        Drawables.ic_event_omnimax
      )!!,
      ContextCompat.getDrawable(
        context,
        Drawables.ic_event_omnimax_selected
      )!!
    )
    "chinese op" -> Pair(
      ContextCompat.getDrawable(
        context,
        Drawables.ic_event_opera
      )!!,
      ContextCompat.getDrawable(
        context,
        Drawables.ic_event_opera_selected
      )!!
    )
    else -> Pair(
      ContextCompat.getDrawable(
        context,
        Drawables.ic_event_other
      )!!,
      ContextCompat.getDrawable(
        context,
        Drawables.ic_event_other_selected
      )!!
    )
  }
