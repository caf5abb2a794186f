/*
 * View extension properties for a country list row: the flag image and the country name and
 * first-letter texts, looked up under the row view at each read with nothing cached.
 */
package kotlinx.android.synthetic.main.list_item_country_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quanoria.itf.android.taxibooking.R

val View.imageView_flag: ImageView
    get() = findViewById(R.id.imageView_flag)

val View.textView_country: TextView
    get() = findViewById(R.id.textView_country)

val View.textView_country_first_letter: TextView
    get() = findViewById(R.id.textView_country_first_letter)
