/*
 * Implements FavoritesRepository by forwarding to TaxiApi. Listing, bulk update and creation run
 * through composeResultSingleTransformer to yield Results, and the two removal overloads return
 * Completables. Removing by Favorite reuses the URI-based API call, so the favorite must carry a
 * uri.
 */
package com.quanoria.itf.android.taxibooking.lib.data.repository

import com.quanoria.itf.android.taxibooking.lib.data.exception.FavoriteRemoveException
import com.quanoria.itf.android.taxibooking.lib.data.model.Favorite
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.lib.data.net.TaxiApi
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import unnamed.composeResultSingleTransformer

class FavoritesDataRepository @Inject constructor(private val api: TaxiApi) : FavoritesRepository {

  override fun listAll(): Single<Result<List<Favorite>>> =
      api.favorites()
          .composeResultSingleTransformer()

  /**
   * The return type is inferred from the transformer and must conform to the interface's
   * Single<Result<List<Favorite>>>.
   */
  override fun updateFavorites(favorites: List<Favorite>) =
      api.updateFavorites(favorites = favorites)
          .composeResultSingleTransformer()

  override fun saveFavorite(favorite: Favorite): Single<Result<Favorite>> =
          api.createFavorite(favorite)
              .composeResultSingleTransformer()

  override fun removeFavorite(uri: String): Completable =
      api.removeFavorite(uri = uri)

  /**
   * With a null uri the API is not called: removing a favorite whose uri is null gives a
   * Completable that fails with FavoriteRemoveException when subscribed.
   */
  override fun removeFavorite(favorite: Favorite): Completable =
      favorite.uri?.let { api.removeFavorite(it) }
          ?: Completable.error(FavoriteRemoveException("Favorite uri was null"))

}
