package com.zalvevo.utils

/**
 * The call form of [String.locale]: looks the key up, an unknown key comes back unchanged.
 */
fun locale(key: String): String {
    return CLLocale.localeString(key)
}
