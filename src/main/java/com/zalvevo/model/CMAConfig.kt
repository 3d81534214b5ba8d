package com.zalvevo.model

/**
 * The remote app configuration, e.g. {"tab":{"movie":true}}; tab.movie says whether the movie tab
 * shows.
 */
data class CMAConfig(
    val tab: Tab)
