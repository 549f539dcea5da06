// Stand-in for a Volley-style Response under the app's name (j3.m): a is the parsed
// result, b the error (null on success), c whether more responses follow (intermediate).
package j3;

import requests.RequestError;

public final class m_2 {
    public final Object a;
    public final RequestError b;
    public boolean c;

    public m_2(Object result, RequestError error) {
        this.a = result;
        this.b = error;
    }

    public boolean isSuccess() {
        return b == null;
    }
}
