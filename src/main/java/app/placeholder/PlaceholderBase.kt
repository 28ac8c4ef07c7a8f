/*
 * A DefaultApiRequest subclass that adds no members of its own.
 */
package app.placeholder

import app.network.module.DefaultApiRequest

class PlaceholderBase : DefaultApiRequest()
