/*
 * Wraps a nested-annotation visitor so that all calls go to delegate. On visitEnd, after delegate
 * has finished, the collected annotation is wrapped and stored under name in the collector's
 * arguments.
 */
package app.annotation

import app.annotation.AnnotationArgumentLoader.AnnotationArgumentVisitor
import app.collections.CollectionUtils
import app.constants.Wrapped
import app.descriptors.annotations.Value
import app.names.ItemName

internal class DelegatingAnnotationVisitor(val delegate: ListenerHost.Visitor, val collector: AnnotationArgumentVisitor, val name: ItemName?, val values: ArrayList<Value>) : ListenerHost.Visitor by delegate {
    override fun visitEnd() {
        delegate.visitEnd()
        val value = Wrapped(CollectionUtils.single(values))
        (collector as AnnotationDescriptor).arguments[name] = value
    }
}
