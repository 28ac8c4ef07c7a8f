/*
 * Dismisses the shorts instruction overlay on touch. It hides the overlay after 500 ms, stops its
 * animation, and records in preferences that the instruction was shown. Every touch repeats these
 * steps.
 */
package app.shorts2;

import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;

import app.settings.AppPreferences;

import app.ui2.ViewExtKt;
import kotlin.jvm.internal.Intrinsics;

import org.garratra.midalia.databinding.FragmentShortsVideoListBinding;

public final class ShortInstructionTouchListener implements View.OnTouchListener {

    public final ShortsVideoListFragment controller;


    public ShortInstructionTouchListener(ShortsVideoListFragment controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ShortsVideoListFragment it = this.controller;
        Intrinsics.checkNotNullParameter(it, "this$0");
        FragmentShortsVideoListBinding binding = it.getBinding();
        // Hiding and cancelling run together in the delayed action, so the animation keeps playing
        // for the half second the overlay stays visible.
        binding.flShortInstruction.postDelayed(() -> { ViewExtKt.setVisible(binding.flShortInstruction, false); binding.lottieView.cancelAnimation(); }, 500L);
        SharedPreferences.Editor editor = it.getSetting().getPreferences().edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean(AppPreferences.isShowShortsInstruction, true);
        // commit writes synchronously on the calling thread. Returning false leaves the touch
        // unconsumed.
        editor.commit();
        return false;
    }
}
