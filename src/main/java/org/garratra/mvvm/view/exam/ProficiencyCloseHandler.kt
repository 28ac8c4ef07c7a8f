/*
 * Acts as the definition dialog's onClose callback: a FORGOT or REMEMBERED close reports a failed,
 * not-too-easy result with the question text, then calls notifyIncorrect.
 */
package org.garratra.mvvm.view.exam

import dialog.ProficiencyResult

// Reports the card's question as not remembered when the definition is closed.
class ProficiencyCloseHandler(val view: VocabularyCardView)
    : (ProficiencyResult.CloseAction) -> Unit {

    override fun invoke(closeAction: ProficiencyResult.CloseAction) {

        // Throws if the view's question or screenName is still null; any other close action is
        // ignored.
        when (closeAction) {
            ProficiencyResult.CloseAction.FORGOT -> {
                view.proficiencyResultListener?.invoke(view.question!!.questionId, false, false, view.question!!.text)
                view.notifyIncorrect(view.screenName!!)
            }

            ProficiencyResult.CloseAction.REMEMBERED -> {
                view.proficiencyResultListener?.invoke(view.question!!.questionId, false, false, view.question!!.text)
                view.notifyIncorrect(view.screenName!!)
            }

            else -> {}
        }
    }
}
