/*
 * A function object that does nothing when invoked; passed to fetchProfile.
 */
package com.zalvevo.dialog

object NoOpActionOne : () -> Unit {
    override fun invoke() {
    }
}
