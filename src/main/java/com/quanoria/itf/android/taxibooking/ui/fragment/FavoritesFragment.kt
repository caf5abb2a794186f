/*
 * Shows the user's favorite locations in a list that can be reordered by dragging and dismissed by
 * swiping, with an undo. onCreate injects the services and reads animation sizes, onCreateView
 * creates the subscription holder, and onViewCreated builds the adapter, the touch helper and the
 * empty-state view, then starts loading the favorites. A successful load fades the loading view
 * into either the list or the empty view; a failed load shows a dialog that leaves the screen.
 * Dismissed favorites are only collected in a stack, and they are handed to
 * FavoriteRemovalJobIntentService in one batch in onDestroyView, so an undo can still bring them
 * back until then.
 */
package com.quanoria.itf.android.taxibooking.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.TaxiApplication
import com.quanoria.itf.android.taxibooking.data.RestService
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings
import com.quanoria.itf.android.taxibooking.model.Favorite
import com.quanoria.itf.android.taxibooking.model.Location
import com.quanoria.itf.android.taxibooking.shizukesa.service.FavoriteRemovalJobIntentService
import com.quanoria.itf.android.taxibooking.ui.adapter.FavoritesAdapter
import com.quanoria.itf.android.taxibooking.ui.callbacks.GoogleAnalyticsTracker
import com.quanoria.itf.android.taxibooking.ui.callbacks.SimpleItemTouchHelperCallback
import com.quanoria.itf.android.taxibooking.util.LogUtils
import com.quanoria.itf.android.taxibooking.util.UIUtils

import java.util.Stack

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_favorites.*

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

/**
 * The adapter calls back into this class when a drag starts or ends, and the touch-helper callback
 * calls back into it when an item is swiped away.
 */
class FavoritesFragment : Fragment(), FavoritesAdapter.ItemDragListener, SimpleItemTouchHelperCallback.ItemDismissListener {
    var mSelectedFavoriteLocation: Location? = null
    private lateinit var mFavoritesAdapter: FavoritesAdapter
    private lateinit var mItemTouchHelper: ItemTouchHelper
    private var mMediumAnimationDuration: Int = 0
    private var shortAnimationDuration: Int = 0
    private var smallMargin = 0
    /**
     * Holds only the most recent dismissal, which is what the snackbar's undo action restores.
     */
    private var latestFavoriteBundle: Bundle? = null
    /**
     * Created in onCreateView and set to null in onDestroyView, and every add uses ?., so nothing
     * is added once the view is gone.
     */
    private var subscriptions: CompositeSubscription? = null
    // URIs of dismissed favorites, removed on the server when the view is destroyed
    private val  removedUris = Stack<String>()
    @Inject lateinit var mAppSettings: AppSettings
    @Inject lateinit var mRestService: RestService

    interface OnFavoriteSelectedListener {
        fun onFavoriteSelected(favorite: Favorite)
    }

    /**
     * The favorite is restored only if its uri is on top of removedUris, meaning it was the latest
     * dismissal and is still pending. For example, if A and then B are dismissed, the stack is [A,
     * B] and the bundle holds B, so undo pops B and puts it back at its old position while A stays
     * queued.
     */
    fun undoRemoval(bundle: Bundle?) {
        Timber.d("onUndo()")
        if (bundle != null) {
            val position = bundle.getInt("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_POSITION")
            // This key, spelling included, must match the one written in onItemDismiss or the cast
            // yields null and nothing is restored.
            val favorite = bundle.getSerializable("com.quanoria.itf.andorid.taxibooking.BUNDLE_KEY_FAVORITE") as? Favorite

            if (favorite != null && favorite.uri == removedUris.peek()) {
                removedUris.pop()
                mFavoritesAdapter.insert(position, favorite)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any use of mAppSettings or mRestService.
        TaxiApplication.netComponent.inject(this)

        // Used for the list fade-in and for the loading view's fade-out.
        mMediumAnimationDuration = resources.getInteger(android.R.integer.config_mediumAnimTime)

        shortAnimationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)

        // Used for the list's top padding and, times three, its bottom padding.
        smallMargin = resources.getDimensionPixelSize(R.dimen.activity_margin_small)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView()")

        (activity as? GoogleAnalyticsTracker)?.trackScreenView(R.string.ga_favorites)

        // Must exist before onViewCreated adds the fetch to it.
        subscriptions = CompositeSubscription()

        return inflater.inflate(R.layout.fragment_favorites, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unsubscribes pending requests so their callbacks no longer touch the destroyed views.
        subscriptions?.clear()
        subscriptions = null
        latestFavoriteBundle = null

        // A job is queued only if at least one dismissal was not undone; after this point an undo
        // is no longer possible.
        if (!removedUris.isEmpty()){
            // The URIs are copied into an array before the stack is cleared, so the clear does not
            // empty what is sent.
            val uris = removedUris.toTypedArray()
            removedUris.clear()
            FavoriteRemovalJobIntentService.enqueueWork(context!!, Intent().apply {
                putExtra("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_URI_ARRAY", uris)
            })
        }
    }

    companion object {
        val TAG: String = LogUtils.makeLogTag(FavoritesFragment::class.java.simpleName)

        fun newInstance() = FavoritesFragment()
    }

    /**
     * Sends the whole list in its new order; both the result and any error are ignored.
     */
    override fun onDragFinished() {
        subscriptions?.add(mRestService.updateFavorites(mFavoritesAdapter.allItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({  },{}))
    }

    override fun onDragStarted(viewHolder: RecyclerView.ViewHolder) {
        // The drag is started by the adapter, through its drag listener, instead of by a long
        // press.
        mItemTouchHelper.startDrag(viewHolder)
    }

    /**
     * The item and its uri are read and saved before the adapter removes it, because after removal
     * the same position holds a different item.
     */
    override fun onItemDismiss(position: Int) {

        val item = mFavoritesAdapter.get(position)
        removedUris.push(item.uri)

        latestFavoriteBundle = Bundle().also {
            it.putInt("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_POSITION", position)
            it.putSerializable("com.quanoria.itf.andorid.taxibooking.BUNDLE_KEY_FAVORITE", item)
        }

        val snackbar = Snackbar.make(list_view, R.string.favorites_removed,
                Snackbar.LENGTH_LONG).setAction(R.string.favorites_undo_remove) {
             // The bundle is read when the button is clicked, not when the snackbar is made, so
             // any visible snackbar restores the latest dismissal.
             undoRemoval(latestFavoriteBundle)
        }
        snackbar.show()

        mFavoritesAdapter.remove(position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated")
        val context = this.context
        mFavoritesAdapter = FavoritesAdapter(context, this)

        // The list stays hidden until hideLoadingAndShowList chooses between it and the empty
        // view; with clipToPadding off, the padding scrolls with the items.
        list_view.apply {
            visibility = View.GONE
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context)
            adapter = mFavoritesAdapter
            clipToPadding = false
            setPadding(0, smallMargin, 0, smallMargin * 3)
            setBackgroundColor(ContextCompat.getColor(this.context, R.color.backgroundInverted))
        }

        // The callback moves and removes items through the adapter and reports swipes to this
        // fragment.
        val callback = SimpleItemTouchHelperCallback(mFavoritesAdapter, this)

        mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper.attachToRecyclerView(list_view)

        include_list_empty.visibility = View.GONE

        favorites_search.apply {
            // If the activity does not implement the listener, the click does nothing.
            setOnClickListener {
                (activity as? NavigationElementClickListener)?.onNavigationElementClicked(
                    BookingFragment.NAVIGATION_ELEMENT_FRAGMENT_SEARCH
                )
            }
        }

        emptyLogo.apply {
            setImageResource(R.drawable.ic_favorite_large)
        }

        emptyTitle.apply {
            setText(R.string.favorites_empty_list_title)
        }

        emptyDesc.apply {
            setText(R.string.favorites_empty_list)
        }

        // The request runs on the IO scheduler and its results arrive on the main thread, where
        // the views can be changed.
        subscriptions?.add(mRestService . getFavorites ()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mFavoritesAdapter.updateList(it)

                    hideLoadingAndShowList()
                }, {
                    // On error the loading view fades out, then a dialog appears whose OK button
                    // calls onBackPressed, leaving this screen.
                    Timber.e(it, "events")

                    with ( loadingContainer ) {
                        animate()
                            .alpha(0f)
                            .setDuration(mMediumAnimationDuration.toLong())
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    visibility = View.GONE
                                }
                            })
                    }

                    // The dialog is skipped if the fragment no longer has an activity.
                    activity?.run {
                        val builder = android.app.AlertDialog.Builder(activity)

                        builder
                            .setTitle(R.string.alert_general_error_title)
                            .setMessage(R.string.alert_general_service_connection_error)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNeutralButton(
                                android.R.string.ok
                            ) { _, _ ->
                                onBackPressed()
                            }
                            .show()
                    }
                }, {
                    // On completion the loading container only asks for a new layout pass.
                    loadingContainer.requestLayout()
                }))
    }

    /**
     * First the progress bar fades out over the short duration. When that ends, the list or the
     * empty view is shown, the list fades in, and the loading container fades out and is set to
     * GONE. If list_view is already null by then, the chain stops.
     */
    fun hideLoadingAndShowList() {
        progress_bar?.animate()?.alpha(0f)?.setDuration(shortAnimationDuration.toLong())
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    list_view ?: return

                    list_view.alpha = 0f

                    // With no items the list stays GONE and only the empty view is shown, although
                    // the list's fade-in still runs.
                    if (mFavoritesAdapter.itemCount > 0) {
                        list_view.visibility = View.VISIBLE
                    } else {
                        include_list_empty.visibility = View.VISIBLE
                    }

                    list_view.animate().alpha(1f).setDuration(mMediumAnimationDuration.toLong()).setListener(null)
                    loadingContainer.animate().alpha(0f).setDuration(mMediumAnimationDuration.toLong()).setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            loadingContainer?.visibility = View.GONE
                        }
                    })
                }
            }) }
}
