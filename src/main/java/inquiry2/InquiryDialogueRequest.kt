/*
 * Declares a request helper typed to inquiry dialogue data, adding no members.
 */
package inquiry2

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.history.inquiry.InquiryDialogueData

class InquiryDialogueRequest : RequestHelper<InquiryDialogueData>()
