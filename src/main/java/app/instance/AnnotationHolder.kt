/*
 * Exposes a nullable java.lang.annotation.Annotation as a public field of a u79b.
 */
package app.instance

import java.lang.annotation.Annotation

import types.u79b

class AnnotationHolder(@JvmField val annotation: Annotation?) : u79b {

}
