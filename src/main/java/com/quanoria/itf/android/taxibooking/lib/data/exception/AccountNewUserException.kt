/*
 * Exception that carries a UserRegistration, which a handler reads from userRegistration; message
 * and cause are optional.
 */
package com.quanoria.itf.android.taxibooking.lib.data.exception

import com.quanoria.itf.android.taxibooking.lib.data.model.UserRegistration

class AccountNewUserException(val userRegistration: UserRegistration, message: String? = null, cause: Throwable? = null) : Exception(message, cause)
