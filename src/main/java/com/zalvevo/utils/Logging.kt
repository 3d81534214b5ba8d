package com.zalvevo.utils

import android.util.Log

private const val TAG = "Tickets"

fun LogD(message: Any?) {
    Log.d(TAG, message.toString())
}

fun LogI(message: Any?) {
    Log.i(TAG, message.toString())
}

fun LogE(message: Any?) {
    if (message is Throwable) Log.e(TAG, message.message, message) else Log.e(TAG, message.toString())
}

fun Throwable.LogE() {
    LogE(this)
}
