/*
 * Declares an empty subclass of DefaultApiRequest that adds no members.
 */
package app.shorts.db

import app.network.module.DefaultApiRequest

class ModelBase : DefaultApiRequest()
