/*
 * Returns true for every MediaPlayer error, so each one counts as handled and the completion
 * callback is not called for it.
 */
package app.callscreen.listeners;

import android.media.MediaPlayer;

public final class MediaErrorSuppressListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        return true;
    }
}
