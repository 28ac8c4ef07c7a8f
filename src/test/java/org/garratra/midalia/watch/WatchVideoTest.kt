/*
 * Drives watching, searching and saving against a backend from the class rule, which all tests
 * share. signIn finds or creates an account in the backend's store, writes its profile into the
 * app, and gives the core kit a token issued by the store, so the app's calls act as that account.
 * openVideo and line navigate to a video screen and fetch caption rows. Lists are measured and
 * laid out by hand at 1080 by 4000, so their holders exist before they are looked up. After
 * clicks, the tests idle the main looper or use waitFor, and each started screen is built from the
 * intent consumed from the application shadow.
 */
package org.garratra.midalia.watch

import android.os.Looper
import android.view.View
import android.widget.TextView
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import app.caption.CaptionLineHolder
import app.mediator.CoreKit
import app.ui2.ContextUtils
import app.video.ui.CaptionLineViewHolder
import app.video.ui.VideoHolder
import app.video.ui.VideoKeywordViewHolder
import org.garratra.midalia.databinding.ViewSentenceBinding
import app.videolist.VideoListFragment
import android.view.ViewGroup
import org.garratra.mvvm.view.about.AboutMeActivity
import org.garratra.mvvm.view.about.HeroSavedCaptionListActivity
import org.garratra.mvvm.view.adapter.challenge.holder.ChallengeLevelViewHolder
import org.garratra.mvvm.view.video.challenge.VideoChallengeListComponent
import org.garratra.mvvm.view.video.challenge.VideoChallengeQuestionsComponent
import org.garratra.mvvm.view.video.featured.VideoFeaturedInfoView
import ui.captions.CaptionAdapter
import backend.Backend
import backend.Quiz
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.garratra.application.MidaLiaApplication
import org.garratra.midalia.R
import org.garratra.mvvm.view.main.MainActivity
import org.garratra.mvvm.view.review.ReviewBookActivity
import org.garratra.mvvm.view.search.SearchVideoActivity
import org.garratra.mvvm.view.video.VideoActivity
import org.garratra.mvvm.view.videopro.VideoProActivity
import org.garratra.mvvm.view.videopro.dictation.VideoProDictationFillingModeView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import org.garratra.mvvm.view.video.definition.TextDefinitionActivity
import org.garratra.mvvm.view.video.definition.TextDefinitionWithVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.garratra.midalia.AppBackend
import org.junit.Rule
import org.garratra.midalia.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.garratra.midalia.OpenScreens
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A signed-in user watches a video with its captions in two languages, saves a word from it, and searches videos. */
@RunWith(RobolectricTestRunner::class)
class WatchVideoTest {

    @get:Rule val screens = OpenScreens()

    private fun signIn(): backend.Account {
        // Because the backend is shared, later tests find the account that an earlier test added,
        // so repeated calls do not create duplicates.
        val account = backend.store.findAccount("watcher@example.com") ?: backend.store.addAccount("watcher@example.com", "secret", "Watcher", null, null)
        MidaLiaApplication.instance.userInfo.saveProfile(null, account.id, "Watcher", "enUS", "enUS", "watcher@example.com", null, null, false, 0)
        // Without a token issued by the store, the app's requests would not be tied to this
        // account.
        CoreKit.requireInstance().authManager.updateAccessToken(backend.store.issueToken(account))
        return account
    }

    /** From the main screen's watch tab, the first video row tapped opens its screen. */
    private fun openVideo(): VideoActivity {
        val watch = Robolectric.buildActivity(MainActivity::class.java).setup().get().watchFragment
        // The lambda reads the pager's current fragment again each time it is called, since the
        // fragment can change while loading.
        val page = { watch.viewPagerFragmentManager.currentFragment as VideoListFragment }
        waitFor("the video list") { page().adapter?.currentList?.isNotEmpty() == true }
        // measure(0, 0) uses unspecified specs, and the fixed layout then creates the rows the
        // lookup needs.
        val list = page().viewBinding.recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        // Earlier started intents are cleared, so nextStartedActivity below returns the one this
        // tap starts.
        shadowOf(MidaLiaApplication.instance).clearNextStartedActivities()
        (list.findViewHolderForAdapterPosition(0) as VideoHolder).viewBinding.container.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(VideoActivity::class.java, shadowOf(MidaLiaApplication.instance).nextStartedActivity).setup().get()
        // The screen is ready once the video's data, including its caption lines, has arrived.
        waitFor("the video") { activity.videoData != null }
        return activity
    }

    /** The caption line at index (the list's first row is its header). */
    private fun line(activity: VideoActivity, index: Int): CaptionLineViewHolder {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        // Each call lays the list out again, so rows reflect any change since the last call.
        list.layout(0, 0, 1080, 4000)
        // The +1 skips the header: for example, index 0 reads adapter position 1.
        return list.findViewHolderForAdapterPosition(index + 1) as CaptionLineViewHolder
    }

    @Test
    fun theWatchTabShowsTheDailyPicksWithTheirEndTimes() {
        signIn()
        val watch = Robolectric.buildActivity(MainActivity::class.java).setup().get().watchFragment
        waitFor("the daily picks") { watch.evraNorBlock?.items?.isNotEmpty() == true }
        // Every daily pick must still be running, with its end time after now.
        assertTrue(watch.evraNorBlock!!.items!!.all { it.endAt > System.currentTimeMillis() })
    }

    @Test
    fun aVideoShowsItsCaptionLinesInBothLanguagesAndRepeatsALine() {
        signIn()
        val activity = openVideo()
        val row = line(activity, 0)
        assertEquals("Every morning I make a cup of coffee.", row.viewBinding.searchText.text.toString())
        // timeText holds the line's second language.
        assertEquals("每天早上我都會泡一杯咖啡。", row.viewBinding.timeText.text.toString())
        // The second line tapped, then repeat: playback is held within that line.
        line(activity, 1).viewBinding.linearContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.llRepeatCaption).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val second = activity.videoData!!.data.captionLines[1]
        // The range spans the second line: with startAt 3000 and duration 2500, for example, it is
        // 3000 to 5500.
        assertEquals(listOf(second.startAt, second.startAt + second.duration), listOf(activity.startRange, activity.endRange))
    }

    /**
     * A search result opens Video Pro at its landing page: the backend opens this free video to a user who
     * has not paid, so its cards open the exercise sections with their lines, its play card the player,
     * whose speed cycles and which repeats a tapped line.
     */
    @Test
    fun videoProOpensItsSectionsFromItsLandingPage() {
        // The account is kept so its studied lines can be checked in the backend's Quiz store.
        val account = signIn()
        val search = Robolectric.buildActivity(SearchVideoActivity::class.java).setup().get()
        // The IME search action starts the search, as the keyboard's search key would.
        search.viewBinding.searchInput.apply { setText("coffee"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        waitFor("the search results") { search.searchVideoFragment.adapter?.currentList?.isNotEmpty() == true }
        val list = search.searchVideoFragment.viewBinding.recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        (list.findViewHolderForAdapterPosition(0) as VideoHolder).viewBinding.container.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pro = Robolectric.buildActivity(VideoProActivity::class.java, shadowOf(MidaLiaApplication.instance).nextStartedActivity).setup().get()
        // The landing cards are checked only after the video has loaded and the backend has
        // authorized access.
        waitFor("the Pro video's access") { pro.isVideoLoaded && pro.viewModel.lanmeVanInfo.value?.authorized == true }
        val screen = pro.binding
        assertTrue(screen.landingView.isShown)
        // Each card is tapped in turn, and its section must then be on screen.
        for ((card, section) in listOf(R.id.clSection1 to screen.editorChoiceView, R.id.clSection2 to screen.dictationTestView, R.id.clSection3 to screen.recordingView, R.id.clPlayVideo to screen.playView)) {
            screen.landingView.findViewById<View>(card).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(section.isShown)
        }
        // The sections hold their lines: the two with the editor's notes, the first one's words to fill in, the first one to speak.
        assertEquals(2, screen.editorChoiceView.positionAdapter.itemCount)
        assertEquals(8, screen.dictationTestView.findViewById<VideoProDictationFillingModeView>(R.id.videoProDictationFillingModeView).wordViews.size)
        assertEquals("Every morning I make a cup of coffee.", screen.recordingView.findViewById<TextView>(R.id.tvCaptionOriginal).text.toString())
        // Its score arc, measured as a scrolling parent measures it (wrap_content wide, its height unspecified), takes its least size, 100 dp square.
        val arc = screen.recordingView.findViewById<View>(R.id.recordingArcProgress).apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), 0) }
        val least = ContextUtils.dpToPxInt(pro, 100)
        // The measured-and-state values include state bits, so equal plain pixel sizes also show
        // that no too-small state bit is set.
        assertEquals(listOf(least, least), listOf(arc.measuredWidthAndState, arc.measuredHeightAndState))
        screen.playView.viewBinding.llCaptionPlaybackRate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A single tap moves the rate to RATE_1_5.
        assertEquals(PlaybackRate.RATE_1_5, pro.viewModel.playbackRate.value)
        val lines = screen.playView.viewBinding.recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        // Adapter position 2 is used as the tapped line.
        val row = lines.findViewHolderForAdapterPosition(2) as CaptionLineHolder
        // The line is read before the tap: the list lays itself out again after it and may bind the row to another line.
        val tapped = row.currentLine!!
        row.viewBinding.llRoot.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.playView.viewBinding.llRepeatCaption.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Repeat holds playback to the tapped line's start and start plus duration.
        assertEquals(listOf(tapped.startAt, tapped.startAt + tapped.duration), listOf(pro.playRangeStart(), pro.playRangeEnd()))
        // The third line has a grammar note: its grammar button records the line as studied for the account.
        val noted = lines.apply { measure(0, 0); layout(0, 0, 1080, 4000) }.findViewHolderForAdapterPosition(3) as CaptionLineHolder
        assertTrue(noted.viewBinding.llGrammar.isShown)
        noted.viewBinding.llGrammar.performClick()
        // The grammar record travels through the backend, so the test polls the Quiz store, not
        // the screen.
        waitFor("the studied line") { Quiz.studied[account.id]?.contains(103) == true }
        screen.playView.viewBinding.btnGoLearning.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Go-learning shows the learning section.
        assertTrue(screen.learningView.isShown)
    }

    @Test
    fun aWordTappedInACaptionIsLookedUpSavedAndListed() {
        signIn()
        // Index 1 is the second caption line, which holds the word used below.
        val text = line(openVideo(), 1).viewBinding.searchText
        // The x offset is taken one character into "grind", which puts it inside the word rather
        // than on its edge.
        val at = text.layout.getPrimaryHorizontal(text.text.indexOf("grind") + 1)
        // The touch goes first, at mid-height of the first text line, so the click that follows
        // has a position on the word.
        text.onTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at, text.layout.getLineBottom(0) / 2f, 0))
        text.performClick()

        // This consumes the intent of the definition screen that the tap started.
        val started = shadowOf(MidaLiaApplication.instance).nextStartedActivity
        val definition = Robolectric.buildActivity(TextDefinitionActivity::class.java, started).setup().get()
        waitFor("the definition") { definition.viewModel.captionData != null }
        assertEquals("grind", definition.viewModel.captionData!!.text)
        val view = definition.findViewById<TextDefinitionWithVideoView>(R.id.textDefinitionView).viewBinding
        // Its example sentences: the caption lines that hold the word.
        val examples = view.sentenceExample.viewBinding.llSentenceExample
        waitFor("the example sentences") { examples.childCount > 0 }
        assertEquals("。I grind the beans while the water boils.", ViewSentenceBinding.bind(examples.getChildAt(0)).sentenceText.text.toString())
        view.iconText.performClick()
        waitFor("the saved word") { definition.viewModel.isTextSaved(1) }
        // The icon's text turns to the learned string only after the save finishes, so the test
        // waits separately for it.
        waitFor("the saved icon") { view.iconText.text.toString() == definition.getString(R.string.common_learned) }

        // A video with the word, tapped, opens at its line in Video Pro.
        val videos = view.extendedVideos.viewBinding.rvVideoExamples.apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        waitFor("the videos with the word") { videos.findViewHolderForAdapterPosition(0) != null }
        (videos.findViewHolderForAdapterPosition(0) as VideoKeywordViewHolder).viewBinding.container.performClick()
        // peek checks the started screen's class without consuming it; the clear below keeps it
        // from being read as the word book's intent.
        waitFor("Video Pro") { shadowOf(MidaLiaApplication.instance).peekNextStartedActivity()?.component?.className == VideoProActivity::class.java.name }
        shadowOf(MidaLiaApplication.instance).clearNextStartedActivities()

        // The saved words, from the main screen's practice tab.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.viewBinding.bottomNavigationView.selectedItemId = R.id.practiceTab
        // The practice tab counts as loaded once wordId is no longer -1.
        waitFor("the practice tab") { main.practiceFragment.wordId != -1 }
        main.practiceFragment.viewBinding.ivCoverSavedVocabulary.performClick()
        val book = Robolectric.buildActivity(ReviewBookActivity::class.java, shadowOf(MidaLiaApplication.instance).nextStartedActivity).setup().get()
        // The lambda reads the word book's adapter again on each poll.
        val words = { book.textListFragment.adapter?.currentList.orEmpty().map { it.text } }
        waitFor("the word book") { words().isNotEmpty() }
        assertEquals(listOf("grind"), words())
        // Exactly one row is laid out, matching the single saved word.
        waitFor("the word's row") { book.textListFragment.viewBinding.recyclerView.childCount == 1 }
    }

    /** The video's menu switches to dictation and to featured, each with its content; a line saved from its star is listed among the saved sentences. */
    @Test
    fun theMenuSwitchesModesAndALineSavedFromItsStarIsASavedSentence() {
        val account = signIn()
        val activity = openVideo()
        val menu = activity.findViewById<View>(R.id.videoMenuView)
        menu.findViewById<View>(R.id.clMenuDictation).performClick()
        val levels = activity.findViewById<VideoChallengeListComponent>(R.id.videoChallengeListComponent).findViewById<RecyclerView>(R.id.recyclerView)
        // The dictation mode of this video has two levels.
        waitFor("the dictation levels") { levels.adapter?.itemCount == 2 }
        levels.apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        (levels.findViewHolderForAdapterPosition(0) as ChallengeLevelViewHolder).binding!!.clRoot.performClick()
        val question = activity.findViewById<VideoChallengeQuestionsComponent>(R.id.videoChallengeQuestionsComponent).findViewById<ViewGroup>(R.id.fbQuestion)
        // The first level's question has loaded once the question layout has children.
        waitFor("the first dictation line") { question.childCount > 0 }
        // The level's question dots go across, between Previous and Next.
        val dots = activity.findViewById<VideoChallengeQuestionsComponent>(R.id.videoChallengeQuestionsComponent).findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(RecyclerView.HORIZONTAL, (dots.layoutManager as LinearLayoutManager).orientation)
        // "Every morning I make a cup of coffee.": its longest word is the blank, its other words are shown.
        val words = (0 until question.childCount).map { question.getChildAt(it) }
        // Blanks are the views that contain an R.id.gl child, while shown words are plain
        // TextViews; each mapNotNull keeps only one kind.
        assertEquals(listOf("morning"), words.mapNotNull { it.findViewById<TextView>(R.id.gl)?.text?.toString() })
        // The full stop appears as a word of its own.
        assertEquals(listOf("Every", "I", "make", "a", "cup", "of", "coffee", "."), words.mapNotNull { (it as? TextView)?.text?.toString() })

        menu.findViewById<View>(R.id.clMenuFeatured).performClick()
        val featured = activity.findViewById<VideoFeaturedInfoView>(R.id.videoFeaturedInfoView)
        // featuredInfo arrives asynchronously after the switch.
        waitFor("the featured words") { featured.featuredInfo != null }
        assertTrue(featured.isShown)
        assertEquals(listOf("grind", "quietest"), featured.featuredInfo!!.data.items.map { it.word })

        // The menu switches back to listening before the line is tapped; the line's star is then
        // used to save it.
        menu.findViewById<View>(R.id.clMenuListening).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        line(activity, 1).viewBinding.linearContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        line(activity, 1).viewBinding.firstIcon.performClick()
        // This polls the account object from the shared store directly.
        waitFor("the saved line") { account.savedCaptions.contains(102) }

        // The saved sentences, from the practice tab's about-me page.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.viewBinding.bottomNavigationView.selectedItemId = R.id.practiceTab
        shadowOf(Looper.getMainLooper()).idle()
        main.practiceFragment.viewBinding.flActionBarAboutMe.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val aboutMe = Robolectric.buildActivity(AboutMeActivity::class.java, shadowOf(MidaLiaApplication.instance).nextStartedActivity).setup().get()
        aboutMe.aboutMeFragment.binding.llHeroSavedCaptionList.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sentences = Robolectric.buildActivity(HeroSavedCaptionListActivity::class.java, shadowOf(MidaLiaApplication.instance).nextStartedActivity).setup().get()
        // The lambda reads the caption adapter's current list again on each poll.
        val list = { (sentences.captionListFragment.viewBinding.recyclerView.adapter as CaptionAdapter).currentList.orEmpty().map { it.originalTexts } }
        waitFor("the saved sentences") { list().isNotEmpty() }
        assertEquals(listOf("I grind the beans while the water boils."), list())
    }

    @Test
    fun aKeywordFindsItsVideosAndAnEmptyOneSearchesNothing() {
        signIn()
        val search = Robolectric.buildActivity(SearchVideoActivity::class.java).setup().get()
        val input = search.viewBinding.searchInput
        // An empty search leaves the keyword empty.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", search.searchVideoViewModel.searchKeyword)

        input.setText("coffee")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the search results") { search.searchVideoFragment.adapter?.currentList?.isNotEmpty() == true }
        assertEquals(listOf("Morning Coffee Routine"), search.searchVideoFragment.adapter!!.currentList!!.map { it.title })
        assertEquals("coffee", search.searchVideoViewModel.searchKeyword)
        // Pulled to refresh, the results load again (the pull's spinner animation does not end here, so its listener is called).
        val results = search.searchVideoFragment.adapter!!.currentList
        val pull = search.searchVideoFragment.viewBinding.swipeRefreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The identity check (!==) tells a reload apart from the list that was already there.
        waitFor("the results loaded again") { search.searchVideoFragment.adapter!!.currentList.let { it !== results && it?.isNotEmpty() == true } }
        assertEquals(listOf("Morning Coffee Routine"), search.searchVideoFragment.adapter!!.currentList!!.map { it.title })
        search.viewBinding.micIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The history holds only "coffee": the empty search added nothing, and the refresh added
        // no second entry.
        assertEquals(listOf("coffee"), search.searchVideoViewModel.searchHistory.value)
    }

    companion object {
        @ClassRule @JvmField val server = AppBackend()
    }

    /**
     * signIn reaches the store through this property, which reads the rule's backend on each
     * access.
     */
    private val backend get() = server.backend
}
