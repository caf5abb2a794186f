package unnamed

import android.support.v4.app.Fragment
import android.view.View

/** The fragment's view; throws while it has none (support Fragment 28 has no requireView). */
fun Fragment.requireView(): View =
        view ?: throw IllegalStateException("Fragment $this has no view")
