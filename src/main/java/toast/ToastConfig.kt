package toast

/** Where a screen shows its custom toasts: set once, then used for every later toast. */
class ToastConfig {
    var position: Position? = null

    class Position {
        var gravity = 0
        var xOffset = 0
        var yOffset = 0
    }
}
