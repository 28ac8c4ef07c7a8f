package app.text.words

import app.network.module.RequestHelper as BaseApiRepository

/**
 * A repository typed to Void, so the only value it can hold is null.
 */
class VoidRepository : BaseApiRepository<Void>()
