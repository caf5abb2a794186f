/*
 * Injects the three collaborators of SendingOrderDialogFragment: the REST service, the database
 * adapter and the Retrofit instance. injectMembers calls get on each Provider exactly once per
 * injection, in that order. A failing provider stops the remaining assignments, leaving those
 * fields unset. Each static injectM method writes only its own field and leaves the other two
 * untouched, so a caller using them must set all three itself. Each Provider can build its value
 * lazily, so nothing is created until injection runs.
 */
package com.quanoria.itf.android.taxibooking.ui.dialog;

import com.quanoria.itf.android.taxibooking.data.RestService;
import com.quanoria.itf.android.taxibooking.database.DatabaseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SendingOrderDialogFragment_MembersInjector implements MembersInjector<SendingOrderDialogFragment> {
  public final Provider<RestService> restServiceProvider;

  public final Provider<DatabaseAdapter> databaseAdapterProvider;

  public final Provider<Retrofit> retrofitProvider;

  public SendingOrderDialogFragment_MembersInjector(Provider<RestService> restServiceProvider, Provider<DatabaseAdapter> databaseAdapterProvider, Provider<Retrofit> retrofitProvider) {  
    this.restServiceProvider = restServiceProvider;
    this.databaseAdapterProvider = databaseAdapterProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<SendingOrderDialogFragment> create(Provider<RestService> restServiceProvider, Provider<DatabaseAdapter> databaseAdapterProvider, Provider<Retrofit> retrofitProvider) {  
      return new SendingOrderDialogFragment_MembersInjector(restServiceProvider, databaseAdapterProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(SendingOrderDialogFragment instance) {  
    instance.mRestService = restServiceProvider.get();
    instance.mDatabaseAdapter = databaseAdapterProvider.get();
    instance.mRetrofit = retrofitProvider.get();
  }

  public static void injectMRestService(SendingOrderDialogFragment instance, RestService mRestService) {  
    instance.mRestService = mRestService;
  }

  public static void injectMDatabaseAdapter(SendingOrderDialogFragment instance, DatabaseAdapter mDatabaseAdapter) {  
    instance.mDatabaseAdapter = mDatabaseAdapter;
  }

  public static void injectMRetrofit(SendingOrderDialogFragment instance, Retrofit mRetrofit) {  
    instance.mRetrofit = mRetrofit;
  }
}
