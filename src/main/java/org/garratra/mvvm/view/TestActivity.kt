/*
 * A small screen that sets its page name before the base setup runs, then inflates the du layout
 * and sets up its toolbar.
 */
package org.garratra.mvvm.view

import android.os.Bundle
import org.garratra.base.a.BaseActivity2
import app.ui2.ActivityUtils
import org.garratra.midalia.R

/**
 * Test activity 範例
 */
class TestActivity : BaseActivity2() {

    override fun performAction() {
        TODO("not implemented")
    }


    override fun onCreate(savedInstance: Bundle?) {
        // Set before super.onCreate, so the name is already in place during base setup.
        pageName = "page_test"
        super.onCreate(savedInstance)
        setContentView(R.layout.du)
        ActivityUtils.initToolbar(this)
    }

}
