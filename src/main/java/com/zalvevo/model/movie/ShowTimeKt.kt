/*
 * Maps a list of show times to their date strings, keeping list order.
 */
@file:JvmName("ShowTimeKt")

package com.zalvevo.model.movie

fun List<ShowTime>.getDates(): List<String> {
    val result: MutableList<String> = ArrayList()
    for (i in this) {
        result.add(i.date)
    }
    return result
}
