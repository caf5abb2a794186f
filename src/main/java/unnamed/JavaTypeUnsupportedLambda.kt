package unnamed

/**
 * Fails for type parameter bounds, whose Java type can't be computed.
 */
class JavaTypeUnsupportedLambda(private val upperBoundsLambda: UpperBoundsLambda) : Function0<Nothing> {

    /**
     * Always throws NotImplementedError, naming the type parameter's descriptor in the message.
     */
    override fun invoke(): Nothing =
            TODO("Java type is not yet supported for type parameters: ${upperBoundsLambda.typeParameter.descriptor}")
}
