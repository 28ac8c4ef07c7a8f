/*
 * Holds one shared type capture for CapturedType, made through an anonymous subclass.
 */
package core

import reflect.TypeCaptures
import types.CapturedType

object TypeTokenHolder {

    @JvmField
    val typeToken: TypeCaptures.TypeCapture<CapturedType> = object : TypeCaptures.TypeCapture<CapturedType>() {}
}
