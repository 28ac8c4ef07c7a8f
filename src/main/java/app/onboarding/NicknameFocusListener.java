/*
 * Toggles the nickname row between display and edit mode as focus on the nickname input changes:
 * the status text and arrow icon show while unfocused, and the EditText shows while focused. After
 * the swap it hides the soft keyboard if the input has lost focus, then refreshes the activity's
 * UI on every change.
 */
package app.onboarding;

import app.ui2.EditTextExtensionsKt;
import app.ui2.ViewExtKt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.midalia.core.view.textview.CoreIconTextView;

import fa.u58f;

import org.garratra.mvvm.view.hero.user.UserInfoActivity;
import org.garratra.midalia.databinding.ActivityUserInfoBinding;

public final class NicknameFocusListener implements View.OnFocusChangeListener {
    public final UserInfoActivity activity;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = UserInfoActivity.DEFAULT_FLAG;
        UserInfoActivity activity = this.activity;
        u58f.Ԭ(activity, "this$0");
        TextView tvNickname = ((ActivityUserInfoBinding) activity.getBinding()).statusText;
        u58f.ԫ(tvNickname, "tvNickname");
        // z2 is the inverse of the focus flag, so the label and icon always take the opposite
        // visibility to the input.
        boolean z2 = !z;
        ViewExtKt.setVisible(tvNickname, z2);
        CoreIconTextView tvIconArrowNickname = ((ActivityUserInfoBinding) activity.getBinding()).editIcon;
        u58f.ԫ(tvIconArrowNickname, "tvIconArrowNickname");
        ViewExtKt.setVisible(tvIconArrowNickname, z2);
        EditText etNickname = ((ActivityUserInfoBinding) activity.getBinding()).nameInput;
        u58f.ԫ(etNickname, "etNickname");
        ViewExtKt.setVisible(etNickname, z);
        // Only the hide case is handled here; gaining focus does not open the keyboard from this
        // listener.
        if (!((ActivityUserInfoBinding) activity.getBinding()).nameInput.hasFocus()) {
            EditText etNickname3 = ((ActivityUserInfoBinding) activity.getBinding()).nameInput;
            u58f.ԫ(etNickname3, "etNickname");
            EditTextExtensionsKt.setKeyboardVisible(etNickname3, false);
        }
        activity.refreshUi();
    }

    public NicknameFocusListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }
}
