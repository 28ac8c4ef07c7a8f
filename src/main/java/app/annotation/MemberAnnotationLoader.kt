/*
 * Collects annotations per class member into annotationsByKey, keyed by a string built from the
 * member's name and descriptor. Member annotations gather in the visitor's own list and are stored
 * only if it is non-empty; parameter annotations go straight into a per-parameter list.
 */
package app.annotation

import app.instance.AnnotationHolder
import app.names.ItemName
import app.names.Request2

internal class MemberAnnotationLoader(
    val loader: AbstractAnnotationLoader<Any, Any>,
    val annotationsByKey: HashMap<MemberSignature, MutableList<Any>>,
    val outputs: ListenerHost,
    additionalMap: HashMap<*, *>
) {
    fun visitMethod(name: ItemName, desc: String): ParameterAnnotationVisitor {
        return ParameterAnnotationVisitor(MemberSignature("${name.asString()}#$desc"))
    }

    fun visitField(name: ItemName, desc: String): ParameterAnnotationVisitor {
        return ParameterAnnotationVisitor(MemberSignature("${name.asString()}$desc"))
    }

    inner class ParameterAnnotationVisitor(signature: MemberSignature) : MemberAnnotationVisitor(signature) {
        fun visitParameterAnnotation(index: Int, className: Request2, typeName: AnnotationHolder): AnnotationDescriptor {
            // For example "foo#(I)V@0" for the first parameter; getOrPut makes repeated
            // annotations on one parameter share a single list.
            val key1 = MemberSignature("${signature.value}@$index")
            val annotations = annotationsByKey.getOrPut(key1) { arrayListOf() }
            return AbstractAnnotationLoader.loadAnnotation(loader, className, typeName, annotations)
        }
    }

    open inner class MemberAnnotationVisitor(val signature: MemberSignature) : ListenerHost.ListenerHandle {
        val results = ArrayList<Any>()

        override fun visitAnnotation(type: Request2, source: AnnotationHolder): ListenerHost.Visitor? {
            return AbstractAnnotationLoader.loadAnnotation(loader, type, source, results)
        }

        /**
         * Replaces any list already stored under this signature.
         */
        override fun visitEnd() {
            if (results.isNotEmpty()) {
                annotationsByKey[signature] = results
            }
        }

    }

}
