/*
 * Defers reading a Java field's initializer constant until the lambda is invoked; it keeps the
 * scope, field and property descriptor it needs to do that.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField

class JavaFieldInitializerLoader(
        val scope: LazyJavaScope,
        val field: JavaField,
        val property: PropertyDescriptorImpl
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Each call asks the evaluator again, since nothing is cached here; a caller that wants a
     * single evaluation must keep the result itself.
     */
    override fun invoke(): Any? =
            scope.c.components.javaPropertyInitializerEvaluator.getInitializerConstant(field, property)
}
