/*
 * Declares locale-dependent loyalty lookups, which LoyaltyDataRepository implements over TaxiApi.
 * Texts come back as lists even when they are requested by a single key, and all three methods
 * yield a Single of Result.
 */
package com.quanoria.itf.android.taxibooking.lib.data.repository

import com.quanoria.itf.android.taxibooking.lib.data.model.LoyaltyLevel
import com.quanoria.itf.android.taxibooking.lib.data.model.LoyaltyText
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import io.reactivex.Single

interface LoyaltyRepository {

  fun getLoyaltyTextsForCurrentLevel(currentLocale: String): Single<Result<List<LoyaltyText>>>

  fun getLoyaltyText(currentLocale: String, key: String): Single<Result<List<LoyaltyText>>>

  fun getLoyaltyLevels(currentLocale: String): Single<Result<List<LoyaltyLevel>>>
}
