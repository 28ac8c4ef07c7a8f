/*
 * Caption tick posted on captionHandler that keeps the caption list in step with the YouTube
 * player. In panelState 0 it highlights the caption under the playhead, also scrolling the list
 * when syncCaption is set; with repeatCaption it instead seeks back to replay the current caption.
 * In panelState 1 it runs checkCaptionLoop. It reposts itself with tickDelay after doing work, and
 * with retryDelay while the player is not ready, has no English captions or is paused. In any
 * other panelState it does not repost, so the loop stops.
 */
package org.garratra.midalia;

import android.util.Log;

import org.garratra.data.video.VideoItem$CaptionItem;

final class ActivityVideo$28 implements Runnable {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$28(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void run() {
        if (this.video.panelState == 0) {
            int captionSize;
            // All three must hold: the player is ready, a VideoItem is present and it has English
            // captions. Otherwise the tick retries after retryDelay.
            if ((this.video.playerReady && this.video.videoItem != null) && this.video.videoItem.hasCaptionEN()) {
                try {
                    // A paused player, or one whose isPlaying throws, skips this tick and retries
                    // after retryDelay without touching captionIndex.
                    if (!this.video.youtubePlayer.isPlaying()) {
                        this.video.captionHandler.postDelayed(this, this.video.retryDelay);
                        return;
                    }
                } catch (Exception e) {
                    Log.i("Tick", "player.isPlaying() Exception");
                    this.video.captionHandler.postDelayed(this, this.video.retryDelay);
                    return;
                }

                captionSize = this.video.videoItem.getCaptionItemsEN().size();

                // Plain mode takes the first caption in list order whose window from start up to
                // start + duration contains getCurrentTime(). For example, start 12.0 with
                // duration 3.5 matches 12.0 up to, but not including, 15.5. learningTimer,
                // captionIndex and the adapter are updated on every matching tick, even when the
                // index has not changed.
                if (!this.video.repeatCaption && !this.video.syncCaption) {
                    for (int i = 0; i < captionSize; i++) {
                        VideoItem$CaptionItem captionItem = this.video.videoItem.getCaptionItemsEN().get(i);
                        if (this.video.youtubePlayer.getCurrentTime() >= captionItem.getStart()) {
                            if (this.video.youtubePlayer.getCurrentTime() < captionItem.getStart() + captionItem.getDuration()) {
                                this.video.learningTimer.updateCaption(i);
                                this.video.captionIndex = i;
                                this.video.captionAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }

                // Sync mode uses the same window test and calls learningTimer.updateCaption on
                // every match, but it scrolls and refreshes the adapter only when the index
                // changes.
                if (this.video.syncCaption && !this.video.repeatCaption) {
                    for (int i = 0; i < captionSize; i++) {
                        VideoItem$CaptionItem captionItem = this.video.videoItem.getCaptionItemsEN().get(i);
                        if (this.video.youtubePlayer.getCurrentTime() >= captionItem.getStart()) {
                            if (this.video.youtubePlayer.getCurrentTime() < captionItem.getStart() + captionItem.getDuration()) {
                                this.video.learningTimer.updateCaption(i);

                                if (this.video.captionIndex != i) {
                                    // The scroll is posted to captionList rather than run here,
                                    // and it reads captionIndex when it runs, not the value of i
                                    // at posting.
                                    this.video.captionList.post(new ActivityVideo$28$1(this));

                                    this.video.captionIndex = i;
                                    this.video.captionAdapter.notifyDataSetChanged();
                                }

                                break;
                            }
                        }
                    }
                }

                // Repeat mode only checks the caption at captionIndex. Once getCurrentTime()
                // passes its start plus duration, playback jumps back to that start, at most once
                // per tick because of the labelled break.
                if (this.video.repeatCaption) {
                    subTask:
                    for (int i = 0; i < captionSize; i++) {
                        VideoItem$CaptionItem captionItem = this.video.videoItem.getCaptionItemsEN().get(this.video.captionIndex);

                        if (this.video.youtubePlayer.getCurrentTime() > captionItem.getStart() + captionItem.getDuration()) {
                            Log.i("Tick", "isRepeatSentence : " + captionItem.getStart());

                            // In the background the player reloads youtubeId at the caption start
                            // instead of seeking.
                            if (!this.video.inBackground) {
                                this.video.youtubePlayer.seekTo(captionItem.getStart());
                            } else {
                                this.video.youtubePlayer.loadVideo(this.video.youtubeId, captionItem.getStart());
                            }

                            if (this.video.syncCaption) {
                                int visibleChildCount = this.video.captionList.getChildCount();

                                // Integer division: four or more visible rows (4 / 2 = 2) scroll
                                // to the row after captionIndex, while three rows (3 / 2 = 1)
                                // scroll to captionIndex itself.
                                if (visibleChildCount / 2 > 1) {
                                    this.video.captionList.smoothScrollToPosition(this.video.captionIndex + 1);
                                } else {
                                    this.video.captionList.smoothScrollToPosition(this.video.captionIndex);
                                }
                            }

                            break subTask;
                        }
                    }
                }

                this.video.captionHandler.postDelayed(this, this.video.tickDelay);
            } else {
                this.video.captionHandler.postDelayed(this, this.video.retryDelay);
            }
        }

        // In record-panel state, checkCaptionLoop runs only once the player is ready, but the tick
        // is reposted with tickDelay either way.
        if (this.video.panelState == 1) {
            if (this.video.playerReady) {
                this.video.checkCaptionLoop();
            }
            this.video.captionHandler.postDelayed(this, this.video.tickDelay);
        }
    }
}
