/*
 * A second function object that does nothing when invoked; passed to fetchProfile.
 */
package com.zalvevo.dialog

object NoOpActionTwo : () -> Unit {
    override fun invoke() {
    }
}
