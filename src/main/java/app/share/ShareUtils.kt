/*
 * Groups unrelated static helpers in a companion object, while the class itself implements u79d
 * with two empty overrides. The helpers cover lock-free saturating request counters on AtomicLong,
 * reactive lifecycle binding built from z7.u37f, UTF-8 range validation, and share plumbing: photo
 * attachments, staging-resource Graph requests and dialog outcome logging. They also include a
 * stack-trace feature scan gated by debugLogging, plus small text, date, array and node-merging
 * utilities. The only mutable shared state is the debugLogging flag and the prefix map in u781.Ԩ,
 * which logAnalysisFeatures fills once under a lock. validateUtf8 hands trailing partial sequences
 * to decodeIncompleteUtf8 and combineUtf8Pair, and addRequested relies on saturatedAdd.
 */
package app.share

import J2.u8bf
import P.u79d
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.tasks3.u588
import app.tasks3.u789
import app.tasks3.u792
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareVideo
import org.json.JSONArray
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.StringWriter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import java.util.Objects
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import u2.u781
import u2.u78b
import u2.u799

/**
 * Utilities related to the notion of sharing.
 */
open class ShareUtils : u79d {

    companion object {
        /**
         * Off by default; logAnalysisFeatures does nothing until this is set to true.
         */
        @JvmField
        var debugLogging = false

        /**
         * Adds l to the outstanding count in a compare-and-set retry loop and returns the value
         * seen before the add. A count already at Long.MAX_VALUE is treated as unbounded and never
         * changed; a failed swap means another thread got in first, so the loop rereads.
         */
        @JvmStatic
        fun addRequested(al: AtomicLong, l: kotlin.Long): kotlin.Long {
            while (true) {
                val current: kotlin.Long = al.get()
                if (current == Long.MAX_VALUE) {
                    return Long.MAX_VALUE
                }
                // Saturates instead of wrapping: a current value of Long.MAX_VALUE - 1 plus 5
                // stores Long.MAX_VALUE.
                val update: kotlin.Long = saturatedAdd(current, l)
                if (al.compareAndSet(current, update)) {
                    return current
                }
            }
        }

        /**
         * Two's-complement overflow of two positive values wraps to a negative sum, so any
         * negative sum is clamped to Long.MAX_VALUE.
         */
        @JvmStatic
        fun saturatedAdd(a: kotlin.Long, b: kotlin.Long): kotlin.Long {
            val c: kotlin.Long = a + b
            return if (c < 0) Long.MAX_VALUE else c
        }

        /**
         * A non-null transform wins, and its result must be a CharSequence or the cast throws.
         * Otherwise a CharSequence or null is appended directly (null writes "null"), a Char goes
         * in as one character, and anything else goes in via toString.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(
            appendable: Appendable,
            element: Any?,
            transform: ((Any?) -> Any?)?
        ) {
            appendable.apply {
                when {
                    transform != null -> append(transform(element) as CharSequence)
                    element == null || element is CharSequence -> append(element as CharSequence?)
                    element is Char -> append(element)
                    else -> append(element.toString())
                }
            }
        }

        /**
         * Builds a lifecycle stream from z7.u37f(owner) and derives two streams from it. Those are
         * combined with A7.u52b using twice bufferSize (128 would give 256) and filtered with
         * A7.u37f.Ԩ, and source and the filtered stream are then passed to b9.u78d. Throws
         * NullPointerException when the provider has no lifecycle.
         */
        @JvmStatic
        fun <T> bindToLifecycle(source: S8.u52b<T>, owner: LifecycleOwner): S8.u52b<T> {
            val provider = z7.u37f(owner)
            val mapper = z7.u528.Ϳ
            val lifecycle = provider.ޢ ?: throw NullPointerException("lifecycle == null")
            val lifecycleSource = b9.u785(lifecycle)
            val sharedLifecycle = b9.u786(lifecycleSource)
            val head = b9.u78c(sharedLifecycle)
            val mappedHead = b9.u782(head, mapper)
            val tail = b9.u78a(sharedLifecycle)
            val combiner = A7.u52b()
            val sources = arrayOf<S8.u52c<*>>(mappedHead, tail)
            val combinerFunction = X8.u37f.u37f_2(combiner)
            val bufferSize = S8.u528.ޢ
            u8bf.ԭ(bufferSize, "bufferSize")
            val combined = b9.u528(sources, combinerFunction, bufferSize shl 1)
            val wrapped = b9.u784(combined)
            val predicate = A7.u37f.Ԩ
            val filtered = b9.u52f(wrapped, predicate)
            Objects.requireNonNull(filtered, "other is null")
            val result = b9.u78d(source, filtered)
            Objects.requireNonNull(result, "source is null")
            return result
        }

        /**
         * Applies the owner's transformer for the given event to source and wraps the result with
         * S8.u528.Ԯ; source and owner are declared nullable here.
         */
        @JvmStatic
        fun <T> bindUntilEvent2(
            source: a9.u37f<T>?,
            owner: LifecycleOwner?,
            event: Lifecycle.Event
        ): S8.u528<T> {
            return S8.u528.Ԯ(
                z7.u37f(owner)
                    .ԩ(event)
                    .Ԩ(source)
            )
        }

        /**
         * Uses the same z7.u37f(owner).ԩ(event) transformer as bindUntilEvent2, but passes it to
         * the source's own ԫ method, which returns an S8.u52b directly.
         */
        @JvmStatic
        fun <T> bindUntilEventObservable(
            source: b9.u37f<T>,
            owner: LifecycleOwner,
            event: Lifecycle.Event
        ): S8.u52b<T> {
            return source.ԫ(
                z7.u37f(owner)
                    .ԩ(event)
            )
        }

        /**
         * Checks each stack frame's class name against a table of SDK package prefixes and stores
         * every matched feature in private shared preferences. When u792.Ԩ() is true, it writes
         * the distinct feature names as one analysis record.
         */
        @JvmStatic
        fun logAnalysisFeatures(e: Throwable?) {
            if (!debugLogging || e == null) {
                return
            }
            // A set, so a feature seen in many frames is reported once.
            val featuresInStackTrace: HashSet<String> = HashSet()
            for (element in e.stackTrace) {
                var feature: u781.u528 = u781.u528.Unknown
                val classname: String = element.className
                // The prefix table is filled lazily on first use.
                val featureMap = synchronized(u781.Ϳ) {
                    val map = u781.Ԩ
                    if (map.isEmpty()) {
                        map[u781.u528.AAM] = arrayOf("com.facebook.appevents.aam.")
                        map[u781.u528.CodelessEvents] = arrayOf("com.facebook.appevents.codeless.")
                        map[u781.u528.JalriNia] = arrayOf("com.facebook.appevents.jalrinia.")
                        map[u781.u528.ErrorReport] = arrayOf("com.facebook.internal.instrument.errorreport.")
                        map[u781.u528.AnrReport] = arrayOf("com.facebook.internal.instrument.anrreport.")
                        map[u781.u528.PrivacyProtection] = arrayOf("com.facebook.appevents.ml.")
                        map[u781.u528.SuggestedEvents] = arrayOf("com.facebook.appevents.suggestedevents.")
                        map[u781.u528.RestrictiveDataFiltering] =
                            arrayOf("com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager")
                        map[u781.u528.IntelligentIntegrity] =
                            arrayOf("com.facebook.appevents.integrity.IntegrityManager")
                        map[u781.u528.EventDeactivation] = arrayOf("com.facebook.appevents.eventdeactivation.")
                        map[u781.u528.OnDeviceEventProcessing] =
                            arrayOf("com.facebook.appevents.ondeviceprocessing.")
                        map[u781.u528.IapLogging] = arrayOf("com.facebook.appevents.iap.")
                        map[u781.u528.Monitoring] = arrayOf("com.facebook.internal.logging.monitor")
                    }
                    map
                }
                // Takes the first feature with a matching prefix in the map's iteration order; the
                // inner break ends the prefix loop, and the check below ends the feature loop.
                for (entry in featureMap.entries) {
                    for (prefix in entry.value) {
                        if (xb.u560.ޖ(classname, prefix, false)) {
                            feature = entry.key
                            break
                        }
                    }
                    if (feature !== u781.u528.Unknown) {
                        break
                    }
                }
                if (feature !== u781.u528.Unknown) {
                    val key = "com.facebook.internal.FEATURE_MANAGER"
                    val sharedPrefs =
                        c2.u781.Ϳ().getSharedPreferences(
                            key,
                            Context.MODE_PRIVATE
                        )
                    // The key comes from fa.u58f.ֈ, and the entry is rewritten for every matching
                    // frame, including repeats of a feature already seen.
                    val featurePrefKey = fa.u58f.ֈ(feature, "FBSDKFeature")
                    sharedPrefs.edit().putString(featurePrefKey, "14.1.0").apply()
                    featuresInStackTrace.add(feature.toString())
                }
            }
            if (u792.Ԩ() && featuresInStackTrace.isNotEmpty()) {
                val featureJSONArray: JSONArray = JSONArray(featuresInStackTrace)
                val record: w2.u528 = w2.u528()
                record.Ԩ = w2.u528.u528_2.Analysis
                // The timestamp is whole seconds: 12345678 ms gives 12345, so the file name
                // becomes analysis_log_12345.json.
                record.ԭ = System.currentTimeMillis() / 1000
                record.ԩ = featureJSONArray
                record.Ϳ = "analysis_log_" + record.ԭ.toString() + ".json"
                record.Ԩ()
            }
        }

        /**
         * Turns each photo into an attachment tied to appCallId and returns the attachments' Ԫ
         * values in photo order. Null content or a null photo list yields null, and an empty list
         * yields an empty result.
         */
        @JvmStatic
        fun createPhotoAttachments(
            sharePhotoContent: SharePhotoContent?,
            appCallId: UUID
        ): ArrayList<Any?>? {
            val sharePhotos: List<SharePhoto>? =
                sharePhotoContent?.photos

            if (sharePhotos == null) {
                return null
            }
            val attachments: ArrayList<u78b.u37f> = ArrayList()
            for (sharePhoto in sharePhotos) {
                val media: Any? = sharePhoto
                var photoBitmap: Bitmap? = null
                var photoUrl: Uri? = null
                if (media is SharePhoto) {
                    photoBitmap = media.bitmap
                    photoUrl = media.imageUrl
                } else if (media is ShareVideo) {
                    photoUrl = media.localUrl
                }
                var attachment: u78b.u37f? = null
                // A bitmap takes precedence over a URL. A photo with neither is left out, so the
                // result can be shorter than the photo list.
                if (photoBitmap != null) {
                    attachment = u78b.Ԩ(appCallId, photoBitmap)
                } else if (photoUrl != null) {
                    attachment = u78b.ԩ(appCallId, photoUrl)
                }
                if (attachment != null) {
                    attachments.add(attachment)
                }
            }
            val attachmentUrls: ArrayList<Any?> = ArrayList(attachments.size)
            for (attachment in attachments) {
                attachmentUrls.add(attachment.Ԫ)
            }
            // The attachments are passed to u78b.Ϳ only after their Ԫ values have been copied out.
            u78b.Ϳ(attachments)
            return attachmentUrls
        }

        /**
         * Joins a date pattern and a time pattern with one space under Locale.US; for example,
         * MEDIUM and SHORT give "MMM d, yyyy h:mm a". FULL and LONG time styles share one pattern.
         * Any other style throws IllegalArgumentException, and the date style is checked first.
         */
        @JvmStatic
        fun createDateFormat(
            dateStyle: Int,
            timeStyle: Int
        ): SimpleDateFormat {
            val patternBuilder: StringBuilder = StringBuilder()
            when (dateStyle) {
                DateFormat.FULL -> patternBuilder.append("EEEE, MMMM d, yyyy")
                DateFormat.LONG -> patternBuilder.append("MMMM d, yyyy")
                DateFormat.MEDIUM -> patternBuilder.append("MMM d, yyyy")
                DateFormat.SHORT -> patternBuilder.append("M/d/yy")
                else -> throw IllegalArgumentException(
                    N.u528.Ԩ(dateStyle, "Unknown DateFormat style: ")
                )
            }

            patternBuilder.append(" ")

            when (timeStyle) {
                DateFormat.FULL, DateFormat.LONG -> patternBuilder.append("h:mm:ss a z")
                DateFormat.MEDIUM -> patternBuilder.append("h:mm:ss a")
                DateFormat.SHORT -> patternBuilder.append("h:mm a")
                else -> throw IllegalArgumentException(
                    N.u528.Ԩ(timeStyle, "Unknown DateFormat style: ")
                )
            }

            val pattern: String =
                patternBuilder.toString()
            return SimpleDateFormat(pattern, Locale.US)
        }

        @JvmStatic
        fun getFileExtension(uri: Uri?): String? {
            if (uri == null) {
                return null
            }
            val uriString = uri.toString()
            val dotIndex: Int = xb.u5ef.ޟ(uriString, '.', 0, 6)
            return if (dotIndex == -1) {
                null
            } else {
                uriString.substring(dotIndex)
            }
        }

        /**
         * Handles a sequence that the end of the range cut short: buffer[lastTokenIndex - 1] is
         * its lead byte, and endOfBuffer - lastTokenIndex is the number of continuation bytes
         * present. Returns -1 when those bytes are invalid, otherwise a nonzero value packing
         * them.
         */
        @JvmStatic
        fun decodeIncompleteUtf8(
            buffer: ByteArray,
            lastTokenIndex: Int,
            endOfBuffer: Int
        ): Int {
            val b: Byte = buffer[lastTokenIndex - 1]
            // validateUtf8 only calls this with 0 to 2 bytes remaining; any other count raises
            // AssertionError.
            when (endOfBuffer - lastTokenIndex) {
                // With no continuation byte present, the lead byte itself is returned unless it is
                // above -12.
                0 -> return if (b > -12) -1 else b.toInt()
                1 -> return combineUtf8Pair(
                    b.toInt(),
                    buffer[lastTokenIndex].toInt()
                )
                2 -> {
                    val b2: Byte =
                        buffer[lastTokenIndex]
                    val b3: Byte = buffer[lastTokenIndex + 1]
                    if (b > -12 || b2 > -65 || b3 > -65) {
                        return -1
                    }
                    return b.toInt() xor (b2.toInt() shl 8) xor (b3.toInt() shl 16)
                }

                else -> throw AssertionError()
            }
        }

        /**
         * Xors b1 shifted left 8 into b0, or returns -1 when b0 is above -12 or b1 above -65. For
         * example, (-32, -96) gives 0x5FE0 because the sign-extended high bits cancel, and (-11,
         * 0) gives -1.
         */
        @JvmStatic
        fun combineUtf8Pair(
            b0: Int,
            b1: Int
        ): Int {
            return if (b0 > -12 || b1 > -65) {
                -1
            } else b0 xor (b1 shl 8) // xor will have the effect of combining the bytes.
        }

        /**
         * Builds a d2.u781 logger from the context that c2.u781.Ϳ() returns, and a bundle from
         * Bf.u37f.ԯ using the outcome key and completionGesture. error_message is added only for a
         * non-null message.
         */
        @JvmStatic
        fun logShareDialogOutcome(
            completionGesture: String?,
            errorMessage: String?
        ) {
            val context: Context = c2.u781.Ϳ()
            val logger: d2.u781 =
                d2.u781(
                    context,
                    null
                )
            val bundle: Bundle =
                Bf.u37f.ԯ(
                    "fb_share_dialog_outcome",
                    completionGesture
                )
            if (errorMessage != null) {
                bundle.putString("error_message", errorMessage)
            }
            // When u792.Ԩ() is false, the bundle is built but nothing is logged.
            if (u792.Ԩ()) {
                logger.Ԭ(
                    bundle,
                    "fb_share_dialog_result"
                )
            }
        }

        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun createStagingResourceRequest(
            accessToken: AccessToken?,
            uri: Uri,
            callback: u799?
        ): GraphRequest {
            val galleryImagePath: String? = uri.path
            val resource: GraphRequest.ParcelableResourceWithMimeType<*>
            val scheme: String? = uri.scheme
            val bundle: Bundle
            // A file URI without a path, or a null scheme, fails both checks and reaches the u588
            // thrown below.
            if ("file".equals(scheme, ignoreCase = true) &&
                galleryImagePath != null
            ) {
                val file: File =
                    File(galleryImagePath)
                val pfd: ParcelFileDescriptor =
                    ParcelFileDescriptor.open(
                        file,
                        ParcelFileDescriptor.MODE_READ_ONLY
                    )
                resource = GraphRequest.ParcelableResourceWithMimeType(pfd)
                bundle = Bundle(1)
                bundle.putParcelable("file", resource)
                return GraphRequest(
                    accessToken,
                    "me/staging_resources",
                    bundle,
                    u789.POST,
                    callback
                )
            } else if ("content".equals(
                    scheme,
                    ignoreCase = true
                )
            ) {
                val resource: GraphRequest.ParcelableResourceWithMimeType<*> = GraphRequest.ParcelableResourceWithMimeType(uri)
                val bundle: Bundle = Bundle(1)
                bundle.putParcelable("file", resource)
                return GraphRequest(
                    accessToken,
                    "me/staging_resources",
                    bundle,
                    u789.POST,
                    callback
                )
            }
            throw u588(
                "The image Uri must be either a file:// or content:// Uri"
            )
        }

        /**
         * Returns 0 if the range is well-formed UTF-8, -1 if it is malformed,
         * or a value describing a trailing incomplete sequence.
         */
        @JvmStatic
        fun validateUtf8(buffer: ByteArray, index: Int, limit: Int): Int {
            var index = index
            // Skips the leading run of bytes 0 to 127, which need no further checks.
            while (index < limit && buffer[index] >= 0) {
                index++
            }
            var lastTokenIndex = index
            while (lastTokenIndex < limit) {
                var b: Int = buffer[lastTokenIndex].toInt()
                lastTokenIndex++
                if (b >= 0) {
                    continue
                }
                // Signed values below -0x20 are 0x80..0xDF; 0x80..0xC1 are rejected because they
                // are continuation bytes or overlong leads. A lead at the very end is returned as
                // is, so a lone 0xC3 gives -61.
                if (b < -0x20) {
                    if (lastTokenIndex >= limit) {
                        return b
                    }
                    if (b < -0x3e || buffer[lastTokenIndex] > -0x41) {
                        return -1
                    }
                    lastTokenIndex++
                } else if (b < -0x10) {
                    if (lastTokenIndex >= limit - 1) {
                        return decodeIncompleteUtf8(
                            buffer,
                            lastTokenIndex,
                            limit
                        )
                    }
                    val b2: Byte = buffer[lastTokenIndex]
                    // Rejects a second byte outside 0x80..0xBF, 0xE0 followed by less than 0xA0
                    // (overlong), and 0xED followed by 0xA0 or more (surrogates).
                    if (b2 > -0x41 ||
                        b == -0x20 &&
                        b2 < -0x60 ||
                        b == -0x13 &&
                        b2 >= -0x60
                    ) {
                        return -1
                    }
                    lastTokenIndex++
                    if (buffer[lastTokenIndex] > -0x41) {
                        return -1
                    }
                    lastTokenIndex++
                } else {
                    // Leads 0xF0 and up start four-byte sequences; if any of the three
                    // continuation bytes is missing, decodeIncompleteUtf8 decides the result.
                    if (lastTokenIndex >= limit - 2) {
                        return decodeIncompleteUtf8(
                            buffer,
                            lastTokenIndex,
                            limit
                        )
                    }
                    val b2: Byte = buffer[lastTokenIndex]
                    // Packs the lead's low four bits above the second byte plus 0x70, and any
                    // nonzero top two bits reject the pair; the last two bytes must also be
                    // continuations.
                    if (b2 > -0x41 ||
                        (b2 + 0x70 + (b shl 28)) shr 30 != 0 ||
                        buffer[lastTokenIndex + 1] > -0x41 ||
                        buffer[lastTokenIndex + 2] > -0x41
                    ) {
                        return -1
                    }
                    lastTokenIndex += 3
                }
                index = lastTokenIndex
                while (index < limit && buffer[index] >= 0) {
                    index++
                }
                lastTokenIndex = index
            }
            // For example, 0x41 0xC3 0xA9 skips the first byte, accepts the two-byte pair and
            // returns 0.
            return 0
        }

        /**
         * Subtracts l in a compare-and-set loop and leaves an unbounded count at Long.MAX_VALUE
         * alone. When more was produced than requested, for example count 3 and l 5 giving -2, an
         * IllegalStateException goes to l9.u37f.Ϳ and 0 is stored.
         */
        @JvmStatic
        fun subtractRequested(al: AtomicLong, l: kotlin.Long) {
            while (true) {
                val current: kotlin.Long = al.get()
                if (current == Long.MAX_VALUE) {
                    return
                }
                var update: kotlin.Long = current - l
                if (update < 0) {
                    val ex: IllegalStateException =
                        IllegalStateException(
                            D0.u37f.Ԭ(update, "More produced than requested: ")
                        )
                    l9.u37f.Ϳ(ex)
                    update = 0
                }
                if (al.compareAndSet(current, update)) {
                    return
                }
            }
        }

        /**
         * Copies the reader into a string in chunks of DEFAULT_BUFFER_SIZE chars until read
         * returns -1; the reader is not closed here.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readAllText(reader: BufferedReader): String {
            val output = StringWriter()
            val buffer = CharArray(DEFAULT_BUFFER_SIZE)
            var read: Int
            while (reader.read(buffer).also { read = it } >= 0) {
                output.write(buffer, 0, read)
            }
            return output.toString()
        }

        /**
         * Nulls cache[startIdx] through cache[endIdx - 1]. An empty or reversed range does
         * nothing, and indices outside the array throw.
         */
        @JvmStatic
        fun nullifyRange(startIdx: Int, endIdx: Int, cache: Array<Any?>) {
            for (i in startIdx until endIdx) {
                cache[i] = null
            }
        }

        /**
         * Looks up each id in id2Node, where a missing id gives null, and passes each node to a
         * root's Ϳ. With no root, one id returns its node directly, several ids get a fresh
         * I3.u52c, and an empty array returns null. An existing root is always returned, unchanged
         * when ids is null or empty.
         */
        @JvmStatic
        fun mergeNodes(
            root: I3.u52c?,
            ids: Array<String?>?,
            id2Node: Map<String?, I3.u52c?>
        ): I3.u52c? {
            var root: I3.u52c? = root
            if (root == null) {
                if (ids == null) {
                    return null
                }

                if (ids.size == 1) {
                    return id2Node[ids[0]]
                }

                if (ids.size > 1) {
                    root = I3.u52c()
                    for (id in ids) {
                        root.Ϳ(id2Node[id])
                    }
                }
            } else {
                if (ids != null && ids.size == 1) {
                    root.Ϳ(id2Node[ids[0]])
                    return root
                }

                if (ids != null && ids.size > 1) {
                    for (id in ids) {
                        root.Ϳ(id2Node[id])
                    }
                }
            }
            return root
        }
    }

    /**
     * Empty override; the view argument is ignored.
     */
    override fun Ϳ(view: View?) {}

    /**
     * Empty override with no effect.
     */
    override fun ԩ() {}
}
