package app.calllog;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hands a finished HistoryTask's lists to its callback. The loader emits nothing (it fills the
 * task's fields), so the lists are handed on when the stream completes or fails, on the thread
 * the Observable delivers on.
 */
public final class ResultConsumer implements Observer {
    public final HistoryTask task;
    public final int kind;
    public final HistoryCallback listener;

    public ResultConsumer(HistoryTask task, int kind, HistoryCallback listener) {
        this.task = task;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(Object obj) {
    }

    @Override
    public final void onError(Throwable e) {
        listener.setSuggestions(task.history, task.voicemailHistory);
    }

    @Override
    public final void onComplete() {
        listener.setSuggestions(task.history, task.voicemailHistory);
    }
}
