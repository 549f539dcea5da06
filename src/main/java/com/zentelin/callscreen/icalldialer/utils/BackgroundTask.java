/*
 * Runs doInBackground on a new thread and then posts onPostExecute to the given activity's UI
 * thread. Each execute call starts a fresh thread. If doInBackground throws, onPostExecute is
 * never posted.
 */
package com.zentelin.callscreen.icalldialer.utils;

import android.app.Activity;

public abstract class BackgroundTask {

    private Activity activity;
    public abstract void doInBackground();
    public abstract void onPostExecute();

    public BackgroundTask(Activity activity){
        this.activity = activity;
    }

    public void execute(){
        startBackground();
    }

    private void startBackground(){
        new Thread(new Runnable() {
            public void run() {
                doInBackground();
                // Posting through the activity keeps onPostExecute on the UI thread, where views
                // may be changed.
                activity.runOnUiThread(new Runnable(){
                    public void run() {
                        onPostExecute();
                    }
                });
            }
        }).start();
    }

}
