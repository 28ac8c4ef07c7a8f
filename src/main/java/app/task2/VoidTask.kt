/*
 * Request helper for calls with a Void payload, adding no members.
 */
package app.task2

import app.network.module.RequestHelper

class VoidTask: RequestHelper<Void>()
