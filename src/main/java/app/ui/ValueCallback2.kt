/*
 * Callback interface that receives one value of type T.
 */
package app.ui

interface ValueCallback2<T> {

    fun onValue(value: T)
}
