/*
 * Holds an event's name, serialized by Gson under "name"; the no-argument constructor gives an
 * empty name.
 */
package eventlog

import com.google.gson.annotations.SerializedName

data class EventData(
    @field:SerializedName("name")
    val name: String
) {
    constructor() : this("")

    override fun toString(): String = "MidaLiaEventData(name=$name)"
}
