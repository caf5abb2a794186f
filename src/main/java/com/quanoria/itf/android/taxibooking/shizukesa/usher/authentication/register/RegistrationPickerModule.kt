/*
 * A Dagger module that supplies the Facebook and Google sign-in objects for the registration
 * picker. The Google client is built for the hosting UsherActivity and requests an ID token, the
 * email and the profile.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register

import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherActivity
import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dagger.Module
import dagger.Provides

@Module
internal class RegistrationPickerModule {

    @Provides
    fun provideFacebookCallbackManager(): CallbackManager {
        // Without a scope annotation, each injection gets a new callback manager.
        return CallbackManagerImpl()
    }

    @Provides
    fun provideFacebookLoginManager(): LoginManager {
        // Returns the SDK's shared LoginManager, so every injection sees the same login state.
        return LoginManager.getInstance()
    }

    @Provides
    fun provideGoogleSignInClient(activity: UsherActivity): GoogleSignInClient {
        // requestIdToken with the server client id lets the signed-in account carry an idToken,
        // which RegistrationPickerViewModel.authWithGoogle rejects when it is empty.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.google_api_server_client_id))
                .requestEmail()
                .requestProfile()
                .build()

        return GoogleSignIn.getClient(activity, gso)
    }
}
