/*
 * A RequestHelper typed to Void that adds no behaviour of its own.
 */
package app.text.words

import app.network.module.RequestHelper

class VoidRepository : RequestHelper<Void>()
