// Stand-in for the response-delivery runnable of a Volley-style queue (the app's i0.a,
// kind 8): a canceled request is only finished; otherwise the response's result goes to the
// request's listener, or its error to the error listener, the request is finished unless more
// responses follow, and the extra runnable, if any, runs last.
package i0;

import j3.m_2;
import k3.i_2;

public final class a_2 implements Runnable {
    public final i_2 request;
    public final m_2 response;
    public final Runnable runnable;
    public final int kind;

    public a_2(Object request, Object response, Object runnable, int kind, int unused) {
        this.request = (i_2) request;
        this.response = (m_2) response;
        this.runnable = (Runnable) runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (request.isCanceled()) {
            request.finish("canceled-at-delivery");
            return;
        }
        if (response.isSuccess()) {
            request.deliverResponse(response.a);
        } else {
            request.deliverError(response.b);
        }
        if (response.c) {
            request.addMarker("intermediate-response");
        } else {
            request.finish("done");
        }
        if (runnable != null) {
            runnable.run();
        }
    }
}
