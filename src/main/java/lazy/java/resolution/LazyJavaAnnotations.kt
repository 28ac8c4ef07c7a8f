/*
 * Exposes annotationOwner's annotations as descriptors, converting each one through a function
 * cache built by c.components.Ϳ. Iteration and lookup by name both go through that cache. Both can
 * also return the value from Fa.u529.Ϳ.
 */
package lazy.java.resolution

class LazyJavaAnnotations(val c : LazyJavaResolverContext, val annotationOwner : La.u52a, val includeDefaults : Boolean) :
            wa.u52c {
	val annotationCache : kb.u52e<La.u37f, wa.u528>

	init {
    	this.annotationCache = c.components.Ϳ.ԭ(fun (annotation : La.u37f) : wa.u528? {
    				return Fa.u529.Ԩ(c, annotation, includeDefaults)
    		})
	}
	
    override fun isEmpty() : Boolean {
        return annotationOwner.ֈ().isEmpty()
    }

    override fun iterator() : Iterator<wa.u528> {
    	val mapped = annotationOwner.ֈ().asSequence().map(annotationCache)
    	val deprecated = Fa.u529.Ϳ(sa.u5ef.u37f.ׯ, annotationOwner, c)
    	// filterNotNull drops null conversions and a null extra entry, so only non-null
    	// descriptors are yielded, with the extra entry last.
    	return sequenceOf(mapped, sequenceOf(deprecated)).flatten().filterNotNull().iterator()
    }

    override fun `֏`(fqName : Ua.u529) : wa.u528? {
    	val annotation = annotationOwner.`֏`(fqName)
    	if(annotation != null) {
        	val descriptor = annotationCache.invoke(annotation)
    		if(descriptor != null) {
    			return descriptor
    		}
    	}
    	// Reached when the owner has no annotation with fqName and also when the cached conversion
    	// gives null.
    	return Fa.u529.Ϳ(fqName, annotationOwner, c)
    }
}
