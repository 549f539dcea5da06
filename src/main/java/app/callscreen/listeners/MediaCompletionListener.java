/*
 * Loops the call background video: when playback completes, the owner's activity restarts its
 * videoView. Every mode value takes this same path.
 */
package app.callscreen.listeners;

import android.media.MediaPlayer;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener { public final ParentCallBackgroundLoader owner;
    public final int mode;
    public MediaCompletionListener(ParentCallBackgroundLoader owner, int mode) { this.mode = mode; this.owner = owner; }
    @Override
    public void onCompletion(MediaPlayer mp) {
        switch (mode) {
            case 0:
            default:
                owner.activity.videoView.start();
        }
    }
}
