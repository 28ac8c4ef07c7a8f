/*
 * Lets one observer class serve several screens by switching on an action code fixed at
 * construction. Both the expected target type and the value type change with the action, so a
 * mismatched pair fails at the cast. Codes 0 to 2 have their own branches, and any other code uses
 * the fragment branch.
 */
package app.callbacks;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.base.BaseActivity;
import functions.Function1;
import app.profile2.BaseFragment;
import org.garratra.mvvm.model.data.database.PronunciationChallengeExtraInfo;
import org.garratra.mvvm.view.SettingActivity;
import org.garratra.mvvm.view.challenge.PronunciationChallengeActivity;
import org.garratra.midalia.databinding.ActivityPronunciationChallengeBinding;
import org.garratra.midalia.databinding.ActivitySettingBinding;

public final class ObserverDispatcher implements Observer {

   public final int action;
   public final Object target;

   public ObserverDispatcher(int action, Object target) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onChanged(Object value) {
      Object target = this.target;
      // The action picks which observer behaviour runs.
      switch(this.action){
         // The emitted value is a string shown in the setting screen's third label.
         case 0: {
            String text = (String) value;
            BaseActivity activity = (SettingActivity) target;
            ((ActivitySettingBinding)activity.getViewBinding()).thirdLabelText.setText(text);
            return;
         }
         // Forwards the emitted value unchanged to a function held as the target.
         case 1: {
            Function1 function = (Function1) target;
            function.invoke(value);
            return;
         }
         case 2: {
            PronunciationChallengeExtraInfo it = (PronunciationChallengeExtraInfo) value;
            BaseActivity activity = (PronunciationChallengeActivity) target;
            // With no info, all three counters read "0" and both like texts take -6579301, the
            // same colour the not-liked case uses below.
            if (it == null) {
               ((ActivityPronunciationChallengeBinding)activity.getViewBinding()).listenedCountText.setText("0");
               ((ActivityPronunciationChallengeBinding)activity.getViewBinding()).replyCountText.setText("0");
               ((ActivityPronunciationChallengeBinding)activity.getViewBinding()).likeCountText.setText("0");
               ((ActivityPronunciationChallengeBinding)activity.getViewBinding()).likeCountText.setTextColor(-6579301);
               ((ActivityPronunciationChallengeBinding)activity.getViewBinding()).likeLabelText.setTextColor(-6579301);
            } else {
               ((ActivityPronunciationChallengeBinding)activity.getViewBinding()).listenedCountText.setText(String.valueOf(it.getTotalListened()));
               ((ActivityPronunciationChallengeBinding)activity.getViewBinding()).replyCountText.setText(String.valueOf(it.getTotalReplies()));
               ((ActivityPronunciationChallengeBinding)activity.getViewBinding()).likeCountText.setText(String.valueOf(it.getTotalLikes()));
               // A liked challenge uses -8504657 instead. The count and its label are always given
               // the same colour.
               int color = it.getLiked() ? -8504657 : -6579301;
               ((ActivityPronunciationChallengeBinding)activity.getViewBinding()).likeCountText.setTextColor(color);
               ((ActivityPronunciationChallengeBinding)activity.getViewBinding()).likeLabelText.setTextColor(it.getLiked() ? -8504657 : -6579301);
            }
            return;
         }
         // Any action other than 0, 1 or 2, including negative codes, ends here. The value is
         // treated as a name and formatted into a resource string on the fragment's view.
         default: {
            String name = (String) value;
            BaseFragment fragment = (BaseFragment) target;
            TextView view = (TextView) fragment.findView(2131364392);
            view.setText(fragment.formatString(2131427371, name));
            return;
         }
      }
   }
}
