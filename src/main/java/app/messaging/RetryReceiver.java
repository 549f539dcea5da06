/*
 * One-shot broadcast receiver: when a broadcast arrives while its sync task reports the device
 * connected, it schedules that task at once on the service executor, unregisters itself and drops
 * the task.
 */
package app.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

public final class RetryReceiver extends BroadcastReceiver {
  public SyncTask connection;

  public RetryReceiver(SyncTask owner,SyncTask connection) {
    this.connection = connection;
  }

  @Override
  public final synchronized void onReceive(Context context,Intent intent)
  {
    SyncTask connection = this.connection;
    if (connection == null) {
        return;
    }
     if (!connection.isDeviceConnected()) {
      return;
    }
    Object lock = SyncTask.syncLock;
    SyncTask connection2 = this.connection;
    connection2.service.executor.schedule(connection2, 0, TimeUnit.SECONDS);
    context.unregisterReceiver(this);
    // After this, any later broadcast returns at the first null check.
    this.connection = null;
  }
}
