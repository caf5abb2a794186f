/*
 * Lazily computes a Caller for the reflected function. The descriptor is mapped to a JVM
 * signature, and the signature picks a member through the container's findDefaultMethod or
 * findDefaultConstructor, which is then wrapped in a caller. Annotation constructors skip that
 * lookup and return an AnnotationConstructorCaller that calls by name. Other signature kinds, or a
 * member that is neither Constructor nor Method, yield null.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.reflect.jvm.internal.JvmFunctionSignature
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.a
import kotlin.reflect.jvm.internal.calls.AnnotationConstructorCaller
import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.calls.CallerImpl
import kotlin.reflect.jvm.internal.calls.createInlineClassAwareCallerIfNeeded
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

class FunctionCallerFactory(private val function: KFunctionImpl) : Function0<Caller<*>?> {
    override fun invoke(): Caller<*>? {
        val signature = RuntimeTypeMapper.mapSignature(function.descriptor)
        val element: Member? = when (signature) {
            is JvmFunctionSignature.KotlinFunction ->
                function.container.findDefaultMethod(
                        signature.methodName, signature.methodDesc, !Modifier.isStatic(function.caller.member!!.modifiers)
                )
            is JvmFunctionSignature.KotlinConstructor ->
                if (function.isAnnotationConstructor) {
                    // Kotlin annotation arguments are matched by name, so the !! throws on any
                    // unnamed parameter.
                    val parameterNames = function.parameters.map {
                        it.name!!
                    }
                    return AnnotationConstructorCaller(
                            function.container.jClass, parameterNames, AnnotationConstructorCaller.CallMode.CALL_BY_NAME,
                            AnnotationConstructorCaller.Origin.KOTLIN
                    )
                } else {
                    function.container.findDefaultConstructor(signature.constructorDesc)
                }
            is JvmFunctionSignature.FakeJavaAnnotationConstructor -> {
                // The signature's methods supply both the parameter names and the methods
                // themselves, in the same order.
                val methods = signature.methods
                return AnnotationConstructorCaller(
                        function.container.jClass,
                        methods.map(Method::getName),
                        AnnotationConstructorCaller.CallMode.CALL_BY_NAME,
                        AnnotationConstructorCaller.Origin.JAVA,
                        methods
                )
            }
            else -> null
        }

        val caller: CallerImpl<*>? = when (element) {
            is Constructor<*> -> function.a(element, function.descriptor)
            is Method ->
                if (function.descriptor.annotations.findAnnotation(a) != null) {
                    val containingDeclaration = function.descriptor.containingDeclaration
                    // A method in a non-companion class gets createJvmStaticInObjectCaller; a
                    // companion method, like one without the annotation, gets
                    // createStaticMethodCaller.
                    if (!(containingDeclaration as ClassDescriptor).isCompanionObject) {
                        function.createJvmStaticInObjectCaller(element)
                    } else {
                        function.createStaticMethodCaller(element)
                    }
                }
                else {
                    function.createStaticMethodCaller(element)
                }
            else -> null
        }

        return if (caller != null) caller.createInlineClassAwareCallerIfNeeded(function.descriptor, true) else null
    }
}
