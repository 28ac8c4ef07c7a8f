/*
 * Reacts to the keyboard action of an answer field in one of two question views. On the done
 * action it clicks a button of the owning view and hides the keyboard for that field. The kind
 * value picks the branch, which sets both the class the owner is cast to and the button that is
 * clicked: 0 means CourseUsageGrammarDictationView and its thirdButton, and any other value means
 * CourseVocabularySpellView and its button1. Every other action id passes through with no effect.
 */
package app.dictation;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.ui2.EditTextExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import org.garratra.mvvm.view.hero.course.question.usage.CourseUsageGrammarDictationView;
import org.garratra.mvvm.view.hero.course.question.vocabulary.CourseVocabularySpellView;
import video.view.BaseVideoView;

public final class DoneActionListener implements TextView.OnEditorActionListener {

    /**
     * Must agree with the owner's real class. The cast runs on every call, before the action id is
     * checked, so a mismatched owner throws ClassCastException on the first editor action of any
     * kind.
     */
    public final int kind;
    public final BaseVideoView owner;
    public final EditText editText;

    public DoneActionListener(BaseVideoView owner, EditText editText, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.editText = editText;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        EditText editText = this.editText;
        BaseVideoView baseVideoView = this.owner;
        switch (this.kind) {
            case 0:
                int i2 = CourseUsageGrammarDictationView.DEFAULT_INDEX;
                CourseUsageGrammarDictationView courseUsageGrammarDictationView = (CourseUsageGrammarDictationView) baseVideoView;
                Intrinsics.checkNotNullParameter(courseUsageGrammarDictationView, "this$0");
                // 6 is the "done" IME action
                if (actionId == 6) {
                    courseUsageGrammarDictationView.getViewBinding().thirdButton.performClick();
                    // The editText null check is reached only on the done action, after the button
                    // has already been clicked.
                    Intrinsics.checkNotNull(editText);
                    EditTextExtensionsKt.setKeyboardVisible(editText, false);
                }
                break;
            default:
                int i3 = CourseVocabularySpellView.ZERO_INDEX;
                CourseVocabularySpellView courseVocabularySpellView = (CourseVocabularySpellView) baseVideoView;
                Intrinsics.checkNotNullParameter(courseVocabularySpellView, "this$0");
                // 6 is the "done" IME action
                if (actionId == 6) {
                    courseVocabularySpellView.getViewBinding().button1.performClick();
                    Intrinsics.checkNotNull(editText);
                    EditTextExtensionsKt.setKeyboardVisible(editText, false);
                }
                break;
        }
        // Returns false on every path, so the action is never reported as consumed, even after the
        // button click.
        return false;
    }
}
