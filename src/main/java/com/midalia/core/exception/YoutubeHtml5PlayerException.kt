/*
 * Unchecked exception that only carries a required non-null message; @Keep stops shrinking from
 * removing it.
 */
package com.midalia.core.exception

import androidx.annotation.Keep

@Keep
class YoutubeHtml5PlayerException (override val message: String): RuntimeException(message)
