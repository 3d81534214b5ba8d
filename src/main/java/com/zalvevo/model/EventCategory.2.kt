package com.zalvevo.model

import android.content.Context
import android.graphics.drawable.Drawable
import compat.ResourceLoader
import app.resources.Drawables

/**
 * Maps a category code to its icon pair: first the normal icon, then the selected one. The code is
 * lowercased with the device locale before matching, and each key must match exactly, including
 * ten-character forms such as "pop concer" and "omnimax sh". Any other code, including an empty
 * one, gets the "other" pair. Each `!!` throws NullPointerException if the loader returns null.
 * Both icons are loaded again on every call, and nothing is cached.
 */
fun EventCategory.getImages(context: Context): Pair<Drawable, Drawable> =
  when (categoryCode.toLowerCase()) {
    "music" -> Pair(
      ResourceLoader.drawable(context, Drawables.ic_event_music)!!,
      ResourceLoader.drawable(context, Drawables.ic_event_music_selected)!!
    )
    "pop concer" -> Pair(
      ResourceLoader.drawable(
        context,
        Drawables.ic_event_pop_concert
      )!!,
      ResourceLoader.drawable(
        context,
        Drawables.ic_event_pop_concert_selected
      )!!
    )
    "theatre" -> Pair(
      ResourceLoader.drawable(
        context,
        Drawables.ic_event_theatre
      )!!,
      ResourceLoader.drawable(
        context,
        Drawables.ic_event_theatre_selected
      )!!
    )
    "dance" -> Pair(
      ResourceLoader.drawable(
        context,
        Drawables.ic_event_dance
      )!!,
      ResourceLoader.drawable(
        context,
        Drawables.ic_event_dance_selected
      )!!
    )
    "sky show" -> Pair(
      ResourceLoader.drawable(
        context,
        Drawables.ic_event_skyshow
      )!!,
      ResourceLoader.drawable(
        context,
        Drawables.ic_event_skyshow_selected
      )!!
    )
    "film" -> Pair(
      ResourceLoader.drawable(
        context,
        Drawables.ic_event_film
      )!!,
      ResourceLoader.drawable(
        context,
        Drawables.ic_event_film_selected
      )!!
    )
    "family ent" -> Pair(
      ResourceLoader.drawable(
        context,
        Drawables.ic_event_family
      )!!,
      ResourceLoader.drawable(
        context,
        Drawables.ic_event_family_selected
      )!!
    )
    "festivals" -> Pair(
      ResourceLoader.drawable(
        context,
        Drawables.ic_event_festival
      )!!,
      ResourceLoader.drawable(
        context,
        Drawables.ic_event_festival_selected
      )!!
    )
    "multi-arts" -> Pair(
      ResourceLoader.drawable(
        context,
        Drawables.ic_event_multi_art
      )!!,
      ResourceLoader.drawable(
        context,
        Drawables.ic_event_multi_art_selected
      )!!
    )
    "exhibition" -> Pair(
      ResourceLoader.drawable(
        context,
        Drawables.ic_event_exhibition
      )!!,
      ResourceLoader.drawable(
        context,
        Drawables.ic_event_exhibition_selected
      )!!
    )
    "omnimax sh" -> Pair(
      ResourceLoader.drawable(
        context,
        Drawables.ic_event_omnimax
      )!!,
      ResourceLoader.drawable(
        context,
        Drawables.ic_event_omnimax_selected
      )!!
    )
    "chinese op" -> Pair(
      ResourceLoader.drawable(
        context,
        Drawables.ic_event_opera
      )!!,
      ResourceLoader.drawable(
        context,
        Drawables.ic_event_opera_selected
      )!!
    )
    else -> Pair(
      ResourceLoader.drawable(
        context,
        Drawables.ic_event_other
      )!!,
      ResourceLoader.drawable(
        context,
        Drawables.ic_event_other_selected
      )!!
    )
  }
