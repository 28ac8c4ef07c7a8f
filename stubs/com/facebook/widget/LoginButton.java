// Stand-in for the Facebook SDK 3.x login button (the SDK is not served, no Facebook sign-in here): a button that keeps its settings and signs nobody in.
package com.facebook.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.widget.Button;

import java.util.List;

public class LoginButton extends Button {
    private Fragment fragment;
    private List<String> readPermissions;

    public LoginButton(Context context) {
        super(context);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setReadPermissions(List<String> permissions) {
        this.readPermissions = permissions;
    }
}
