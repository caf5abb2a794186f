/*
 * Hosts a navigation drawer, a toolbar and a content frame for any activity that extends it, and
 * routes drawer choices to other screens. onCreate installs the base layout, inflates the toolbar
 * and sets up the drawer toggle. It then reads a menu item id from the launch intent and replays
 * it, so a restarted MainActivity can load the matching fragment. Subclass layouts go into the
 * content frame through the overridden setContentView. While resumed, the activity listens to app
 * settings and redraws the drawer header with the current user's name, email and loyalty data.
 */
package com.quanoria.itf.android.taxibooking.shizukesa

import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.design.widget.NavigationView
import android.support.graphics.drawable.VectorDrawableCompat
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction
import android.support.v4.app.NavUtils
import android.support.v4.view.GravityCompat
import android.support.v4.view.ViewCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.quanoria.itf.android.taxibooking.MainActivity
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingHistoryActivity
import com.quanoria.itf.android.taxibooking.shizukesa.contact.ContactProviderActivity
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListActivity
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileActivity
import com.quanoria.itf.android.taxibooking.ui.fragment.ATAirportsFragment
import com.quanoria.itf.android.taxibooking.ui.fragment.AcknowledgementsFragment
import com.quanoria.itf.android.taxibooking.ui.fragment.BookingFragment
import com.quanoria.itf.android.taxibooking.util.analytics.GAEvent
import com.quanoria.itf.android.taxibooking.util.analytics.toEvent
import com.pkmmte.view.CircularImageView

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

abstract class BaseDrawerActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener,
    FragmentManager.OnBackStackChangedListener, SharedPreferences.OnSharedPreferenceChangeListener {

    internal lateinit var actionBarDrawerToggle: ActionBarDrawerToggle
    private lateinit var headerView: View
    lateinit var toolbar: Toolbar

    /**
     * Groups thousands with a space and drops decimals, so 12345 becomes "12 345".
     */
    private val pointsFormat = DecimalFormat("#,###", DecimalFormatSymbols().apply{ setGroupingSeparator(' ') })

    override val receiverIntentFilter: IntentFilter by lazy { IntentFilter() }

    /**
     * Checks the item and closes the drawer before acting. Fragment items are swapped in place
     * only inside MainActivity. Any other activity builds an intent to the target screen instead.
     * Picking the item for the current screen leaves both null, so nothing happens beyond checking
     * it.
     */
    fun navigationItemHandler(menuItemId: Int, navigate: Boolean) {
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        val menuItem = navigationView.getMenu().findItem(menuItemId)
        menuItem.setChecked(true)
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()
        var goTo: Intent? = null
        var fragment: Fragment? = null
        when (menuItemId) {
            R.id.nav_booking -> {
                if (this is MainActivity)
                    fragment = BookingFragment()
                else goTo = Intent(this, MainActivity::class.java)
            }
            R.id.nav_bookings -> {
                if (this !is BookingHistoryActivity)
                    goTo = Intent(this, BookingHistoryActivity::class.java)
            }
            R.id.nav_profile -> {
                if (this !is ProfileActivity)
                    goTo = Intent(this, ProfileActivity::class.java)
            }
            R.id.nav_cards -> {
                if (this !is PaymentCardListActivity)
                    goTo = Intent(this, PaymentCardListActivity::class.java)
            }
            R.id.nav_logout -> {
                analytics.trackEvent(
                        GAEvent(
                                getString(R.string.ga_event_category_ui_action),
                                getString(R.string.ga_event_action_button_press),
                                getString(R.string.ga_event_label_profile_log_out),
                                null)
                                .toEvent())
                logOutUser()
            }
            R.id.nav_airport_taxi -> {
                if (this is MainActivity)
                    fragment = ATAirportsFragment()
                else goTo = Intent(this, MainActivity::class.java)
            }
            R.id.nav_about -> {
                if (this is MainActivity)
                    fragment = AcknowledgementsFragment()
                else goTo = Intent(this, MainActivity::class.java)
            }
        }
        // Only MainActivity reaches this branch, because only it sets a fragment.
        if (fragment != null) {
            // Clears every back stack entry, so the new top-level fragment starts with an empty
            // stack, and onBackStackChanged restores the drawer indicator.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val title = menuItem.title
            val manager = supportFragmentManager
            val ft = manager.beginTransaction()
            ft.replace(R.id.frame_container, fragment, null)
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            if (title != null && title.length > 0) {
                toolbar.setTitle(title)
            }
            ft.commit()
        }
        if (goTo != null) {
            // With navigate false, as when onCreate replays the intent extra, only the checking
            // and any fragment swap take effect and no activity is started.
            if (!navigate) goTo = null
            goTo?.let {
                // Passes the chosen item id to the target, whose onCreate reads it back. For
                // example, picking nav_airport_taxi from ProfileActivity starts MainActivity with
                // that id. MainActivity then replays it with navigate false, which loads
                // ATAirportsFragment.
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                it.putExtra("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_RESOURCE_ID", menuItemId)
                startActivity(it)
                // The current screen is finished after the target starts, so drawer screens
                // replace each other rather than stacking.
                this@BaseDrawerActivity.finish()
            }
        }
    }

    /**
     * Tries each case in order: close an open drawer, then pop one back stack entry, then fall
     * back to the booking screen, and only then the default behaviour.
     */
    override fun onBackPressed() {
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(BookingFragment.TAG)
        if (findViewById<DrawerLayout?>(R.id.drawer_layout) != null
                && findViewById<DrawerLayout?>(R.id.drawer_layout)!!.isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout?>(R.id.drawer_layout)!!.closeDrawer(GravityCompat.START)
        } else if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else if (isTaskRoot && (fragment != null && !fragment.isVisible || this !is MainActivity)) {
            navigationItemHandler(R.id.nav_booking, true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onBackStackChanged() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            // With entries on the back stack, the toolbar shows the home-as-up icon instead of the
            // drawer icon.
            actionBarDrawerToggle.setDrawerIndicatorEnabled(false)
            findViewById<DrawerLayout>(R.id.drawer_layout).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        } else {
            actionBarDrawerToggle.setDrawerIndicatorEnabled(true)
            findViewById<DrawerLayout>(R.id.drawer_layout).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        actionBarDrawerToggle.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calls the base version directly, because this class's own setContentView inflates into
        // frame_container, which exists only after this layout is set.
        super.setContentView(R.layout.base_activity_drawer)
        // The toolbar must be set as the action bar before the drawer toggle is built below.
        setupToolbarViews()
        supportFragmentManager.addOnBackStackChangedListener(this)
        with(findViewById<NavigationView>(R.id.nav_view)) {
            setNavigationItemSelectedListener(this@BaseDrawerActivity)
            headerView = inflateHeaderView(R.layout.nav_drawer_header).findViewById<View>(R.id.nav_drawer_header_view)
        }
        val toggle = ActionBarDrawerToggle(
                this, findViewById<DrawerLayout>(R.id.drawer_layout),
                R.string.drawer_open, R.string.drawer_close
        )
        // Handles toolbar navigation clicks while the drawer indicator is disabled, so they act
        // like the back button.
        toggle.setToolbarNavigationClickListener(View.OnClickListener { onBackPressed() })
        toggle.isDrawerIndicatorEnabled = true
        actionBarDrawerToggle = toggle
        val intentFromActivity = intent
        if (intentFromActivity != null) {
            if (intentFromActivity.hasExtra("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_RESOURCE_ID")) {

            }
            val navigationView = findViewById<NavigationView>(R.id.nav_view)
            // When the extra is absent, the default -1 matches no item, findItem returns null and
            // nothing is replayed.
            val menuItem = navigationView.getMenu().findItem(intent.getIntExtra("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_RESOURCE_ID", -1))
            if (menuItem != null) {
                title = menuItem.title
                navigationItemHandler(menuItem.itemId, false)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.call, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        navigationItemHandler(item.itemId, true)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        var handled = false
        if (item == null) super.onOptionsItemSelected(item)
        when (item?.itemId) {
            // Without a declared parent activity, the drawer toggle handles the click first. If it
            // does not, the whole fragment back stack is popped. With a parent, the activity
            // navigates up to it.
            android.R.id.home -> {
                val intent = NavUtils.getParentActivityIntent(this)
                if (intent == null) {
                    if (actionBarDrawerToggle.onOptionsItemSelected(item)) return true
                    if (supportFragmentManager.backStackEntryCount > 0) {
                        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
                    handled = true
                } else {
                    NavUtils.navigateUpFromSameTask(this)
                    handled = true
                }
            }
            R.id.action_call -> {
                startActivity(Intent(applicationContext, ContactProviderActivity::class.java))
                handled = true
            }
        }
        // Items not matched above fall through to the framework's handling.
        return handled || super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here pairs with the registration in onResume, so changes are heard only
        // while the activity is in the foreground.
        appSettings.unregisterAppSettingsChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        appSettings.registerAppSettingsChangeListener(this)
        // Redraws the header on every resume, because a user change made while paused was not
        // heard.
        appSettings.currentUser?.let(this::updateUserDataInMenuHeader)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        when (key) {
            "active_user" -> appSettings.currentUser?.let(this::updateUserDataInMenuHeader)
        }
    }

    override fun setContentView(layoutResID: Int) {
        // Inflates subclass layouts into frame_container with attachToRoot true, which keeps the
        // drawer and toolbar from the base layout.
        layoutInflater.inflate(layoutResID, findViewById<FrameLayout>(R.id.frame_container), true)
    }

    open fun setupToolbarViews() {
        val toolbarViewStub = findViewById<ViewStub>(R.id.stub_toolbar).apply {
            layoutResource = R.layout.include_toolbar_normal
        }
        // A ViewStub can be inflated only once, so this must run a single time after the base
        // layout is set.
        toolbar = findViewById<ViewStub>(R.id.stub_toolbar).inflate() as Toolbar
        setSupportActionBar(toolbar)
        (supportActionBar)?.let {
            // Shows the menu icon on the home button until onBackStackChanged switches the
            // indicator.
            it.setHomeAsUpIndicator(R.drawable.ic_menu)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Shows either the loyalty block or the plain profile picture, then always fills in the name
     * and email and binds the header click.
     */
    fun updateUserDataInMenuHeader(user: User) = with(user) {
        // 0 means the user has no known loyalty level
        val bonusDrawableResId = when (bonusLevel?.level) {
            1 -> R.drawable.ic_loyalty_crown_1_of_3
            2 -> R.drawable.ic_loyalty_crown_2_of_3
            3 -> R.drawable.ic_loyalty_crown_3_of_3
            else -> 0
        }

        // Both conditions are needed: a level-2 user whose loyaltyConsent is null or false still
        // gets the plain profile picture.
        when (loyaltyConsent == true && bonusDrawableResId != 0) {
            true -> {
                // INVISIBLE rather than GONE keeps the picture's space in the layout while the
                // loyalty block is shown.
                headerView.findViewById<CircularImageView>(R.id.account_header_drawer_current).visibility = View.INVISIBLE
                headerView.findViewById<ConstraintLayout>(R.id.cl_account_header_drawer_loyalty).visibility = View.VISIBLE
                headerView.findViewById<ImageView>(R.id.iv_account_header_drawer_loyalty).setImageDrawable(
                        VectorDrawableCompat.create(
                                resources, bonusDrawableResId, theme))

                val bonusLevel = this.bonusLevel
                val bonusLevelName = bonusLevel?.name
                // A manually set level shows its name only when that name is non-empty. Otherwise
                // the points are shown as for normal users.
                when (bonusLevel?.manuallySet == true && bonusLevelName != null && bonusLevelName.isNotEmpty()) {
                    true -> {
                        // Manually set bonus level: show its name instead of points.
                        headerView.findViewById<TextView>(R.id.tv_account_header_drawer_loyalty_points_text).visibility = View.GONE
                        headerView.findViewById<TextView>(R.id.tv_account_header_drawer_loyalty_points).text = bonusLevel?.name
                    }
                    else -> {
                        // Normal loyalty customers:
                        headerView.findViewById<TextView>(R.id.tv_account_header_drawer_loyalty_points_text).visibility = View.VISIBLE
                        // If currentPoints is null, the points text keeps whatever it showed
                        // before.
                        bonusLevel?.currentPoints?.let { loyaltyPoints ->
                            headerView.findViewById<TextView>(R.id.tv_account_header_drawer_loyalty_points)
                                .text = pointsFormat.format(loyaltyPoints)
                        }
                    }
                }
            }
            else -> {
                // Users without a loyalty level or without loyalty consent:
                headerView.findViewById<ConstraintLayout>(R.id.cl_account_header_drawer_loyalty).visibility = View.GONE
                headerView.findViewById<CircularImageView>(R.id.account_header_drawer_current).visibility = View.VISIBLE

                // The placeholder picture is hidden from accessibility services because it carries
                // no information.
                headerView.findViewById<CircularImageView>(R.id.account_header_drawer_current).setImageResource(R.drawable.ic_profile_dummy)
                ViewCompat.setImportantForAccessibility(
                        headerView.findViewById<CircularImageView>(R.id.account_header_drawer_current),
                        ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
                )
            }
        }

        headerView.findViewById<TextView>(R.id.account_header_drawer_name).text = user.name
        headerView.findViewById<TextView>(R.id.account_header_drawer_email).text = user.email
        // Closes the drawer at once, then opens the profile after a 450 ms pause on a background
        // thread. The drawer closing thus starts before the profile screen replaces this one.
        headerView.setOnClickListener {
            object : Thread() {
                override fun run() {
                    try {
                        sleep(450)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    // navigationItemHandler touches views and starts activities, so it is sent
                    // back to the UI thread.
                    runOnUiThread {
                        navigationItemHandler(R.id.nav_profile, true)
                    }
                }
            }.start()
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()
        }
    }
}
