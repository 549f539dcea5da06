package emails;

import android.app.Activity;

import java.util.ArrayList;

import app.calllog.HistoryListener;
import app.calllog.HistoryLoader;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Loads one contact's e-mail addresses (HistoryLoader's e-mail kind fills emails) off the main
 * thread, then hands them to a HistoryListener on the main thread.
 */
public final class EmailLoadState {
    public final Object context;
    public final Object contactId;
    public final ArrayList emails = new ArrayList();

    public EmailLoadState(Activity context, String contactId) {
        this.context = context;
        this.contactId = contactId;
    }

    public final void load(final HistoryListener listener) {
        Observable.just("").flatMap(new HistoryLoader(contactId, 2, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                }, error -> listener.onHistoryLoaded(emails),
                        () -> listener.onHistoryLoaded(emails));
    }
}
