/*
 * Fragment extension properties for the order list: the recycler view, and the empty-state
 * container with its button, logo, title and description. emptyDesc, emptyLogo and emptyTitle use
 * the same ids as in the favourites package, so either import looks up the same views.
 */
package kotlinx.android.synthetic.main.fragment_order_list

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quanoria.itf.android.taxibooking.R

val Fragment.emptyBtn: Button
    get() = view!!.findViewById(R.id.emptyBtn)

val Fragment.emptyContainer: LinearLayout
    get() = view!!.findViewById(R.id.emptyContainer)

val Fragment.emptyDesc: TextView
    get() = view!!.findViewById(R.id.emptyDesc)

val Fragment.emptyLogo: ImageView
    get() = view!!.findViewById(R.id.emptyLogo)

val Fragment.emptyTitle: TextView
    get() = view!!.findViewById(R.id.emptyTitle)

val Fragment.recycler_view: RecyclerView
    get() = view!!.findViewById(R.id.recycler_view)
