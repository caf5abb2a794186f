package unnamed

import android.support.v4.app.Fragment
import android.view.View

/** Stands in for the view cache that kotlin-android-extensions generated into each fragment. */
fun Fragment.`_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)
