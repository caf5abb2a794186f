/*
 * Extension properties that find the profile screen's header email and name texts, main frame,
 * pager, tabs and toolbar by id on an Activity. Each read calls findViewById again and nothing is
 * cached, so the views are found only after the activity's content view has been set.
 */
package kotlinx.android.synthetic.main.activity_profile

import android.app.Activity
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView
import com.quanoria.itf.android.taxibooking.R

val Activity.editText_profile_header_user_email: TextView
    get() = findViewById(R.id.editText_profile_header_user_email)

val Activity.editText_profile_header_user_fullname: TextView
    get() = findViewById(R.id.editText_profile_header_user_fullname)

val Activity.frame_main_view: View
    get() = findViewById(R.id.frame_main_view)

val Activity.pager: ViewPager
    get() = findViewById(R.id.pager)

val Activity.tabLayout: TabLayout
    get() = findViewById(R.id.tabLayout)

val Activity.toolbar: Toolbar
    get() = findViewById(R.id.toolbar)
