/*
 * Derives a type-alias constructor descriptor from the underlying class constructor. Annotations
 * and kind come from the underlying constructor, while storage, alias and source come from the
 * existing alias constructor. It is then initialized with the alias's type parameters and
 * visibility, the alias constructor's value parameters and return type, and FINAL modality.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl

class TypeAliasConstructorFactory(
  private val aliasConstructor: TypeAliasConstructorDescriptorImpl,
  private val underlyingConstructor: ClassConstructorDescriptor) : Function0<TypeAliasConstructorDescriptorImpl?> {
  override fun invoke(): TypeAliasConstructorDescriptorImpl? {
    val storageManager = aliasConstructor.storageManager
    val typeAliasDescriptor = aliasConstructor.typeAliasDescriptor
    val underlyingConstructor = underlyingConstructor
    val annotations = underlyingConstructor.annotations
    val kind = underlyingConstructor.kind
    val source: SourceElement = aliasConstructor.typeAliasDescriptor.source
    val result = TypeAliasConstructorDescriptorImpl(
        storageManager, typeAliasDescriptor, this.underlyingConstructor, aliasConstructor, annotations, kind, source
    )

    val substitutor =
        TypeAliasConstructorDescriptorImpl.a(aliasConstructor.typeAliasDescriptor) ?: return null
    // Only an existing dispatch receiver is substituted into the alias's terms; the first
    // initialize argument is passed as null.
    val dispatchReceiverParameter = underlyingConstructor.dispatchReceiverParameter
    result.initialize(
        null,
        dispatchReceiverParameter?.substitute(substitutor),
        aliasConstructor.typeAliasDescriptor.declaredTypeParameters, aliasConstructor.valueParameters, aliasConstructor.returnType,
        Modality.FINAL, aliasConstructor.typeAliasDescriptor.visibility
    )
    return result
  }
}
