package unnamed

import com.quanoria.itf.android.taxibooking.MainActivity
import net.hockeyapp.android.CrashManagerListener

/**
 * The home screen's crash report settings: reports found at start are sent without asking.
 */
class CrashReportListener(val activity: MainActivity) : CrashManagerListener() {

    override fun shouldAutoUploadCrashes(): Boolean = true
}
