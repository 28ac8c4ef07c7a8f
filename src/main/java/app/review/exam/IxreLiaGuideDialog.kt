/*
 * A full-screen guide that can be closed by touching outside it or by tapping the close icon,
 * which logs a click_cancel event first. Its images are chosen in onResume: a fixed header image
 * goes in the first slot, and the second slot shows one of three images, depending on which
 * forgetting-curve mode qcKit reports.
 */
package app.review.exam

import analytics2.EventLogger
import app.base.DialogSize
import app.ui2.throttleClicksDefault
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogIxreLiaGuideBinding
import ui.base.BaseFragment

class IxreLiaGuideDialog : BaseFragment<DialogIxreLiaGuideBinding>() {

	override val dialogSize: DialogSize
		get() = DialogSize.MatchParent
	override fun isCancelableOnTouchOutside(): Boolean = true


	override fun onDismiss() {
	}

	override fun onCancel() {
	}

	override fun onViewCreated() {
		viewBinding.iconText.throttleClicksDefault {
			analytics.logWithDefaults(logCategory, "click_cancel")
			dismissIfShowing()
		}
	}

	override fun onStart() {
		super.onStart()
	}

	override fun onResume() {
		super.onResume()
		// The images are loaded on every resume, not once at creation, so the curve check runs
		// again each time the screen comes back.
		lazyStore.loadImage(R.drawable.review_quiz_guide_sentence_header, viewBinding.firstImage)

		when {
			// The new-curve check comes first, so its image wins if both checks are true; if
			// neither is true, the dictionary image is shown.
			qcKit.isNewForgettingCurve() -> {
				lazyStore.loadImage(
					R.drawable.review_quiz_guide_sentence_after, viewBinding.secondImage
				)
			}
			qcKit.isOldForgettingCurve() -> {
				lazyStore.loadImage(
					R.drawable.review_quiz_guide_sentence_before, viewBinding.secondImage
				)
			}
			else -> {
				lazyStore.loadImage(
					R.drawable.review_quiz_guide_dictionary, viewBinding.secondImage
				)
			}
		}
	}

	override fun onPause() {
		super.onPause()
	}

	override fun onStop() {
		super.onStop()
	}

}
