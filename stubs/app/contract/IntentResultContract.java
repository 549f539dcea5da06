// Stand-in for AndroidX Activity's ActivityResultContracts.StartActivityForResult under the app's name.
package app.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Starts the given Intent for a result and hands back its result code and data, like
 * StartActivityForResult. kind and flags are kept as given and do not change the behaviour.
 */
public final class IntentResultContract extends ActivityResultContract<Intent, ActivityResult> {
    public final int kind;
    public final int flags;

    public IntentResultContract(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
