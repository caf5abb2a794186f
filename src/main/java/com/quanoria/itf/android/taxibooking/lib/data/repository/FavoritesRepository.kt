/*
 * Declares the favorites operations of the data layer, which FavoritesDataRepository implements.
 * Reads and writes return Single Results, and removal has two overloads, by whole Favorite or by
 * its uri string, both returning Completable.
 */
package com.quanoria.itf.android.taxibooking.lib.data.repository

import com.quanoria.itf.android.taxibooking.lib.data.model.Favorite
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import io.reactivex.Completable
import io.reactivex.Single

interface FavoritesRepository {

  fun listAll(): Single<Result<List<Favorite>>>

  fun saveFavorite(favorite: Favorite): Single<Result<Favorite>>

  fun removeFavorite(favorite: Favorite): Completable

  fun removeFavorite(uri: String): Completable

  fun updateFavorites(favorites: List<Favorite>): Single<Result<List<Favorite>>>

}
