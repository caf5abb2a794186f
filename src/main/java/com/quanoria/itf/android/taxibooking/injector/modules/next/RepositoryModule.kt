/*
 * Supplies the account and loyalty repositories on top of the TaxiApi and Retrofit bound in
 * NetNewModule. This module includes NetNewModule, so any component using it also gets the network
 * bindings.
 */
package com.quanoria.itf.android.taxibooking.injector.modules.next

import com.quanoria.itf.android.taxibooking.lib.data.net.TaxiApi
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountRepository
import com.quanoria.itf.android.taxibooking.lib.data.repository.LoyaltyDataRepository
import com.quanoria.itf.android.taxibooking.lib.data.repository.LoyaltyRepository

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module(includes = [NetNewModule::class])
class RepositoryModule {

    /**
     * Unscoped, so each injection gets a new repository instance.
     */
    @Provides
    fun provideAccountRepository(api: TaxiApi, retrofit: Retrofit): AccountRepository = AccountDataRepository(api, retrofit)

    @Provides
    fun provideLoyaltyRepository(api: TaxiApi): LoyaltyRepository = LoyaltyDataRepository(api)

}
