package org.garratra.mvvm.view.tester.dialog

import org.garratra.midalia.databinding.DialogSimpleStyleBinding
import org.garratra.mvvm.model.data.video.VideoProInfoData
import ui.base.BaseFragment

/** The editor-content test's look at a video's landing data: its title and its number of caption lines. */
class VideoProInfoDialog : BaseFragment<DialogSimpleStyleBinding>() {

    private var data: VideoProInfoData? = null

    fun setData(data: VideoProInfoData) {
        this.data = data
        if (dialog != null) setupViews()
    }

    override fun setupViews() {
        val video = data?.videoData?.data ?: return
        binding.tvTitle.text = "${video.id} ${video.title} (${video.captionLines.size})"
        binding.tvActionPositive.setOnClickListener { dismissAllowingStateLoss() }
    }
}
