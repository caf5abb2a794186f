package unnamed

import com.facebook.login.LoginResult
import com.quanoria.itf.android.taxibooking.lib.data.model.AccessTokenEnvelope
import io.reactivex.functions.Function

/** The Facebook access token, in the envelope the server's external login takes. */
object LoginResultToTokenMapper : Function<LoginResult, AccessTokenEnvelope> {
    override fun apply(loginResult: LoginResult): AccessTokenEnvelope =
            AccessTokenEnvelope(accessToken = loginResult.accessToken.token, provider = "Facebook")
}
