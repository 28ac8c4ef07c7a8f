/*
 * Moves keyboard focus forward through a list of answer fields. When the field at index reports
 * the next action, the view at index + 1 in inputTexts requests focus. Both kind branches do the
 * same work and differ only in the view class whose constant they read.
 */
package app.dictation;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.garratra.mvvm.view.hero.course.question.usage.CourseUsageGrammarDictationView;
import org.garratra.mvvm.view.hero.course.question.vocabulary.CourseVocabularySpellView;

public final class NextFocusListener implements TextView.OnEditorActionListener {

    public final int kind;
    public final int index;
    /**
     * Holds the same list reference passed to the constructor, with the fields in focus order, so
     * fields added to that list later can also be reached.
     */
    public final List inputTexts;

    public NextFocusListener(ArrayList inputTexts, int index, int kind) {
        this.kind = kind;
        this.inputTexts = inputTexts;
        this.index = index;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // For a next action, index + 1 must be below the list size. With three fields, the
        // listeners at index 0 and 1 move focus to fields 1 and 2, while at index 2 list.get
        // throws IndexOutOfBoundsException.
        int index = this.index;
        List list = this.inputTexts;
        switch (this.kind) {
            case 0:
                int i3 = CourseUsageGrammarDictationView.DEFAULT_INDEX;
                // Throws if the list is null, on any action id, not only on next.
                Intrinsics.checkNotNullParameter(list, "$inputTexts");
                // 5 is the "next" IME action: move focus to the following input
                if (actionId == 5) {
                    ((View) list.get(index + 1)).requestFocus();
                    break;
                }
                break;
            default:
                int i4 = CourseVocabularySpellView.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(list, "$inputTexts");
                // 5 is the "next" IME action: move focus to the following input
                if (actionId == 5) {
                    ((View) list.get(index + 1)).requestFocus();
                    break;
                }
                break;
        }
        // Always returns false, so the action is never marked as consumed.
        return false;
    }
}
