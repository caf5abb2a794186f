package unnamed

import android.content.Context
import android.view.ContextThemeWrapper
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.ui.fragment.BookingFragment

/**
 * The booking screen's context in the app theme, for its date and time dialog.
 */
class ThemedDialogContext(val fragment: BookingFragment, base: Context?) : ContextThemeWrapper(base, R.style.AppTheme)
