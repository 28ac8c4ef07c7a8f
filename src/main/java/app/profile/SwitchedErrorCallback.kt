package app.profile

import app.bridge.JalriNiaSettings
import app.calendar2.CalendarAddCourseHolder
import app.category.CategoriesSubscribeViewModel
import pronunciation.challenge.CommentItemHolder
import app.course.paging.ExerciseVocabularyRequest
import app.hero3.NetElvaToSource
import app.seldatix.QuestionLoader
import app.membership.DeleteUserAccountSource
import app.observers.OnboardingQuestionObserver
import app.paging.PagingResult
import app.payment.StoreListViewModel
import app.shorts.ShortsProductListRequest
import app.text.words.WordListDataSourceFactory
import app.text.words.WordListViewModel
import app.ui.common.ListingStateMapper
import app.ui.common.ListingStatusMapper
import app.ui.common.SwitchedFactoryAction
import app.ui.common.SwitchedFactoryCallback
import app.ui.common.TimeoutConfig
import app.video.ui.VideoSearchTooltipViewHolder
import challenge.ChallengeRepository
import kotlin.jvm.internal.Lambda
import org.garratra.mvvm.model.data.hero.calendar.CalendarAddCourseData
import org.garratra.mvvm.model.data.hero.user.GetNetElvaToData
import org.garratra.mvvm.model.data.hero.video.QuestionData
import org.garratra.mvvm.model.data.onboarding.OnboardingQuestionData
import org.garratra.mvvm.model.data.payment.StoreListData
import org.garratra.mvvm.model.data.shorts.ShortsProductListData
import org.garratra.mvvm.model.data.user.DeleteUserAccountData

// One-argument callback whose behaviour is selected by switchId.
class SwitchedErrorCallback(@JvmField val switchId: Int, @JvmField val target: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Each branch casts o and target to the types that switchId expects, so a mismatched pairing
     * fails with ClassCastException at the cast.
     */
    override fun invoke(o: Any?): Any? {
        when (switchId) {
            0 -> {
                // Errors are handed on with false as the second argument, the same way as in
                // branches 8 and 9.
                val error = o as Throwable
                (target as ToeicGradingSubscriber).handleThrowable(error, false)
            }
            1 -> {
                val data = o as QuestionData
                (target as QuestionLoader).onResult(data)
            }
            2 -> {
                val link = o as String
                // Only this exact link runs onLinkClick. Any other link, or a null callback, is
                // ignored.
                if (link == "vt://search_text") {
                    val onLinkClick = (target as VideoSearchTooltipViewHolder).onLinkClick
                    if (onLinkClick != null) {
                        onLinkClick.invoke()
                    }
                }
            }
            3 -> {
                val data = o as OnboardingQuestionData
                (target as OnboardingQuestionObserver).onResult(data)
            }
            4 -> {
                val scope = o as eb.u52f
                val location = Da.u528.WHEN_GET_SUPER_MEMBERS
                // This is the only branch besides 10 and 14 that returns a value; the rest return
                // Unit.
                return scope.Ϳ(target as Ua.u52b, location)
            }
            5 -> {
                val data = o as StoreListData
                (target as StoreListViewModel).onResult(data)
            }
            6 -> {
                val data = o as ShortsProductListData
                (target as ShortsProductListRequest).onResult(data)
            }
            7 -> {
                val data = o as DeleteUserAccountData
                (target as DeleteUserAccountSource).onResult(data)
            }
            8 -> {
                val error = o as Throwable
                (target as CategoriesSubscribeViewModel).handleThrowable(error, false)
            }
            9 -> {
                val error = o as Throwable
                (target as ChallengeRepository).handleThrowable(error, false)
            }
            10 -> {
                // A null word throws NullPointerException at the factory below, before any paging
                // is set up.
                val word = o as String?
                val config = (target as WordListViewModel).timeoutConfig.value as TimeoutConfig
                // The page size comes from the current timeoutConfig value, so it is read again on
                // every call.
                val factory = WordListDataSourceFactory(word!!)
                val pageSize = config.pageSize
                // Zero or a negative page size is rejected here, so everything below works with a
                // size of 1 or more.
                if (pageSize < 1) {
                    throw IllegalArgumentException("Page size must be a positive number")
                }
                val initialLoadSize = if (pageSize < 0) pageSize * 3 else pageSize
                val pagingConfig = k0.u52f.u528(pageSize, pageSize, initialLoadSize)
                val pagedList = k0.u52c(factory, pagingConfig).Ԩ
                // State and status are both mapped from the same source LiveData, so they follow
                // whichever source the factory currently exposes.
                val sourceLiveData = factory.sourceLiveData
                val stateLiveData = androidx.lifecycle.u79f.ԩ(sourceLiveData, ListingStateMapper.INSTANCE)
                val statusLiveData = androidx.lifecycle.u79f.ԩ(sourceLiveData, ListingStatusMapper.INSTANCE)
                // Both callbacks are bound to this factory, so they act on the data sources that
                // back the returned paged list.
                val factoryAction = SwitchedFactoryAction(0, factory)
                val factoryCallback = SwitchedFactoryCallback(0, factory)
                return PagingResult(pagedList, statusLiveData, stateLiveData, factoryAction, factoryCallback)
            }
            11 -> {
                val data = o as CalendarAddCourseData
                (target as CalendarAddCourseHolder).onResult(data)
            }
            12 -> {
                val title = o as String
                val holder = target as CommentItemHolder
                // When titleEnabled is false the title is dropped. Otherwise it is stored under
                // the binder's lastPosition at the time of the call.
                if (holder.titleEnabled) {
                    val binder = holder.viewModel
                    val position = binder.lastPosition
                    binder.titleCache.put(position, title)
                }
            }
            14 -> {
                // The Char argument is only type-checked; reading starts from the reader held by
                // target.
                o as Char
                // Reads a quoted string token, decoding escape sequences.
                val builder = StringBuilder()
                while (true) {
                    val reader = (target as w1.u52f).Ϳ
                    val character = reader.Ԩ()
                    reader.ԩ = null
                    // Running out of input before a closing quote throws instead of returning a
                    // partial string.
                    if (character == null) {
                        throw u1.u52a("Unterminated string", 0)
                    }
                    val current = character
                    // An unescaped quote ends the token and is not added to the result.
                    if (current == '"') {
                        break
                    }
                    if (current == '\\') {
                        val escapedCharacter = reader.Ԩ()
                        reader.ԩ = null
                        if (escapedCharacter == null) {
                            throw u1.u52a("Unterminated escape sequence", 0)
                        }
                        val escaped = escapedCharacter
                        // Backslash, slash and quote stand for themselves after a backslash.
                        if (escaped == '\\' || escaped == '/' || escaped == '"') {
                            builder.append(escaped)
                            continue
                        }
                        if (escaped == 'b') {
                            builder.append('\b')
                            continue
                        }
                        if (escaped == 'f') {
                            builder.append('\u000C')
                            continue
                        }
                        if (escaped == 'n') {
                            builder.append('\n')
                            continue
                        }
                        if (escaped == 'r') {
                            builder.append('\r')
                            continue
                        }
                        if (escaped == 't') {
                            builder.append('\t')
                            continue
                        }
                        // Any escape letter other than b, f, n, r, t or u throws.
                        if (escaped != 'u') {
                            throw u1.u52a(JalriNiaSettings.appendChar("Unsupported escape sequence \\", escaped))
                        }
                        val buffer = reader.Ԩ
                        if (reader.Ϳ.read(buffer, 0, 4) != 4) {
                            throw u1.u52a("Premature end of data", 0)
                        }
                        // The four characters are read as one hex code unit, so "0041" gives 'A'.
                        // A non-hex digit makes parseInt throw NumberFormatException.
                        builder.append(Integer.parseInt(String(buffer, 0, 4), 16).toChar())
                        continue
                    }
                    builder.append(current)
                }
                val result = builder.toString()
                return w1.u781.u58f(result)
            }
            else -> {
                // Any switchId not listed above, 13 included, lands here.
                val data = o as GetNetElvaToData
                (target as NetElvaToSource).onResult(data)
            }
        }
        return Unit
    }
}
