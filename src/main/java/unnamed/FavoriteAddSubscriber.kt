package unnamed

import android.widget.ImageView
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.model.Favorite
import com.quanoria.itf.android.taxibooking.model.Location
import com.quanoria.itf.android.taxibooking.ui.fragment.AddressSearchFragment
import rx.Subscriber
import timber.log.Timber

/**
 * Receives the server's answer to adding a favorite from the address search. With shouldReturn,
 * the saved address goes back to the activity; on failure the star is reset.
 */
class FavoriteAddSubscriber(
    private val fragment: AddressSearchFragment,
    private val shouldReturn: Boolean,
    private val selectedItem: Location,
    private val imageView: ImageView?
) : Subscriber<Favorite>() {

    override fun onNext(favorite: Favorite?) {
        selectedItem.isFavorite = true
        if (shouldReturn) {
            fragment.setSearchAnimating(false)
            fragment.callback?.onAddressSelected(selectedItem, fragment.requestCode, fragment.keepAndReturnBundle)
        }
    }

    override fun onError(e: Throwable?) {
        Timber.e(e, "Could not add favorite")
        selectedItem.isFavorite = false
        imageView?.setImageResource(R.drawable.ic_star_outline_inverted)
        if (shouldReturn) fragment.setSearchAnimating(false)
    }

    override fun onCompleted() {}
}
