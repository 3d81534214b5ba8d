/*
 * Describes network state as unavailable, limited, or available together with its connection type.
 */
package com.zalvevo.model.network

sealed interface NetworkStatus {
    object Unavailable : NetworkStatus
    object Limited : NetworkStatus
    data class Available(val networkType: NetworkType) : NetworkStatus
}
