// Stand-in for the unserved Google App Indexing API (com.google.android.gms.appindexing): written from the app's calls.
package com.google.android.gms.appindexing;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The App Indexing API for a GoogleApiClient (play-services-base 8.4.0). There is no indexing
 * service here: the API's client connects locally, and the actions started and not yet ended are
 * kept in memory, so start/end pairs can be followed. Results are immediate.
 */
public final class AppIndex {
    private static final String TAG = "AppIndex";

    private static final Api.zzc<IndexClient> CLIENT_KEY = new Api.zzc<>();

    private static final Api.zza<IndexClient, Api.ApiOptions.NoOptions> CLIENT_BUILDER =
            new Api.zza<IndexClient, Api.ApiOptions.NoOptions>() {
                @Override
                public IndexClient zza(Context context, Looper looper, com.google.android.gms.common.internal.zzf settings,
                                       Api.ApiOptions.NoOptions options,
                                       GoogleApiClient.ConnectionCallbacks callbacks,
                                       GoogleApiClient.OnConnectionFailedListener failedListener) {
                    return new IndexClient();
                }
            };

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("AppIndex.API", CLIENT_BUILDER, CLIENT_KEY);

    public static final AppIndexApi AppIndexApi = new LocalAppIndexApi();

    private AppIndex() {
    }

    /** Actions started and not yet ended. */
    static final List<Action> sOpenActions = new ArrayList<>();

    private static class LocalAppIndexApi implements AppIndexApi {
        @Override
        public PendingResult<Status> start(GoogleApiClient apiClient, Action action) {
            synchronized (sOpenActions) {
                sOpenActions.add(action);
            }
            return PendingResults.immediatePendingResult(new Status(CommonStatusCodes.SUCCESS));
        }

        @Override
        public PendingResult<Status> end(GoogleApiClient apiClient, Action action) {
            boolean found = false;
            synchronized (sOpenActions) {
                for (int i = 0; i < sOpenActions.size(); i++) {
                    if (same(sOpenActions.get(i), action)) {
                        sOpenActions.remove(i);
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                Log.w(TAG, "end() of an action that was not started");
            }
            return PendingResults.immediatePendingResult(
                    new Status(found ? CommonStatusCodes.SUCCESS : CommonStatusCodes.ERROR));
        }

        private static boolean same(Action a, Action b) {
            if (a == b) {
                return true;
            }
            if (a == null || b == null || !eq(a.getType(), b.getType())) {
                return false;
            }
            Thing ta = a.getObject();
            Thing tb = b.getObject();
            if (ta == null || tb == null) {
                return ta == tb;
            }
            return eq(ta.getName(), tb.getName()) && eq(ta.getUrl(), tb.getUrl());
        }

        private static boolean eq(Object x, Object y) {
            return x == null ? y == null : x.equals(y);
        }
    }

    /**
     * The API's client inside a GoogleApiClient. It has no remote service: connecting succeeds at
     * once and it needs no sign-in.
     */
    static class IndexClient implements Api.zzb {
        private boolean mConnected;

        @Override
        public void zza(GoogleApiClient.zza connectionCallback) {
            mConnected = true;
            // The success result goes to the callback inside this very call, and nothing binds to
            // a service; the real client binds to Google Play services and reports the connection
            // only when the service answers.
            connectionCallback.zza(new ConnectionResult(ConnectionResult.SUCCESS, null));
        }

        @Override
        public void disconnect() {
            mConnected = false;
        }

        @Override
        public boolean isConnected() {
            return mConnected;
        }

        @Override
        public void zza(com.google.android.gms.common.internal.zzp accountAccessor, Set<Scope> scopes) {
        }

        @Override
        public boolean zzmE() {
            return false;
        }

        @Override
        public boolean zznb() {
            return false;
        }

        @Override
        public Intent zznc() {
            return null;
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
            writer.append(prefix).append("AppIndex connected=").append(String.valueOf(mConnected)).append('\n');
        }

        @Override
        public IBinder zzoT() {
            return null;
        }
    }
}
