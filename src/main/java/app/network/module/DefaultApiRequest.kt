/*
 * An open, empty subclass of CoreProvider that adds no members.
 */
package app.network.module

import app.base.CoreProvider

open class DefaultApiRequest : CoreProvider()
