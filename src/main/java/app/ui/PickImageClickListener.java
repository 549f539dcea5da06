/*
 * Starts the fake-call photo flow. It builds a kind 1 ImagePickResultCallback targeting this
 * listener, wraps it with the configurator in a PickImageOnGrant, and hands that to
 * Utils.checkReadWritePermission with the configurator's activity.
 */
package app.ui;

import android.view.View;

import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class PickImageClickListener implements View.OnClickListener
{
    public final FakeCallConfigurator owner;

    public PickImageClickListener(FakeCallConfigurator owner)
    {
        this.owner = owner;
    }

    public void onClick(View view)
    {
        ImagePickResultCallback imagePickResultCallback = new ImagePickResultCallback(1, this);
        FakeCallConfigurator caller = owner;
        PickImageOnGrant runnablePickImage = new PickImageOnGrant(
                caller,
                imagePickResultCallback
        );
        Utils.checkReadWritePermission(caller.activity, runnablePickImage);
    }
}
