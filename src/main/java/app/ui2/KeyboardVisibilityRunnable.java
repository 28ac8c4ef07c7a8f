/*
 * Shows or hides the soft keyboard for one EditText when run. It requests focus on the field in
 * both cases, then asks the InputMethodManager either to show input implicitly or to hide it by
 * the field's window token.
 */
package app.ui2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

/**
 * 封裝 EditText 的鍵盤顯示/隱藏行為
 */
public final class KeyboardVisibilityRunnable implements Runnable {
    public final EditText editText;
    public final boolean show;
    public final InputMethodManager inputManager;

    public KeyboardVisibilityRunnable(EditText editText, boolean show, InputMethodManager inputManager) {
        this.editText = editText;
        this.show = show;
        this.inputManager = inputManager;
    }

    @Override
    public final void run() {
        EditText editText = this.editText;
        boolean show = this.show;
        InputMethodManager imm = this.inputManager;

        // Both checks throw before any focus or keyboard call if the runnable was built with a
        // null field or manager.
        Intrinsics.checkNotNullParameter(editText, "$this_setKeyboardVisible");
        Intrinsics.checkNotNullParameter(imm, "$inputMethodManager");
        // 首先確保視圖獲得焦點
        editText.requestFocus();

        if (show) {
            // 顯示鍵盤：以 SHOW_IMPLICIT 請求
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            // 隱藏鍵盤：從視窗移除輸入法
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
