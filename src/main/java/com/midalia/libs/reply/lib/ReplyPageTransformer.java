package com.midalia.libs.reply.lib;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Fades a page out while it slides off and in while it slides on.
 */
public class ReplyPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
