/*
 * Carries no state, so equals returns true for any two Configs instances.
 */
package app.model2

class Configs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Configs) return false

        return true
    }

    // Hashing is not supported for this class.
    override fun hashCode(): Int {
        throw NullPointerException()
    }

    /**
     * The text is constant and never reflects instance data.
     */
    override fun toString(): String {
        return "Configs(apikey=null, campaignObjectsByElementId=null)"
    }
}
