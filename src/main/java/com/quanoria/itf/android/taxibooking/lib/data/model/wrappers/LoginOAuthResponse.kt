/*
 * Models the three outcomes of an OAuth login: a token envelope on success, registration data when
 * the user may be new, or an error message.
 */
package com.quanoria.itf.android.taxibooking.lib.data.model.wrappers

import com.quanoria.itf.android.taxibooking.lib.data.model.AccessTokenEnvelope
import com.quanoria.itf.android.taxibooking.lib.data.model.UserRegistration

sealed class LoginOAuthResponse {
    data class Success(val tokenEnvelope: AccessTokenEnvelope) : LoginOAuthResponse()
    data class PossiblyNewUser(val registration: UserRegistration) : LoginOAuthResponse()
    data class Failure(val errorMessage: String) : LoginOAuthResponse()
}
