package app.text.words

import api.BaseApiRepository

/**
 * A repository typed to Void, so the only value it can hold is null.
 */
class VoidRepository : BaseApiRepository<Void>()
