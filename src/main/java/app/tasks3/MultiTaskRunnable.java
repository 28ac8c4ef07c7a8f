/*
 * Groups six deferred actions behind one Runnable, with arg and payload typed per index. They
 * deliver Graph request results followed by batch completion, forward an event to a registered
 * listener, and upload a view tree only when its hash has changed. They also relay a player state
 * to every listener, evaluate a script in a WebView, and apply a newly found seek map to a media
 * period. Each case casts its inputs, so pairing an index with the wrong types fails with
 * ClassCastException.
 */
package app.tasks3;

import android.util.Pair;
import android.webkit.WebView;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.Iterator;

import app.webbridge.JsBridge;
import codeless.TreeUploader;
import dispatch.ListenerRegistry;
import events.EventInfo;
import extractor.SeekMap;
import hashing.HashUtils;
import youtube.player.listener.YouTubePlayerListener;
import platform.PlatformInfo;
import player.PlayerEventRelay;
import player.PlayerState;
import kotlin.jvm.internal.Intrinsics;
import safety.FeatureFlags;
import source.StreamMediaPeriod;
import source.StreamMediaSource;
import text.Charsets;

/**
 * Runs one of several small tasks; {@code index} selects which one.
 */
public final class MultiTaskRunnable implements Runnable {
    public final Object arg;
    public final Object payload;
    public final int index;

    public MultiTaskRunnable(Object arg, int index, Object payload) {
        this.index = index;
        this.arg = arg;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object obj = this.payload;
        Object obj2 = this.arg;

        switch (index) {
            case 0:
                {
                    ArrayList arrayList = (ArrayList) obj2;
                    Intrinsics.checkNotNullParameter(arrayList, "$callbacks");
                    RequestBatch request = (RequestBatch) obj;
                    Intrinsics.checkNotNullParameter(request, "$requests");
                    // Every pair's callback gets its own result first, and only after all pairs
                    // are delivered are the batch's callbacks told the batch is done.
                    for (Pair pair : (ArrayList<Pair>) arrayList) {
                        GraphRequest.u528 callback = (GraphRequest.u528) pair.first;
                        Object second = pair.second;
                        Intrinsics.checkNotNullExpressionValue(second, "pair.second");
                        callback.Ϳ((GraphResult) second);
                    }
                    for (RequestBatch.BatchCallback callback : (ArrayList<RequestBatch.BatchCallback>) request.callbacks) {
                        callback.onBatchCompleted(request);
                    }
                    return;
                }
            case 1:
                {
                    ListenerRegistry.Entry entry = (ListenerRegistry.Entry) obj2;
                    // getClass() here makes a null entry fail with NullPointerException before its
                    // listener is reached.
                    entry.getClass();
                    int sdkInt = PlatformInfo.SDK_INT;
                    entry.listener.onEvent((EventInfo) obj);
                    return;
                }
            case 2:
                {
                    String str = (String) obj2;
                    TreeUploader uploader = (TreeUploader) obj;
                    // The upload is skipped entirely while TreeUploader is disabled, and any
                    // throwable inside is handed to reportFailure instead of escaping run().
                    if (FeatureFlags.isDisabled(TreeUploader.class)) {
                        return;
                    }
                    try {
                        Intrinsics.checkNotNullParameter(str, "$tree");
                        Intrinsics.checkNotNullParameter(uploader, "this$0");
                        Charset charset = Charsets.DEFAULT;
                        byte[] bytes = str.getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                        // Hashing the tree's bytes with MD5 lets an unchanged tree be recognised
                        // without keeping or comparing the full text.
                        String treeHash = HashUtils.digest("MD5", bytes);
                        Date date = AccessToken.ࡤ;
                        AccessToken accessToken = AccessToken.u528.Ԩ();
                        // A null hash never matches, so the tree is sent; a hash equal to
                        // lastTreeHash skips the upload.
                        if (treeHash == null || !treeHash.equals(uploader.lastTreeHash)) {
                            String tag = TreeUploader.TAG;
                            // The request carries the tree, the current access token and the app
                            // id, and the hash is passed along with it to sendTree.
                            uploader.sendTree(TreeUploader.Requests.buildTreeRequest(str, accessToken, AppContextHolder.getAppId()), treeHash);
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        FeatureFlags.reportFailure(TreeUploader.class, th);
                        return;
                    }
                }
            case 3:
                {
                    PlayerEventRelay relay = (PlayerEventRelay) obj2;
                    Intrinsics.checkNotNullParameter(relay, "this$0");
                    PlayerState playerState = (PlayerState) obj;
                    Intrinsics.checkNotNullParameter(playerState, "$playerState");
                    PlayerEventRelay.ListenerOwner listenerOwner = relay.owner;
                    // Each listener gets the same state together with the owner's player instance,
                    // in the list's iteration order.
                    Iterator iterator = listenerOwner.getListeners().iterator();
                    while (iterator.hasNext()) {
                        ((YouTubePlayerListener) iterator.next()).onStateChange(listenerOwner.getInstance(), playerState);
                    }
                    return;
                }
            case 4:
                {
                    JsBridge jsBridge = (JsBridge) obj2;
                    Intrinsics.checkNotNullParameter(jsBridge, "this$0");
                    String script = (String) obj;
                    Intrinsics.checkNotNullParameter(script, "$script");
                    WebView webView = jsBridge.webView;
                    // With no WebView attached, the script is dropped.
                    if (webView != null) {
                        Base64.Encoder encoder = Base64.getEncoder();
                        byte[] scriptBytes = script.getBytes(Charsets.DEFAULT);
                        Intrinsics.checkNotNullExpressionValue(scriptBytes, "this as java.lang.String).getBytes(charset)");
                        // Base64 keeps quotes and line breaks in the script from breaking the
                        // javascript: URL; in the page, atob restores the bytes and escape plus
                        // decodeURIComponent rebuild the text before eval runs it.
                        String encodeToString = encoder.encodeToString(scriptBytes);
                        Intrinsics.checkNotNullExpressionValue(encodeToString, "getEncoder().encodeToString(this.toByteArray())");
                        webView.loadUrl("javascript: eval(decodeURIComponent(escape(atob('" + encodeToString + "'))))");
                        return;
                    }
                    return;
                }
            default:
                StreamMediaPeriod mediaPeriod = (StreamMediaPeriod) obj2;
                IcyHeaders icyHeaders = mediaPeriod.icyHeaders;
                SeekMap seekMap = (SeekMap) obj;
                SeekMap resolvedSeekMap;
                // With ICY headers present, the period's seek map becomes unseekable with the
                // sentinel -9223372036854775807L, while durationUs below still comes from the
                // given seek map.
                if (icyHeaders == null) {
                    resolvedSeekMap = seekMap;
                } else {
                    resolvedSeekMap = new SeekMap.Unseekable(-9223372036854775807L);
                }
                mediaPeriod.seekMap = resolvedSeekMap;
                mediaPeriod.durationUs = seekMap.getDurationUs();
                boolean z = true;
                // The stream counts as live only when the content length is -1 and the duration is
                // that sentinel. For example, length 5000 with an unknown duration gives isLive
                // false and dataType 1, while -1 with an unknown duration gives isLive true and
                // dataType 7.
                if (mediaPeriod.contentLength != -1 || seekMap.getDurationUs() != -9223372036854775807L) {
                    z = false;
                }
                mediaPeriod.isLive = z;
                mediaPeriod.dataType = z ? 7 : 1;
                ((StreamMediaSource) mediaPeriod.listener).onSourceInfoRefreshed(mediaPeriod.durationUs, seekMap.isSeekable(), mediaPeriod.isLive);
                // An already prepared period only gets the refreshed source info; preparation is
                // finished here at most once.
                if (!mediaPeriod.prepared) {
                    mediaPeriod.maybeFinishPrepare();
                    return;
                }
                return;
        }
    }
}
