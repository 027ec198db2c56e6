// Stand-in for the unserved library okhttputils (com.zhy.http.okhttp), written from the app's calls:
// the callback execute() takes; parseNetworkResponse runs on the network thread, the rest on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    /** Turns a successful reply into the value handed to onResponse. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /** The request failed, the reply had a non-2xx code, or it could not be parsed. */
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
