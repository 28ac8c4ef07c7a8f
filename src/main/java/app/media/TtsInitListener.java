/*
 * Finishes TextToSpeech setup for an AudioTextPlayer. On a successful init (status 0) it applies
 * the player's locale. If that language is usable, it slows speech to 0.7 and attaches a
 * SpeechProgressListener. ttsReady records the outcome on every call, including failed ones.
 */
package app.media;

import android.speech.tts.TextToSpeech;

import kotlin.jvm.internal.Intrinsics;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final AudioTextPlayer player;

    public TtsInitListener(AudioTextPlayer player) {
        this.player = player;
    }

    @Override
    public final void onInit(int status) {
        AudioTextPlayer player = this.player;
        Intrinsics.checkNotNullParameter(player, "this$0");
        boolean ttsReady = false;
        if (status == 0) {
            TextToSpeech textToSpeech = player.continuedBundle;
            Intrinsics.checkNotNull(textToSpeech);
            int langStatus = textToSpeech.setLanguage(player.locale);
            // -1 and -2 are LANG_MISSING_DATA and LANG_NOT_SUPPORTED; any other result counts as
            // usable.
            if (langStatus != -1 && langStatus != -2) {
                ttsReady = true;
            }
            if (ttsReady) {
                TextToSpeech textToSpeech2 = player.continuedBundle;
                Intrinsics.checkNotNull(textToSpeech2);
                textToSpeech2.setSpeechRate(0.7f);
                TextToSpeech textToSpeech3 = player.continuedBundle;
                Intrinsics.checkNotNull(textToSpeech3);
                textToSpeech3.setOnUtteranceProgressListener(new SpeechProgressListener(player));
            }
        }
        player.ttsReady = ttsReady;
    }
}
