/*
 * Contract pairing a nullable exception with an errorMessage that is never null.
 */
package com.quanoria.itf.android.taxibooking.lib.data.exception

interface ErrorBundle {
    val exception: Exception?

    val errorMessage: String
}
