package handler

import android.view.View

/**
 * Login button handler: onSuccess or onError runs once the login call ends.
 */
interface LoginHandler {
    fun onClickLogin(view: View, loginId: String, password: String, onSuccess: () -> Unit, onError: () -> Unit)
}
