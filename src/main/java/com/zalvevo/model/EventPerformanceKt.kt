/*
 * Builds display labels and a label-to-ticket-types map from price zones, both keyed as color,
 * newline, then zone name.
 */
package com.zalvevo.model

fun ArrayList<PriceZone>.turnToLabels(): ArrayList<String> {
    val labels = ArrayList<String>()
    this.forEach {
        labels.add("${it.color}\n${it.priceZoneName}")
    }
    return labels
}

fun ArrayList<PriceZone>.turnToMaps(): HashMap<String, List<TicketType>> {
    val maps = HashMap<String, List<TicketType>>()
    this.forEach {
        // Zones with the same color and name share a key, so the later zone's ticket types replace
        // the earlier ones.
        maps["${it.color}\n${it.priceZoneName}"] = it.ticketTypes
    }
    return maps
}
