/*
 * Holds the inputs and results of one call log load: the context and the limited and latestOnly
 * flags that shape the query, plus the history and missed-call lists that HistoryLoader fills in.
 * loadHistory runs the loader on an IO thread and hands the listener to a ResultConsumer that
 * observes on the main thread.
 */
package app.calllog;

import android.content.Context;

import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public final class HistoryTask {
    public ArrayList history = new ArrayList();
    public final boolean limited;
    public final boolean latestOnly;
    public ArrayList voicemailHistory = new ArrayList();

    public final Context context;

    public HistoryTask(Context context, boolean limited, boolean latestOnly) {
        this.context = context;
        this.limited = limited;
        this.latestOnly = latestOnly;
        PreferenceManager.Companion.init(context);

    }

    // Metoda pentru incărcarea istoricul apelurilor
    public final void loadHistory(HistoryCallback listener) {
        // The single empty string only triggers the flatMap; the loader writes its results into
        // this task's fields.
        Observable.just("").flatMap(new HistoryLoader(this, 0, this)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ResultConsumer(this, 0, listener));
    }
}
