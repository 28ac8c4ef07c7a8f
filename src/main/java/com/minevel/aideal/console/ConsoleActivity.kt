/*
 * Shows the console layout and attaches a click listener to its reset_token view, keeping views
 * found by id in viewCache so repeat lookups skip findViewById.
 */
package com.minevel.aideal.console

import Sf.InquiryClickListener
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView

class ConsoleActivity : Activity() {
    @JvmField
    val viewCache = LinkedHashMap<Int, View>()

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_console)

        // Look the view up in the cache first, caching it on the first lookup
        var view = viewCache[R.id.reset_token]
        if (view == null) {
            view = findViewById(R.id.reset_token)
            // A null result is not cached, so a missing view is searched for again on each lookup.
            if (view != null) {
                viewCache[R.id.reset_token] = view
            }
        }
        (view as TextView).setOnClickListener(InquiryClickListener(3, this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
