package com.quanoria.itf.android.taxibooking.shizukesa.profile

/**
 * A failed profile request, as ProfileDetailsViewModel posts it to viewErrorState.
 */
class RetryHandler(val throwable: Throwable)
