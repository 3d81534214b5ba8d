/*
 * Lists the connection kinds that NetworkStatus.Available can carry.
 */
package com.zalvevo.model.network

enum class NetworkType {
    WIFI, CELLULAR, ETHERNET, VPN, UNKNOWN
}
