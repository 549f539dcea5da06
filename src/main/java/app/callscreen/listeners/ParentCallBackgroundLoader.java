/*
 * When run, picks and shows the background of ParentCallActivity for the current number. A path
 * stored under the contact's id takes priority: a path ending in .mp4 plays in videoView, and
 * anything else goes to backgroundImage. Without such a path, the theme entry theamvideo is used,
 * and the isImageBg flag chooses between video and image. An empty image path calls loadWallpaper,
 * the value default shows the bundled calling_bg drawable, and any other path is loaded into
 * backgroundImage. Any exception is swallowed, and the views stay as they were at that point.
 */
package app.callscreen.listeners;

import android.net.Uri;
import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class ParentCallBackgroundLoader implements Runnable {

    /**
     * Array passed in by the caller; run writes the isImageBg setting into element 0.
     */
    public final boolean[] bgFlags;
    public final ParentCallActivity activity;

    public ParentCallBackgroundLoader(ParentCallActivity activity, boolean[] bgFlags) {
        this.activity = activity;
        this.bgFlags = bgFlags;
    }

    @Override
    public final void run() {
        ParentCallActivity activity = this.activity;
        boolean[] bgFlags = this.bgFlags;
        try {
            // A true value here selects the video branch below, and false selects the image
            // branch.
            bgFlags[0] = PreferenceManager.Companion.getInstance(activity).getBoolean("isImageBg");
            // The contact id, turned into a string, is the preference key for a per-contact
            // background.
            String contactId = String.valueOf(Utils.getContactIDFromNumber(activity, activity.currentNumber));
            activity.lastVideoPath = activity.prefs.getString(contactId, "");


            if (activity.lastVideoPath.equals("")) {
                // Falls back to theamvideo, and to the literal default when that key is also
                // unset.
                activity.lastVideoPath = activity.prefs.getString("theamvideo", "default");
                if (!bgFlags[0]) {
                    activity.videoView.setVisibility(View.GONE);
                    if (activity.lastVideoPath.equals("")) {
                        ParentCallActivity.loadWallpaper(activity);
                    } else if (activity.lastVideoPath.equals("default")) {
                        activity.backgroundImage.setImageResource(R.drawable.calling_bg);
                    } else {
                        com.bumptech.glide.b_2.b(activity).c(activity).k(activity.lastVideoPath).y(activity.backgroundImage);
                    }
                } else {
                    activity.videoView.setVisibility(View.VISIBLE);
                    activity.videoView.setVideoURI(Uri.parse(activity.lastVideoPath));
                    activity.videoView.start();
                    activity.videoView.setOnCompletionListener(new MediaCompletionListener(this, 1));
                    activity.videoView.setOnErrorListener(new MediaErrorListener());
                }
            } else {
                if (activity.lastVideoPath.endsWith(".mp4")) {
                    // The image view is hidden only for a per-contact video; the theme video
                    // branch leaves its visibility unchanged.
                    activity.backgroundImage.setVisibility(View.GONE);

                    activity.videoView.setVisibility(View.VISIBLE);
                    activity.videoView.setVideoURI(Uri.parse(activity.lastVideoPath));
                    activity.videoView.start();
                    activity.videoView.setOnCompletionListener(new MediaCompletionListener(this, 0));
                    activity.videoView.setOnErrorListener(new MediaErrorListener());

                } else {

                    activity.videoView.setVisibility(View.GONE);
                    activity.backgroundImage.setVisibility(View.VISIBLE);
                    if (activity.lastVideoPath.equals("")) {
                        ParentCallActivity.loadWallpaper(activity);
                    } else if (activity.lastVideoPath.equals("default")) {
                        activity.backgroundImage.setImageResource(R.drawable.calling_bg);
                    } else {
                        com.bumptech.glide.b_2.b(activity).c(activity).k(activity.lastVideoPath).y(activity.backgroundImage);
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
