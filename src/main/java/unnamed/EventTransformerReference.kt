/*
 * Wraps GAnalytics.transformEvent as a one-argument function bound to one analytics instance,
 * answering reflection queries with a fixed name, owner class and JVM signature.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.util.analytics.Event
import com.quanoria.itf.android.taxibooking.util.analytics.GAnalytics
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Bound reference to [GAnalytics.transformEvent].
 */
class EventTransformerReference(analytics: GAnalytics) : FunctionReference(1, analytics), Function1<Any?, Any?> {

    /**
     * The analytics instance given to FunctionReference is the call target, and an argument that
     * is not an Event fails the cast.
     */
    override fun invoke(p1: Any?): Any? = (receiver as GAnalytics).transformEvent(p1 as Event)

    override val name: String
        get() = "transformEvent"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(GAnalytics::class.java)

    override fun getSignature(): String =
            "transformEvent(Lcom/quanoria/itf/android/taxibooking/util/analytics/Event;)Lcom/quanoria/itf/android/taxibooking/util/analytics/GAEvent;"
}
