package org.garratra.midalia

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun readsString() {
        val c = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("MidaLia", c.getString(R.string.app_name))
    }
}
