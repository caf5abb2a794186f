package unnamed

import com.quanoria.itf.android.taxibooking.shizukesa.service.FavoriteRemovalJobIntentService
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/**
 * Removes the favorite behind one URI through the service's repository.
 */
class RemoveFavoriteFunction(private val service: FavoriteRemovalJobIntentService) : Function<String, CompletableSource> {

    override fun apply(uri: String): CompletableSource {
        return service.favoriteRepository.removeFavorite(uri)
    }
}
