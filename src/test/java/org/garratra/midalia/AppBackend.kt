package org.garratra.midalia

import backend.Backend
import com.midalia.core.module.constants.CoreConstant
import org.junit.rules.ExternalResource

/** The backend stand-in for one test class, with the app's base URL pointed at it. */
class AppBackend : ExternalResource() {
    lateinit var backend: Backend

    override fun before() {
        backend = Backend().start()
        System.setProperty(CoreConstant.BASE_URL_PROPERTY, backend.baseUrl)
    }

    override fun after() {
        backend.stop()
        System.clearProperty(CoreConstant.BASE_URL_PROPERTY)
    }
}
