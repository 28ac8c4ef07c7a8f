/*
 * Holds a fixed page size of 30 on a NetworkModule2 subclass.
 */
package pronunciation.comments

import app.network.module.NetworkModule2

class CommentPageConfig : NetworkModule2() {

    val pageSize = 30

}
