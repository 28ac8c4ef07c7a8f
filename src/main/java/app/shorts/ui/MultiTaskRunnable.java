/*
 * Runs one of ten actions chosen by kind, with target cast to the type that branch expects. The
 * actions include rewinding a player, sending ready notifications, updating progress bars on two
 * player views, loading an emoji font and reporting the outcome, saving a user id, finishing a
 * queued job and collecting a dialog's score views. Two constructors fix kind to 1 or 8 for
 * ApiRequest and JobQueue.Job targets, while the general constructor accepts any kind. Nothing is
 * kept between calls beyond what target itself holds.
 */
package app.shorts.ui;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.widget.TextView;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.base.ApiRequest;
import app.identity.UserIdStore;
import app.tasks3.AppContext;
import app.util.PendingTask;
import callbacks.ViewTask;
import fonts.FontResult;
import jobs.JobQueue;
import jobs.JobResult;
import youtube.player.listener.YouTubePlayerListener;
import metadata.MetadataReader;
import org.garratra.mvvm.view.challenge.PronunciationChallengeHostPlayer;
import org.garratra.mvvm.view.hero.text.TextPlayer;
import org.garratra.midalia.databinding.DialogNetElvaToBinding;
import org.garratra.midalia.databinding.ViewPronunciationChallengeHostPlayerBinding;
import org.garratra.midalia.databinding.ViewTextPlayerBinding;
import elvato.NetElvaToDialog;
import runtime.Intrinsics;
import tracing.Tracer;
import typefaces.FontFiles;
import typefaces.TypefaceBuilder;
import youtube.PlayerBridge;
import youtube.ProgressListener;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Branch selector for run: 0 to 8 have their own cases and anything else is treated as the
     * score-dialog branch, so a wrong kind shows up as a ClassCastException on target.
     */
    public final int kind;
    public final Object target;

    public MultiTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ProgressListener youTubePlayer = (ProgressListener) target;
                Intrinsics.checkNotNullParameter(youTubePlayer, "$youTubePlayer");
                youTubePlayer.seekTo(0);
                return;
            }
            case 1: {
                ApiRequest this$0 = (ApiRequest) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                return;
            }
            case 2: {
                int i10 = TextPlayer.INITIAL_STATE;
                TextPlayer this$02 = (TextPlayer) target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ViewTextPlayerBinding viewTextPlayerBinding = (ViewTextPlayerBinding) this$02.getViewBinding();
                // Posting through the progress bar runs the ViewTask later on that view's message
                // queue, after work already queued there, rather than inside this run.
                viewTextPlayerBinding.progressBar.post(new ViewTask(0, this$02));
                return;
            }
            case 3: {
                int i11 = PronunciationChallengeHostPlayer.DEFAULT_VALUE;
                PronunciationChallengeHostPlayer this$03 = (PronunciationChallengeHostPlayer) target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                ViewPronunciationChallengeHostPlayerBinding viewPronunciationChallengeHostPlayerBinding = (ViewPronunciationChallengeHostPlayerBinding) this$03.getViewBinding();
                viewPronunciationChallengeHostPlayerBinding.progressBar.setIndeterminate(false);
                return;
            }
            case 4: {
                // Emoji font load: every read of request.Ԯ in this branch happens while holding
                // the lock on request.Ԫ, and if Ԯ is already null at the start, nothing is fetched
                // at all.
                androidx.emoji2.text.u52d.u528 request = (androidx.emoji2.text.u52d.u528) target;
                synchronized (request.Ԫ) {
                    if (request.Ԯ == null) {
                        return;
                    }
                }
                try {
                    // request.Ԫ() is a method call, separate from the Ԫ field used as the lock;
                    // its FontResult supplies the resultCode checked here and the uri mapped
                    // below.
                    FontResult fetchFonts = request.Ԫ();
                    int resultCode = fetchFonts.resultCode;
                    if (resultCode == 2) {
                        synchronized (request.Ԫ) {
                            // no-op
                        }
                    }
                    // Any nonzero code, including 2, ends the load here; for example, resultCode 1
                    // throws "fetchFonts result is not OK. (1)", which the Throwable catch below
                    // turns into a failure report.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.u52e loaderResult;
                    try {
                        int traceMode = Tracer.mode;
                        // Each Tracer section begun here and below is closed in its own finally,
                        // so the nesting stays balanced even when building the typeface or reading
                        // metadata throws.
                        Tracer.Section.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        request.ԩ.getClass();
                        Typeface typeface = TypefaceBuilder.impl.createFromFonts(request.Ϳ, new FontResult[] {fetchFonts}, 0);
                        MappedByteBuffer buffer = FontFiles.mapFile(request.Ϳ, fetchFonts.uri);
                        // Both the typeface and the mapped file are required; a null from either
                        // createFromFonts or mapFile aborts the load with "Unable to open file."
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        } else {
                            androidx.emoji2.text.u52e fromFallback;
                            try {
                                Tracer.Section.begin("EmojiCompat.MetadataRepo.create");
                                fromFallback = new androidx.emoji2.text.u52e(typeface, MetadataReader.read(buffer));
                            } finally {
                                Tracer.Section.end();
                            }
                            loaderResult = fromFallback;
                        }
                    } finally {
                        Tracer.Section.end();
                    }
                    // Ԯ is read again under the lock rather than reused from the first check, and
                    // a null here skips delivery of the loaded result without an error.
                    synchronized (request.Ԫ) {
                        androidx.emoji2.text.u52a.u52e u52eVar = request.Ԯ;
                        if (u52eVar != null) {
                            u52eVar.Ԩ(loaderResult);
                        }
                    }
                    // request.Ԩ() is called on both the success path and the failure path, each
                    // time after the lock has been released.
                    request.Ԩ();
                } catch (Throwable t10) {
                    synchronized (request.Ԫ) {
                        androidx.emoji2.text.u52a.u52e u52eVar2 = request.Ԯ;
                        if (u52eVar2 != null) {
                            u52eVar2.Ϳ(t10);
                        }
                    }
                    request.Ԩ();
                }
                return;
            }
            case 5: {
                PendingTask this$04 = (PendingTask) target;
                this$04.execute();
                return;
            }
            case 6: {
                // In this branch target is the user id string itself; it is stored in the static
                // UserIdStore field and then persisted under a fixed preference key.
                String userId = (String) target;
                ReentrantReadWriteLock readWriteLock = UserIdStore.lock;
                // The write lock is held across both the field assignment and the preference edit,
                // and the finally block releases it even if preference access throws.
                readWriteLock.writeLock().lock();
                try {
                    UserIdStore.userId = userId;
                    SharedPreferences sharedPreferences =
                            PreferenceManager.getDefaultSharedPreferences(AppContext.get());
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    // The value written is read back from UserIdStore.userId, which equals the
                    // local userId because the write lock is still held.
                    String str = UserIdStore.userId;
                    edit.putString(
                            "com.facebook.appevents.AnalyticsUserIDStore.userID", str);
                    // apply() updates the in-memory preferences and writes to disk asynchronously,
                    // so the lock may be released before the value reaches storage.
                    edit.apply();
                } finally {
                    readWriteLock.writeLock().unlock();
                }
                return;
            }
            case 7: {
                PlayerBridge this$05 = (PlayerBridge) target;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                PlayerBridge.Owner playerState = this$05.owner;
                // Each registered listener receives onReady with the same player instance, in the
                // order that getListeners returns them.
                for (YouTubePlayerListener listener : playerState.getListeners()) {
                    listener.onReady(playerState.getInstance());
                }
                return;
            }
            case 8: {
                ((JobQueue.Job) target).finish();
                return;
            }
            default: {
                NetElvaToDialog this$06 = (NetElvaToDialog) target;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                // Appends eleven score views in a fixed order; scoreOption3 is added last, after
                // option 11, so its list index is 10 rather than 2. Running this branch twice
                // leaves 22 entries, since views are appended and never replaced.
                ArrayList<TextView> arrayList = this$06.scoreViews;
                DialogNetElvaToBinding dialogNetElvaToBinding =
                        (DialogNetElvaToBinding) this$06.getViewBinding();
                arrayList.add(dialogNetElvaToBinding.scoreOption1);
                DialogNetElvaToBinding dialogNetElvaToBinding2 =
                        (DialogNetElvaToBinding) this$06.getViewBinding();
                arrayList.add(dialogNetElvaToBinding2.scoreOption2);
                DialogNetElvaToBinding dialogNetElvaToBinding3 =
                        (DialogNetElvaToBinding) this$06.getViewBinding();
                arrayList.add(dialogNetElvaToBinding3.scoreOption4);
                DialogNetElvaToBinding dialogNetElvaToBinding4 =
                        (DialogNetElvaToBinding) this$06.getViewBinding();
                arrayList.add(dialogNetElvaToBinding4.scoreOption5);
                DialogNetElvaToBinding dialogNetElvaToBinding5 =
                        (DialogNetElvaToBinding) this$06.getViewBinding();
                arrayList.add(dialogNetElvaToBinding5.scoreOption6);
                DialogNetElvaToBinding dialogNetElvaToBinding6 =
                        (DialogNetElvaToBinding) this$06.getViewBinding();
                arrayList.add(dialogNetElvaToBinding6.scoreOption7);
                DialogNetElvaToBinding dialogNetElvaToBinding7 =
                        (DialogNetElvaToBinding) this$06.getViewBinding();
                arrayList.add(dialogNetElvaToBinding7.scoreOption8);
                DialogNetElvaToBinding dialogNetElvaToBinding8 =
                        (DialogNetElvaToBinding) this$06.getViewBinding();
                arrayList.add(dialogNetElvaToBinding8.scoreOption9);
                DialogNetElvaToBinding dialogNetElvaToBinding9 =
                        (DialogNetElvaToBinding) this$06.getViewBinding();
                arrayList.add(dialogNetElvaToBinding9.scoreOption10);
                DialogNetElvaToBinding dialogNetElvaToBinding10 =
                        (DialogNetElvaToBinding) this$06.getViewBinding();
                arrayList.add(dialogNetElvaToBinding10.scoreOption11);
                DialogNetElvaToBinding dialogNetElvaToBinding11 =
                        (DialogNetElvaToBinding) this$06.getViewBinding();
                arrayList.add(dialogNetElvaToBinding11.scoreOption3);
                return;
            }
        }
    }

    /**
     * Fixes kind to 1, so run takes the ApiRequest branch.
     */
    public MultiTaskRunnable(ApiRequest request, float value) {
        this.kind = 1;
        this.target = request;
    }

    /**
     * Fixes kind to 8, so run calls finish on the job.
     */
    public MultiTaskRunnable(JobQueue.Job job, JobResult result) {
        this.kind = 8;
        this.target = job;
    }
}
