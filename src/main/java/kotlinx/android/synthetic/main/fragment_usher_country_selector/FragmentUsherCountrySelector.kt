/*
 * Fragment extension properties for the country selector: the country recycler view and the
 * progress bar, found by id at each read.
 */
package kotlinx.android.synthetic.main.fragment_usher_country_selector

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.widget.ProgressBar
import com.quanoria.itf.android.taxibooking.R

val Fragment.progress_bar: ProgressBar
    get() = view!!.findViewById(R.id.progress_bar)

val Fragment.recyclerView_countries: RecyclerView
    get() = view!!.findViewById(R.id.recyclerView_countries)
