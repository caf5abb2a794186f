/*
 * Finds the profile details screen's app bar Toolbar by id on the Activity at each read.
 */
package kotlinx.android.synthetic.main.activity_user_profile_details

import android.app.Activity
import android.support.v7.widget.Toolbar
import com.quanoria.itf.android.taxibooking.R

val Activity.app_bar: Toolbar
    get() = findViewById(R.id.app_bar)
