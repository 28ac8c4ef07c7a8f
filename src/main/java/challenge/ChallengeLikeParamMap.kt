/*
 * A string-keyed HashMap that carries the challenge like request body.
 */
package challenge

import java.util.HashMap

class ChallengeLikeParamMap : HashMap<String, Any>()
