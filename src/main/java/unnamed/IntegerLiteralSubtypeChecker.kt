/*
 * Decides whether an integer literal type fits a supertype by comparing type constructors: it
 * returns true as soon as any possible integer type of the literal matches, otherwise false.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeCheckerContext
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

private class IntegerLiteralSubtypeChecker(private val context: AbstractTypeCheckerContext) : Function2<SimpleTypeMarker, SimpleTypeMarker, Boolean> {

    override fun invoke(subIntegerLiteralType: SimpleTypeMarker, superType: SimpleTypeMarker): Boolean {
        val possibleIntegerTypes = context.possibleIntegerTypes(subIntegerLiteralType)

        if (possibleIntegerTypes.isNotEmpty()) {
            for (possibleIntegerType in possibleIntegerTypes) {
                // Only constructors are compared, so the arguments and nullability of superType
                // play no part.
                if (context.typeConstructor(possibleIntegerType) == context.typeConstructor(superType)) {
                    return true
                }
            }
        }

        return false
    }

}
