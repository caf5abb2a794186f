/*
 * Fragment extension properties for the favourites screen: the search field, the result list, the
 * loading container, and the empty-state block with its logo, title and description. Each read
 * looks the view up again through view!!, which throws while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_favorites

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.ui.view.ClearableEditText

val Fragment.emptyDesc: TextView
    get() = view!!.findViewById(R.id.emptyDesc)

val Fragment.emptyLogo: ImageView
    get() = view!!.findViewById(R.id.emptyLogo)

val Fragment.emptyTitle: TextView
    get() = view!!.findViewById(R.id.emptyTitle)

val Fragment.favorites_search: ClearableEditText
    get() = view!!.findViewById(R.id.favorites_search)

val Fragment.include_list_empty: LinearLayout
    get() = view!!.findViewById(R.id.include_list_empty)

val Fragment.list_view: RecyclerView
    get() = view!!.findViewById(R.id.list_view)

val Fragment.loadingContainer: LinearLayout
    get() = view!!.findViewById(R.id.loadingContainer)

/**
 * Several of these packages declare progress_bar with the same R.id.progress_bar, so any of them
 * finds the same id in whatever layout the fragment shows.
 */
val Fragment.progress_bar: ProgressBar
    get() = view!!.findViewById(R.id.progress_bar)
