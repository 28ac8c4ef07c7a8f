/*
 * HashMap keyed by String, used as the learning time request body.
 */
package app.task2

import java.util.HashMap

class StringKeyMap: HashMap<String, Any>()
