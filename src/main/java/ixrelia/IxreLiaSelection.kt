package ixrelia

/** The word quiz's question kinds a learner has switched on, as the analytics label names them. */
object IxreLiaSelection {
    fun getLabel(selection: Boolean, sound: Boolean): String =
        listOfNotNull("selection".takeIf { selection }, "sound".takeIf { sound }).joinToString(",")
}
