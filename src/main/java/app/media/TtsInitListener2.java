/*
 * Completes TextToSpeech setup for an AudioSourcePlayer once the engine reports that
 * initialisation has finished, and sets isTtsReady from the outcome.
 */
package app.media;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TtsInitListener2 implements TextToSpeech.OnInitListener {
    public final Locale locale;
    public final AudioSourcePlayer audioSourcePlayer;

    public TtsInitListener2(AudioSourcePlayer audioSourcePlayer, Locale locale) {
        this.audioSourcePlayer = audioSourcePlayer;
        this.locale = locale;
    }

    @Override
    public final void onInit(int status) {
        AudioSourcePlayer audioSourcePlayer = this.audioSourcePlayer;
        Intrinsics.checkNotNullParameter(audioSourcePlayer, "this$0");
        Locale locale = this.locale;
        Intrinsics.checkNotNullParameter(locale, "$locale");
        boolean ready = false;
        // Status 0 is TextToSpeech.SUCCESS. Any other status skips setup entirely.
        if (status == 0) {
            TextToSpeech textToSpeech = audioSourcePlayer.textToSpeech;
            Intrinsics.checkNotNull(textToSpeech);
            int language = textToSpeech.setLanguage(locale);
            // -1 and -2: language data missing or language not supported
            if (language != -1 && language != -2) {
                TextToSpeech textToSpeech2 = audioSourcePlayer.textToSpeech;
                Intrinsics.checkNotNull(textToSpeech2);
                // 0.7 is 70 percent of the normal speaking rate of 1.0. The progress listener is
                // attached only on this path, after the language has been accepted.
                textToSpeech2.setSpeechRate(0.7f);
                textToSpeech2 = audioSourcePlayer.textToSpeech;
                Intrinsics.checkNotNull(textToSpeech2);
                textToSpeech2.setOnUtteranceProgressListener(new TtsUtteranceListener(audioSourcePlayer));
                ready = true;
            }
        }
        // Written on every callback. It is true only when both initialisation and setLanguage
        // succeed and false otherwise, so a failed callback clears an earlier true.
        audioSourcePlayer.isTtsReady = ready;
    }
}
