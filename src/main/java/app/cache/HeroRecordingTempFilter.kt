package app.cache

import java.io.File

/**
 * Matches files whose names start with "hero_recording_temp".
 */
internal object HeroRecordingTempFilter : (File) -> Boolean {
    /**
     * Matches on the name alone, so directories with this prefix match as well.
     */
    override fun invoke(file: File): Boolean =
        file.name.startsWith("hero_recording_temp")
}
