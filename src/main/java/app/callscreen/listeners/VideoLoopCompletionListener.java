package app.callscreen.listeners;

import android.media.MediaPlayer;

import com.zentelin.callscreen.icalldialer.activity.Activity_Calling_Theme_VIdeo_Preview;
import com.zentelin.callscreen.icalldialer.activity.ButtonVideoPreviewActivity;

import app.dispatch.BaseActivity;

/**
 * Restarts the given video preview when playback finishes. Kinds:
 * <ul>
 *   <li><b>0</b> — {@link Activity_Calling_Theme_VIdeo_Preview}: theme video preview</li>
 *   <li>other — {@link ButtonVideoPreviewActivity}: button video preview</li>
 * </ul>
 */
public final class VideoLoopCompletionListener implements MediaPlayer.OnCompletionListener {

    public final int kind;
    public final BaseActivity target;

    /**
     * kind must match target's runtime class (0 for the theme preview, anything else for the
     * button preview), or the cast throws.
     */
    public VideoLoopCompletionListener(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Calling start() after playback completes replays the video from the beginning, which
        // keeps the preview looping.
        switch (kind) {
            case 0: {
                ((Activity_Calling_Theme_VIdeo_Preview) target).videoView.start();
                break;
            }
            default: {
                ((ButtonVideoPreviewActivity) target).videoView.start();
                break;
            }
        }
    }
}
