/*
 * Exposes the device's connectivity as two hot state streams for the UI. Status values from
 * NetworkConnectivityUtil are collapsed when repeated and shared in viewModelScope, and
 * isConnected is derived from that shared status rather than from the utility directly. Both
 * streams run only while someone collects them and start from a disconnected value.
 */
package com.zalvevo.viewModel.network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvevo.model.network.NetworkStatus
import com.zalvevo.utils.network.NetworkConnectivityUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class NetworkConnectivityViewModel @Inject constructor(
    networkConnectivityUtil: NetworkConnectivityUtil
) : ViewModel() {

    /**
     * WhileSubscribed() without a timeout stops observing as soon as the last collector leaves,
     * and a new collector restarts it. Until the first emission, readers see Unavailable.
     */
    val networkStatus: StateFlow<NetworkStatus> = networkConnectivityUtil
        .observeConnectivity()
        .distinctUntilChanged()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = NetworkStatus.Unavailable
        )

    // Limited connectivity still counts as connected
    val isConnected: StateFlow<Boolean> = networkStatus
        .map {
            // Because distinctUntilChanged follows this mapping, a change from Limited to
            // Available maps true to true and emits nothing.
            when (it) {
                is NetworkStatus.Limited, is NetworkStatus.Available -> true
                is NetworkStatus.Unavailable -> false
            }
        }
        .distinctUntilChanged()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false
        )
}
