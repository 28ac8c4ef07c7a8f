/*
 * Bundles small deferred actions behind one Runnable, with the stored branch deciding how run
 * casts and uses the target. The actions are hiding a video cover, settling progress bars, pausing
 * an audio view, tearing down a surface, or passing the target to a helper, a profile-install call
 * or a settings listener. Branch 8, with a Context target, is the task that
 * LifecycleActionRunnable branch 7 submits to a worker thread. A target whose type does not match
 * its branch makes run throw ClassCastException.
 */
package app.shorts.ui;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.widget.ImageView;

import app.base.CoreView;
import app.base.CoreViewHolder;
import app.media.AudioSourcePlayer;
import app.media.AudioTextPlayer;
import app.ui2.ViewExtKt;
import app.util.ResourceHelper;

import com.minevel.aiqua.sdk.datacollection.b_2;

import org.garratra.mvvm.view.challenge.PronunciationChallengeCommentPlayer;
import org.garratra.mvvm.view.hero.record.RecordingSpeakingPlayer;
import org.garratra.mvvm.view.hero.text.TextPlayer;
import org.garratra.midalia.databinding.HolderItemShortsVideoBinding;
import org.garratra.midalia.databinding.ViewPronunciationChallengeCommentPlayerBinding;
import org.garratra.midalia.databinding.ViewRecordingSpeakingPlayerBinding;
import org.garratra.midalia.databinding.ViewTextPlayerBinding;

import profiling.ProfileCallback;

import rendering.SurfaceManager;

import tasks.Settings2;

// Runnable whose action on the captured target is chosen by branch.
public final class ResourceReleaseRunnable implements Runnable {
    /**
     * Values 0 to 8 have their own cases; anything else treats the target as a Settings2.Listener.
     */
    public final int branch;
    public final Object target;

    public ResourceReleaseRunnable(int branch, Object target) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void run() {
        Object captured = target;
        switch (branch) {
            case 0:
                {
                    CoreViewHolder holder = (ShortVideoViewHolder) captured;
                    ImageView view = ((HolderItemShortsVideoBinding) holder.binding).ivShortsCover;
                    ViewExtKt.setVisible(view, false);
                    break;
                }

            case 1:
                {
                    int i = RecordingSpeakingPlayer.$stable;
                    CoreView view = (RecordingSpeakingPlayer) captured;
                    ((ViewRecordingSpeakingPlayerBinding) view.getViewBinding()).pbLoading.setIndeterminate(false);
                    break;
                }

            case 2:
                {
                    AudioTextPlayer player = (AudioTextPlayer) captured;
                    AudioSourcePlayer playerView = player.playerView;
                    if (playerView != null) {
                        playerView.setPlayState(AudioSourcePlayer.PlayState.Paused);
                    }
                    break;
                }

            case 3:
                {
                    int i = TextPlayer.$stable;
                    CoreView view = (TextPlayer) captured;
                    // The bar is made indeterminate only if it is not already, the reverse of
                    // LifecycleActionRunnable branch 3.
                    if (!((ViewTextPlayerBinding) view.getViewBinding()).pbLoading.isIndeterminate()) {
                        ((ViewTextPlayerBinding) view.getViewBinding()).pbLoading.setIndeterminate(true);
                    }
                    break;
                }

            case 4:
                {
                    int i = PronunciationChallengeCommentPlayer.$stable;
                    CoreView view = (PronunciationChallengeCommentPlayer) captured;
                    ((ViewPronunciationChallengeCommentPlayerBinding) view.getViewBinding()).pbLoading.setIndeterminate(false);
                    break;
                }

            case 5:
                {
                    SurfaceManager manager = (SurfaceManager) captured;
                    // The surface is read once up front. Listeners hear onSurfaceReleased only
                    // when a surface exists, and they hear it before the texture and surface are
                    // released, so both are still live when they are notified.
                    Surface surface = manager.surface;
                    if (surface != null) {
                        for (SurfaceManager.SurfaceListener listener : manager.listeners) {
                            listener.onSurfaceReleased();
                        }
                    }
                    SurfaceTexture texture = manager.surfaceTexture;
                    if (texture != null) {
                        texture.release();
                    }
                    if (surface != null) {
                        surface.release();
                    }
                    // Both fields are cleared after release, so a second run finds a null surface
                    // and texture and neither notifies listeners nor releases anything again.
                    manager.surfaceTexture = null;
                    manager.surface = null;
                    break;
                }

            case 6:
                ResourceHelper.close((ResourceHelper) captured);
                break;

            case 7:
                b_2.Ϳ((b_2) captured);
                break;

            case 8:
                {
                    ProfileCallback executor = new ProfileCallback();
                    // The context, a fresh ProfileCallback, the static u529.Ϳ value and false are
                    // passed to u529.Ԩ. When submitted by LifecycleActionRunnable branch 7, this
                    // runs on that pool's worker thread.
                    androidx.profileinstaller.u529.u529_2 diagnostics = androidx.profileinstaller.u529.Ϳ;
                    androidx.profileinstaller.u529.Ԩ((Context) captured, executor, diagnostics, false);
                    break;
                }

            // Any branch outside 0 to 8 notifies the settings listener.
            default:
                ((Settings2.Listener) captured).onChanged();
                break;
        }
    }
}
