/*
 * A string-keyed HashMap that carries the comment like request body.
 */
package challenge

import java.util.HashMap

class CommentLikeParamMap : HashMap<String, Any>()
