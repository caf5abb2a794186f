/*
 * Maps a signed-in account to an ID-token login request, always using the token captured at
 * construction rather than anything read from the account.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.OAuthLoginGoogleIdTokenRequest
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import io.reactivex.functions.Function

class GoogleIdTokenMapper(private val idToken: String) : Function<GoogleSignInAccount, OAuthLoginGoogleIdTokenRequest> {
    override fun apply(t: GoogleSignInAccount): OAuthLoginGoogleIdTokenRequest = OAuthLoginGoogleIdTokenRequest(idToken)
}
