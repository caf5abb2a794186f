/*
 * Implements LoyaltyRepository by passing the locale, plus a key for single texts, straight to
 * TaxiApi. Each response runs through composeResultSingleTransformer, so callers receive a Single
 * of Result. No caching or state is kept, so every method call invokes the API again.
 */
package com.quanoria.itf.android.taxibooking.lib.data.repository

import com.quanoria.itf.android.taxibooking.lib.data.model.LoyaltyLevel
import com.quanoria.itf.android.taxibooking.lib.data.model.LoyaltyText
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.lib.data.net.TaxiApi
import io.reactivex.Single
import javax.inject.Inject
import unnamed.composeResultSingleTransformer

class LoyaltyDataRepository @Inject constructor(private val api: TaxiApi) : LoyaltyRepository {

  /**
   * The return type is inferred here; LoyaltyRepository fixes it as
   * Single<Result<List<LoyaltyText>>>.
   */
  override fun getLoyaltyTextsForCurrentLevel(currentLocale: String) =
      api.getLoyaltyTextsForCurrentLevel(currentLocale).composeResultSingleTransformer()

  override fun getLoyaltyText(currentLocale: String, key: String): Single<Result<List<LoyaltyText>>> =
      api.getLoyaltyText(currentLocale, key).composeResultSingleTransformer()

  override fun getLoyaltyLevels(currentLocale: String): Single<Result<List<LoyaltyLevel>>> =
          api.getLoyaltyLevels(currentLocale).composeResultSingleTransformer()
}
