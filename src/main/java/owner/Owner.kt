package owner

/** The holder a switch branch hands back an inner part of (no caller builds that branch). */
class Owner {
    inner class Inner
}
