/*
 * Function reference bound to one GAnalytics instance: invoking it with an Event calls that
 * instance's acceptEvent and returns its Boolean result.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.util.analytics.Event
import com.quanoria.itf.android.taxibooking.util.analytics.GAnalytics

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class GAnalyticsAcceptEventReference(gAnalytics: GAnalytics) : FunctionReference(1, gAnalytics), Function1<Event, Any?> {
    /**
     * The JVM descriptor names one Event parameter and a boolean return, matching invoke below.
     */
    override fun getSignature(): String =
        "acceptEvent(Lcom/quanoria/itf/android/taxibooking/util/analytics/Event;)Z"
    override val name: String
        get() = "acceptEvent"
    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(GAnalytics::class.java)

    override fun invoke(event: Event): Boolean {
        return (receiver as GAnalytics).acceptEvent(event)
    }
}
