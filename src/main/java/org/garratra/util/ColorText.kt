package org.garratra.util

/** The text in an HTML font tag of the colour (ARGB; the alpha is dropped), for fromHtml. */
fun colorText(text: String, color: Int): String = String.format("<font color='#%06X'>%s</font>", color and 0xFFFFFF, text)

fun colorText(color: Int, text: String): String = colorText(text, color)
