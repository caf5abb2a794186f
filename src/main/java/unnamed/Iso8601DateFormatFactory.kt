/*
 * Creates a new US-locale SimpleDateFormat with a numeric zone offset on every call, so no caller
 * shares an instance.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

object Iso8601DateFormatFactory : Function0<SimpleDateFormat> {
  override fun invoke(): SimpleDateFormat =
      SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
}
