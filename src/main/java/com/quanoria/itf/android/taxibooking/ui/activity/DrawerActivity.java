/*
 * Abstract base activity that places every subclass layout inside a navigation-drawer shell, hosts
 * top-level fragments in a frame container and routes drawer taps, back presses and Up presses.
 * onCreate gets its dependencies injected first, then builds the drawer, toolbar, header and
 * toggle, optionally opens a menu item named in the launch intent, and subscribes to internet
 * reachability to show or dismiss a dialog. Drawer taps, onNavigateToMainContent, onSetDrawerItem,
 * header clicks and back presses all lead to navigationItemHandler, which hands the choice to
 * DrawerNavigatorUtil with three callbacks: swap the root fragment, start another activity, or log
 * out. The fragment back stack decides which toolbar indicator shows, and one lazily built
 * analytics tracker is shared by trackEvent and trackScreenView.
 */
package com.quanoria.itf.android.taxibooking.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NavUtils;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanoria.itf.android.taxibooking.R;
import com.quanoria.itf.android.taxibooking.TaxiApplication;
import com.quanoria.itf.android.taxibooking.database.DatabaseAdapter;
import com.quanoria.itf.android.taxibooking.injector.components.DaggerDrawerComponent;
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings;
import com.quanoria.itf.android.taxibooking.lib.data.model.User;
import com.quanoria.itf.android.taxibooking.lib.data.model.UserBonusLevel;
import com.quanoria.itf.android.taxibooking.service.rx.InternetConnectionService;
import com.quanoria.itf.android.taxibooking.shizukesa.contact.ContactProviderActivity;
import com.quanoria.itf.android.taxibooking.ui.callbacks.GoogleAnalyticsTracker;
import com.quanoria.itf.android.taxibooking.ui.callbacks.OnNavigateToMainContentListener;
import com.quanoria.itf.android.taxibooking.ui.callbacks.OnSelectDrawerItemListener;
import com.quanoria.itf.android.taxibooking.ui.dialog.NoInternetDialog;
import com.quanoria.itf.android.taxibooking.ui.fragment.BookingFragment;
import com.quanoria.itf.android.taxibooking.util.DrawerNavigatorUtil;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.pkmmte.view.CircularImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import unnamed.OnErrorAction;

public abstract class DrawerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, FragmentManager.OnBackStackChangedListener, OnNavigateToMainContentListener, OnSelectDrawerItemListener, GoogleAnalyticsTracker {

    /**
     * Set by DrawerActivity_MembersInjector during the inject call at the top of onCreate;
     * onCreate reads them later, so injection must come first.
     */
    @Inject public AppSettings mAppSettings;
    @Inject public DatabaseAdapter mDatabaseAdapter;
    @Inject public InternetConnectionService mInternetConnectionService;

    public NavigationView mNavigationView;
    public DrawerLayout mDrawerLayout;
    public FrameLayout mMainContentView;
    /**
     * Last fragment shown with isParent true; onBackPressed checks whether it is a BookingFragment
     * to decide between going to booking and leaving.
     */
    public Fragment mCurrentParentFragment;
    public ActionBarDrawerToggle mActionBarDrawerToggle;
    public Toolbar mToolbar;
    /**
     * Non-null only while the dialog is on screen, which keeps a second copy from being shown.
     */
    public NoInternetDialog mNoInternetDialog;
    /**
     * Kept so onDestroy can unsubscribe.
     */
    public Subscription mInternetConnectionSubscription;
    public Tracker mGoogleAnalyticsTracker;

    // Header views;
    public View headerView = null;
    /**
     * Built in onCreate with a space as grouping separator, so 12345 formats as "12 345".
     */
    public DecimalFormat pointsFormat;
    public DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols();

    /**
     * Builds the tracker on first call and caches it; automatic activity tracking is off, so
     * screens are reported only through trackScreenView. The user's email goes into "&uid" only if
     * a user is logged in when the tracker is first built.
     */
    @Override
    public Tracker getGoogleAnalyticsTracker() {
        if (null == mGoogleAnalyticsTracker) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            analytics.enableAutoActivityReports(this.getApplication());
            mGoogleAnalyticsTracker = analytics.newTracker(getString(R.string.google_analytics_tracker_id));
            mGoogleAnalyticsTracker.enableAutoActivityTracking(false);
            mGoogleAnalyticsTracker.enableAdvertisingIdCollection(true);

            User user = null;
            // Tolerates being called before injection has set mAppSettings.
            if (null != mAppSettings) {
                user = mAppSettings.getCurrentUser();
            }

            if (null != user) {
                mGoogleAnalyticsTracker.set("&uid", user.getEmail());
            }
        }
        return mGoogleAnalyticsTracker;
    }

    /**
     * Replaces the frame container's content and sets the toolbar title when one is given. A root
     * fragment stays off the back stack and is remembered in mCurrentParentFragment; any other
     * fragment is pushed under the tag, so Back pops it and shows the previous one.
     */
    public void navigateToFragment(Fragment fragment, String tag, CharSequence title, boolean isParent) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(com.edb.taxi.bergentaxi.R.id.frame_container, fragment, tag);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        if (title != null) {
            mToolbar.setTitle(title);
        }

        if (isParent) {
            mCurrentParentFragment = fragment;
        } else {
            transaction.addToBackStack(tag);
        }

        transaction.commit();
    }

    /**
     * The id must exist in the drawer menu, since the result of findItem is used without a check.
     * The flag is passed on unchanged to DrawerNavigatorUtil, which picks one of the three
     * callbacks below.
     */
    public void navigationItemHandler(@IdRes int id , boolean isArtificialNavigatedItem){
        MenuItem item = mNavigationView.getMenu().findItem(id);
        item.setChecked(true);
        mDrawerLayout.closeDrawers();
        DrawerNavigatorUtil.navigationItemHandler(
                this,
                id,
                isArtificialNavigatedItem,
                (Fragment fragment) -> {
                    // Clears every child fragment of the previous section before installing the
                    // new root, whose title comes from the menu item.
                    getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    navigateToFragment(fragment, null, item.getTitle(), true);
                    return Unit.INSTANCE;
                },
                (Intent intent) -> {
                    startActivity(intent);
                    finish();
                    return Unit.INSTANCE;
                },
                () -> {
                    // Logout callback; an analytics failure is caught so it never stops the
                    // logout.
                    try{
                        trackEvent(
                                R.string.ga_event_category_ui_action,
                                R.string.ga_event_action_button_press,
                                R.string.ga_event_label_profile_log_out,
                                null);
                    } catch (Exception e) {
                        Timber.e(e, "Could not log the logout event");
                    }
                    /* Clear old orders when logging out */
                    mAppSettings.clear();
                    // clear() wipes all settings, so the welcome-screen flag is set again
                    // afterwards and the user is cleared explicitly.
                    mAppSettings.setWelcomeScreenShown(true);
                    mAppSettings.setCurrentUser(null);
                    // The database is opened only for this delete and closed right after.
                    mDatabaseAdapter.open();
                    mDatabaseAdapter.deleteAllOrders();
                    mDatabaseAdapter.close();
                    // Relaunches the app's launch activity with CLEAR_TOP and finishes this one,
                    // restarting without a logged-in user.
                    Intent mStartActivity = getPackageManager().getLaunchIntentForPackage( getPackageName() );
                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mStartActivity);
                    finish();
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * Order: close an open drawer, else pop one back-stack entry, else return to the booking root;
     * only from the booking root does the default Back run. Example: on the Profile root with an
     * empty stack, the first Back opens booking and a second Back leaves.
     */
    @Override
    public void onBackPressed() {
        if ((mDrawerLayout != null) && mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
            mDrawerLayout.closeDrawer(Gravity.LEFT);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            if (!(mCurrentParentFragment instanceof BookingFragment)) {
                navigationItemHandler(R.id.nav_booking, true);
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * With child fragments on the stack, the hamburger is replaced by the action bar's home
     * indicator, and toolbar navigation clicks reach the listener set in onCreate.
     */
    @Override
    public void onBackStackChanged() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            mActionBarDrawerToggle.setDrawerIndicatorEnabled(false);
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            mActionBarDrawerToggle.setDrawerIndicatorEnabled(true);
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps the toggle's indicator state in step after a configuration change such as
        // rotation.
        mActionBarDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before mAppSettings and mInternetConnectionService are used further down.
        DaggerDrawerComponent.builder().netComponent(TaxiApplication.netComponent).build().inject(this);

        // Installed through super.setContentView because this class's own setContentView adds into
        // mMainContentView, which is only assigned here.
        mDrawerLayout = (DrawerLayout) getLayoutInflater().inflate(R.layout.activity_main, null);
        mMainContentView = (FrameLayout) mDrawerLayout.findViewById(com.edb.taxi.bergentaxi.R.id.frame_container);
        super.setContentView(mDrawerLayout);

        mToolbar = (Toolbar) findViewById(com.edb.taxi.bergentaxi.R.id.toolbar);
        setSupportActionBar(mToolbar);

        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        getSupportFragmentManager().addOnBackStackChangedListener(this);

        mNavigationView = (NavigationView)findViewById(com.edb.taxi.bergentaxi.R.id.nav_view);
        if (null != mNavigationView) {
            mNavigationView.setNavigationItemSelectedListener(this);
            headerView = mNavigationView.inflateHeaderView(R.layout.nav_drawer_header).findViewById(R.id.nav_drawer_header_view);
        }

        // Null when no one is logged in; the header texts are then left unfilled.
        User user = mAppSettings.getCurrentUser();

        // The format must exist before updateUserDataInMenuHeader uses it.
        formatSymbols.setGroupingSeparator(' ');
        pointsFormat = new DecimalFormat("#,###", formatSymbols);
        if (null != user) {
            updateUserDataInMenuHeader(user);
        }

        mActionBarDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.drawer_open, R.string.drawer_close);
        // When the drawer indicator is off, a toolbar navigation click pops the whole back stack
        // back to the root fragment.
        mActionBarDrawerToggle.setToolbarNavigationClickListener(v -> getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE));
        mActionBarDrawerToggle.setDrawerIndicatorEnabled(true);

        Intent intent = getIntent();
        // A launcher may name a drawer item by its menu id under this extra; that id must be in
        // the menu, since findItem's result is used directly.
        if (intent != null && intent.hasExtra("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_RESOURCE_ID")) {
            int resourceId = intent.getIntExtra("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_RESOURCE_ID", -1);

            MenuItem menuItem = mNavigationView.getMenu().findItem(resourceId);
            setTitle(menuItem.getTitle());
            navigationItemHandler(menuItem.getItemId(), false);
        }

        // Subscribe in order to show a dialog to notify the user when there is no internet
        mInternetConnectionSubscription = mInternetConnectionService.reach()
                .debounce(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showOrDismissNoInternetDialog, OnErrorAction.INSTANCE);

    }

    /**
     * Adds the call action handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.call, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops reachability updates reaching a destroyed activity and showing a
        // dialog on it.
        super.onDestroy();
        if (null != mInternetConnectionSubscription) {
            mInternetConnectionSubscription.unsubscribe();
            mInternetConnectionSubscription = null;
        }
    }

    @Override
    public void onNavigateToMainContent(@IdRes int id) {
        // Ids missing from the menu are ignored here.
        MenuItem item = mNavigationView.getMenu().findItem(id);
        if (null != item) {
            onNavigationItemSelected(item);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Every drawer tap passes true as the artificial flag; returning true lets the view show
        // the item as selected.
        navigationItemHandler(menuItem.getItemId(), true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // If a parent activity is declared, Up goes there. Otherwise the toggle handles it
                // while the drawer indicator is enabled by opening or closing the drawer, and when
                // it does not, the whole back stack is popped.
                Intent intent = NavUtils.getParentActivityIntent(this);
                if (intent == null) {
                    if (mActionBarDrawerToggle.onOptionsItemSelected(item)) {
                        return true;
                    }
                    // Check if we have Fragments above, if so pop the whole backstack
                    FragmentManager mgr = getSupportFragmentManager();
                    if(mgr.getBackStackEntryCount() > 0) {
                        mgr.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                    return true;
                } else {
                    NavUtils.navigateUpFromSameTask(this);
                    return true;
                }
            }

            case R.id.action_call: {
                // Opens ContactProviderActivity.
                startActivity(new Intent(getApplicationContext(), ContactProviderActivity.class));
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onSetDrawerItem(int id){
        Timber.d("Set new drawer selected to: %s", id);
        // No null check here, unlike onNavigateToMainContent, so the id must exist in the menu.
        onNavigationItemSelected(mNavigationView.getMenu().findItem(id));
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Subclass layouts are added inside the drawer's frame container rather than replacing the
        // window content, so the call must come after this class's onCreate. Each call adds one
        // more child view.
        mMainContentView.addView(getLayoutInflater().inflate(layoutResID, null));
    }

    /**
     * Show the No internet dialog if there is no internet connection, or remove it if internet is reached.
     *
     * @param reach - true if internet can be reached
     */
    public void showOrDismissNoInternetDialog(Boolean reach) {
        // Values arrive on the main thread after a 5-second debounce, so outages shorter than that
        // never show the dialog. A repeated false while the dialog is up, or a true with no
        // dialog, does nothing.
        if(!reach && mNoInternetDialog == null) {
            mNoInternetDialog = new NoInternetDialog();
            mNoInternetDialog.show(getSupportFragmentManager(), "dialog");
        } else if(reach){
            if(mNoInternetDialog != null) {
                mNoInternetDialog.dismiss();
                mNoInternetDialog = null;
            }
        }
    }

    /**
     * A resource id of 0 or less leaves that field unset, and a null value is omitted.
     * Synchronized together with trackScreenView because both use the shared tracker.
     */
    @Override
    public synchronized void trackEvent(int categoryRes, int actionRes, int labelRes, Long value) {
        // Called only so the tracker exists before send.
        getGoogleAnalyticsTracker();
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();

        if (categoryRes > 0) {
            eventBuilder.setCategory(getString(categoryRes));
        }
        if (actionRes > 0) {
            eventBuilder.setAction(getString(actionRes));
        }
        if (labelRes > 0) {
            eventBuilder.setLabel(getString(labelRes));
        }

        if (null != value) {
            eventBuilder.setValue(value);
        }

        mGoogleAnalyticsTracker.send(eventBuilder.build());
    }

    @Override
    public synchronized void trackScreenView(int screenResId) {
        getGoogleAnalyticsTracker();
        // A screen named X is reported as "XVoiceover" whenever the accessibility manager reports
        // it is enabled.
        String screenName = getString(screenResId);

        AccessibilityManager am = (AccessibilityManager) this.getSystemService(Context.ACCESSIBILITY_SERVICE);

        if (am.isEnabled()) {
            screenName += "Voiceover";
        }

        // The screen name stays set on the tracker, so later trackEvent hits carry it too.
        mGoogleAnalyticsTracker.setScreenName(screenName);
        mGoogleAnalyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Update the menu list header with current user data.
     * @param user The current user to fetch the data from.
     */
    public void updateUserDataInMenuHeader(@NonNull User user){
        if(headerView == null){
            return;
        }

        // Shows the profile placeholder; made INVISIBLE, keeping its space, while the loyalty
        // block is visible.
        final CircularImageView cellCurrentCountry = (CircularImageView) headerView.findViewById(com.edb.taxi.bergentaxi.R.id.account_header_drawer_current);

        //Adapt the loyalty logo and points display to the active user
        int crownImage = 0;

        // Only levels 1, 2 and 3 map to a crown; a missing or other level leaves 0, which hides
        // the loyalty block below.
        if(user.getBonusLevel() != null && user.getBonusLevel().getLevel() != null) {
            if (user.getBonusLevel().getLevel() == 1){
                crownImage = R.drawable.ic_loyalty_crown_1_of_3;
            } else if (user.getBonusLevel().getLevel() == 2){
                crownImage = R.drawable.ic_loyalty_crown_2_of_3;
            } else if (user.getBonusLevel().getLevel() == 3){
                crownImage = R.drawable.ic_loyalty_crown_3_of_3;
            }
        }

        // The loyalty block needs consent to be true and a crown to be found; for example, consent
        // with level 4 shows the profile icon.
        if(user.getLoyaltyConsent() != null && user.getLoyaltyConsent() && crownImage != 0){
            //show the loyalty symbols
            cellCurrentCountry.setVisibility(View.INVISIBLE);
            headerView.findViewById(com.edb.taxi.bergentaxi.R.id.cl_account_header_drawer_loyalty).setVisibility(View.VISIBLE);

            ((ImageView)headerView.findViewById(com.edb.taxi.bergentaxi.R.id.iv_account_header_drawer_loyalty)).setImageDrawable(VectorDrawableCompat.create(getResources(), crownImage, this.getTheme()));
            TextView pointsView = (TextView)headerView.findViewById(com.edb.taxi.bergentaxi.R.id.tv_account_header_drawer_loyalty_points);
            TextView pointsTextView = (TextView) headerView.findViewById(com.edb.taxi.bergentaxi.R.id.tv_account_header_drawer_loyalty_points_text);
            UserBonusLevel bonusLevel = user.getBonusLevel();

            // A manually set, non-empty level name replaces the points, and the phrase text is
            // hidden. Otherwise points are formatted, 2500 giving "2 500"; if the points are null,
            // pointsView keeps its earlier text.
            if (null != bonusLevel && bonusLevel.getManuallySet() && null != bonusLevel.getName() && !bonusLevel.getName().isEmpty() ) {
                /* If the level name is manually set display the name and hide phrase */
                pointsTextView.setVisibility(View.GONE);
                pointsView.setText(bonusLevel.getName());
            } else {
                /* The level name is not manualy set display points and phrase */
                pointsTextView.setVisibility(View.VISIBLE);
                if (null != bonusLevel && null != bonusLevel.getCurrentPoints()) {
                    pointsView.setText(pointsFormat.format(bonusLevel.getCurrentPoints()));
                }
            }
        } else {
            //show the profile icon instead
            headerView.findViewById(com.edb.taxi.bergentaxi.R.id.cl_account_header_drawer_loyalty).setVisibility(View.GONE);
            cellCurrentCountry.setVisibility(View.VISIBLE);
            cellCurrentCountry.setImageResource(R.drawable.ic_profile_dummy);
            // Tapping the placeholder opens the profile item, like the header click below.
            cellCurrentCountry.setOnClickListener(v -> {
                navigationItemHandler(R.id.nav_profile, true);
            });

            // Skipped by accessibility services; the header's own click listener gives the same
            // navigation.
            ViewCompat.setImportantForAccessibility(cellCurrentCountry, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }


        // Add user data
        TextView name = (TextView) headerView.findViewById(com.edb.taxi.bergentaxi.R.id.account_header_drawer_name);
        // Name and email are filled in whichever block was shown.
        name.setText(user.getName());

        // Add user data
        TextView userEmail = (TextView) headerView.findViewById(com.edb.taxi.bergentaxi.R.id.account_header_drawer_email);
        userEmail.setText(user.getEmail());

        // Replaces any earlier listener on each call, so repeated updates never stack handlers.
        headerView.setOnClickListener((View view) -> {
            Timber.v("Clicked headerView");
            navigationItemHandler(R.id.nav_profile, true);
        });
    }
}
