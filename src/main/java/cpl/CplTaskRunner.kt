package cpl

import app.base.ApiRequest

/**
 * CPL manager
 */
class CplTaskRunner : ApiRequest<Void?>()
