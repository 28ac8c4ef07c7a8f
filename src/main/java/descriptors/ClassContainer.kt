package descriptors

import names.ClassId

/**
 * Declaration that may contain classes.
 */
interface ClassContainer : Marker {
  /**
   * Returns null when no nested class matches the given ClassId.
   */
  fun getNestedClasses(): Collection<ClassDescriptor>
  fun findClass(classId: ClassId): ClassDescriptor?
}
