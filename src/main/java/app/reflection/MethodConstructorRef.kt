/*
 * Acts as a one-argument function reference to the MethodReflectType constructor: invoke builds a
 * MethodReflectType from a Method, while owner, name and signature describe that constructor.
 */
package app.reflection

import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class MethodConstructorRef(arity: Int) : FunctionReference(arity), (Method) -> MethodReflectType {
    override operator fun invoke(p1: Method) = MethodReflectType(p1)

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(MethodReflectType::class.java)
    override val name: String
        get() = "<init>"
    override fun getSignature(): String = "<init>(Ljava/lang/reflect/Method;)V"

    /**
     * INSTANCE is built with arity 1, which matches the single Method parameter of invoke.
     */
    companion object {
        @JvmField
        val INSTANCE = MethodConstructorRef(1)
    }
}
