package com.zalvevo.model

import java.io.Serializable

/**
 * One description block of an event; shareInfoCategoryCode tells which section it belongs to.
 */
data class Description(
    val title: String?,
    val content: String,
    val shareInfoCategoryCode: String?
) : Serializable
