package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository

/**
 * The Google login's token: the same mapping as the Facebook one.
 */
class GoogleLoginMapper2(repository: AccountDataRepository) : FacebookLoginMapper(repository)
