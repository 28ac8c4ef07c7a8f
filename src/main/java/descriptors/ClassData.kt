/*
 * Full view of a class: its members, type parameters, supertypes, id and kind flags. It also
 * inherits scope, modifier and receiver access from its parent interfaces.
 */
package descriptors

import types.Settings2
import names.ClassId
import names.ItemName
import java.util.ArrayList

interface ClassData : Scope2, Modifiers, Receivers {
  fun getNestedClassNames(): Collection<ItemName>
  fun getFunctions(): Collection<FunctionLike>
  fun getProperties(): Collection<Variable>
  fun getConstructors(): Collection<Executable>
  fun getTypeParameters(): Collection<Argument>
  fun getSupertypeNames(): ArrayList<Any>
  fun getClassId(): ClassId
  fun isInlineOrValue(): Boolean
  fun isData(): Boolean
  fun isSealed(): Boolean
  fun isEnum(): Boolean
  fun isAnnotation(): Boolean
  fun getParameters(): Collection<Argument>
  fun getCompanionType(): Settings2?
}
