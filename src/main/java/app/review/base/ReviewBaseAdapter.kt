/*
 * Declares a review adapter with DefaultApiRequest's behaviour and no additions.
 */
package app.review.base

import app.network.module.DefaultApiRequest

class ReviewBaseAdapter : DefaultApiRequest()
