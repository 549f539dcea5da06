/*
 * Returning true marks every MediaPlayer error as handled, so no completion callback follows it.
 */
package app.callscreen.listeners;

import android.media.MediaPlayer;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        return true;
    }
}
