package com.quanoria.itf.android.taxibooking.extensions

import android.support.v4.app.Fragment
import android.view.View

/** The support library's Fragment has no requireView; this is the same: the view, which must exist. */
fun Fragment.requireView(): View = view!!
