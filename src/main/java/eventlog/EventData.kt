package eventlog

import app.annotation2.Alias

data class EventData(
    @field:Alias("name")
    val name: String
) {
    /**
     * Allows building without arguments; the name is then empty.
     */
    constructor() : this("")

    override fun toString(): String = "MidaLiaEventData(name=$name)"
}
