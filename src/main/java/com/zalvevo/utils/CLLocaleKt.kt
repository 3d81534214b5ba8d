/*
 * Extensions that pick localized text using the index saved in CLLocale.
 */
@file:JvmName("CLLocaleKt")

package com.zalvevo.utils

import com.zalvevo.model.nativeSeatPlan.Name

fun String.locale(): String {
    return CLLocale.localeString(this)
}

fun Name.localeFromJson(): String? {
    return when (CLLocale.getLanguage()) {
        2 -> tc
        3 -> sc
        else -> eng
    }
}
