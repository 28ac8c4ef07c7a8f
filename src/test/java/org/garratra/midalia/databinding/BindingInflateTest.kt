package org.garratra.midalia.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Every binding in the build inflates its own layout and finds each view it requires. */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // The views are built inside a created screen, as the app builds them (several look up their host
        // activity and show its dialogs, which needs the screen's fragment manager attached).
        val context: Context = Robolectric.buildActivity(org.garratra.mvvm.view.InternalWebActivity::class.java).create().get()
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        var inflated = 0
        for (pkg in listOf("org.garratra.midalia.databinding", "com.midalia.core.databinding")) {
            val dirs = javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList().map { File(it.toURI()) }
            dirs.flatMap { it.list()!!.toList() }.distinct().filter { it.endsWith("Binding.class") }.sorted().forEach { file ->
                val cls = Class.forName(pkg + "." + file.removeSuffix(".class"))
                val inflate = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                try {
                    val binding = inflate.invoke(null, inflater, FrameLayout(context), true) as ViewBinding
                    if (binding.root.parent == null) failures += "${cls.simpleName}: root not attached"
                    inflated++
                } catch (e: InvocationTargetException) {
                    // The root cause and where it arose, for each binding that fails.
                    var cause = e.targetException
                    while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
                    failures += "${cls.simpleName}: $cause\n  at " + cause.stackTrace.take(6).joinToString("\n  at ")
                }
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        assertTrue(inflated > 0)
    }
}
