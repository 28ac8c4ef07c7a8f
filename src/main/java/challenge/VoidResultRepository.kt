package challenge

import base.BaseRepository

/**
 * Repository whose result type is Vh.u787<Void>, the same as CommentRepository's.
 */
class VoidResultRepository : BaseRepository<Vh.u787<Void>>()
