/*
 * Turns annotation-argument visitor callbacks into constant values on an AnnotationDescriptor.
 * Each visit call converts its value (plain, enum, class literal, array or nested annotation) and
 * stores it in the descriptor's arguments under the argument name. Arrays gather their elements in
 * a list and commit them only when visitEnd runs. Nested annotations get their own descriptor from
 * resolveAnnotation, and that descriptor's finished result is wrapped and stored in the outer
 * argument or array.
 */
package app.annotation

import app.bridge.ResolverHub
import app.collections.CollectionUtils
import app.constants.ArrayValue
import app.constants.ConstantFactory
import app.constants.ConstantValue
import app.constants.EnumEntry
import app.constants.EnumValue
import app.constants.ErrorValue
import app.constants.KClassValue
import app.constants.Wrapped
import types.ActionTarget
import app.descriptors.ApiClient
import app.descriptors.NotFoundClasses
import app.descriptors.Settings2
import app.descriptors.annotations.Value
import app.descriptors.impl.ActionTarget2
import app.names.ItemName
import app.names.Request2
import app.profile.ProfileResultHandler
import app.resolve.ConstantResolver
import app.utils.AnnotationUtils
import contract2.ContractStorage

/**
 * moduleDescriptor and notFoundClasses feed both the kind resolution in resolveAnnotation and the
 * ConstantResolver built below, while storage and resolver go to the base loader.
 */
internal class AnnotationArgumentLoader(moduleDescriptor: ActionTarget2, val notFoundClasses: NotFoundClasses, storage:ContractStorage, resolver: ResolverHub):AbstractAnnotationLoader<Value, ConstantValue<*>>(storage, resolver) {
    val moduleDescriptor: ActionTarget = moduleDescriptor
    val hubTable = ConstantResolver(moduleDescriptor, notFoundClasses)

    override fun resolveAnnotation(
        annotationClass: Request2,
        source: ApiClient,
        result: MutableList<Value>
    ): AnnotationDescriptor {
        // Builds a new descriptor bound to the caller's result list; the nested cases below pass a
        // fresh list each time and read it back after visitEnd.
        return AnnotationDescriptor(this, Settings2.resolveKind(moduleDescriptor, annotationClass, notFoundClasses), annotationClass, result, source)
    }

    companion object{
        internal fun createConstantValue(annotationArgumentLoader: AnnotationArgumentLoader, name: ItemName?, value: Any?): ConstantValue<*> {
            // Falls back to an error constant naming the argument when ConstantFactory.create
            // returns null, so an unsupported value still fills its slot instead of being dropped.
            return ConstantFactory.create(value) ?: ErrorValue.WithMessage("Unsupported annotation argument: $name")
        }
    }

    /**
     * Every method casts this to AnnotationDescriptor, so a subclass that is not one fails with
     * ClassCastException on its first callback.
     */
    abstract inner class AnnotationArgumentVisitor : ListenerHost.Visitor {
        override fun visit(name: ItemName?, value: Any?){
            val constant = createConstantValue(this@AnnotationArgumentLoader, name, value)
            (this as AnnotationDescriptor).arguments[name] = constant
        }

        override fun visitEnumEntry(name: ItemName?, enumClassId: EnumEntry?) {
            // The entry is stored as a class-literal value; enum constants given as a class and an
            // entry name go through visitEnum below.
            val constant = KClassValue(KClassValue.Value.ClassLiteral(enumClassId))
            (this as AnnotationDescriptor).arguments[name] = constant
        }

        override fun visitArray(name: ItemName?): ListenerHost.ArrayVisitor {
            return object : ListenerHost.ArrayVisitor {
                /**
                 * Filled in visit order and written to the descriptor only in visitEnd, so no
                 * element is visible there before the array ends.
                 */
                val elements = ArrayList<ConstantValue<*>>()

                override fun visit(value: Any?) {
                    elements.add(createConstantValue(this@AnnotationArgumentLoader, name, value))
                }

                override fun visitEnum(enumClassId: Request2, enumEntryName: ItemName?) {
                    elements.add(EnumValue(enumClassId, enumEntryName))
                }

                override fun visitClassLiteral(value: EnumEntry?) {
                    elements.add(KClassValue(KClassValue.Value.ClassLiteral(value)))
                }

                /**
                 * A nested annotation inside an array gets its own descriptor writing into value;
                 * the returned wrapper forwards every callback and appends the wrapped result to
                 * elements when it ends.
                 */
                override fun visitAnnotation(annotationClassId: Request2): ListenerHost.Visitor {
                    val value = ArrayList<Value>()
                    val EMPTY = ApiClient.EMPTY
                    val visitor = resolveAnnotation(annotationClassId, EMPTY, value)
                    return object : ListenerHost.Visitor {
                        override fun visitEnd() {
                            // The inner descriptor must finish before value is read and wrapped.
                            visitor.visitEnd()
                            elements.add(Wrapped(CollectionUtils.single(value)))
                        }

                        override fun visit(name: ItemName?, value: Any?) {
                            visitor.visit(name, value)
                        }

                        override fun visitEnumEntry(name: ItemName?, enumClassId: EnumEntry?) {
                            visitor.visitEnumEntry(name, enumClassId)
                        }

                        override fun visitArray(name: ItemName?): ListenerHost.ArrayVisitor? {
                            return visitor.visitArray(name)
                        }

                        override fun visitEnum(name: ItemName?, enumClassId: Request2, enumEntryName: ItemName?) {
                            visitor.visitEnum(name, enumClassId, enumEntryName)
                        }

                        override fun visitAnnotation(annotationClassId: Request2, name: ItemName?): ListenerHost.Visitor? {
                            return visitor.visitAnnotation(annotationClassId, name)
                        }
                    }
                }

                override fun visitEnd() {
                    // Unnamed arrays are discarded. A named array becomes an ArrayValue typed by
                    // the matching parameter of the annotation class; in the vararg fallback only
                    // Wrapped elements survive, and any other unmatched name keeps nothing.
                    val descriptor = this@AnnotationArgumentVisitor as AnnotationDescriptor
                    if (name != null) {
                        val parameter = AnnotationUtils.findParameter(name, descriptor.annotationClass)
                        if (parameter != null) {
                            descriptor.arguments[name] = ArrayValue(AnnotationUtils.toList(elements), ProfileResultHandler(10, parameter.type))
                        } else if (descriptor.descriptorResolver.isVararg(descriptor.kind) && name.asString() == "value") {
                            // Nested annotations of a repeated "value" array go straight into the result list
                            elements.filterIsInstance<Wrapped>().mapTo(descriptor.result) { wrapped -> wrapped.value }
                        }
                    }
                }
            }
        }

        override fun visitEnum(name: ItemName?, enumClassId: Request2, enumEntryName: ItemName?) {
            val constant = EnumValue(enumClassId, enumEntryName)
            (this as AnnotationDescriptor).arguments[name] = constant
        }

        /**
         * Collects the nested annotation into its own list; DelegatingAnnotationVisitor stores it
         * under name once the nested visit ends.
         */
        override fun visitAnnotation(annotationClassId: Request2, name: ItemName?): ListenerHost.Visitor {
            val result = ArrayList<Value>()
            val EMPTY = ApiClient.EMPTY
            return DelegatingAnnotationVisitor(resolveAnnotation(annotationClassId, EMPTY, result), this, name, result)
        }
    }
}
