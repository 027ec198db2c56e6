// Stand-in for the unserved Google App Indexing API (com.google.android.gms.appindexing): written from the app's calls.
package com.google.android.gms.appindexing;

import android.net.Uri;

/**
 * What a user looks at in the app: a name and the web URL of the same content.
 */
public class Thing {
    private final String mName;
    private final Uri mUrl;

    Thing(String name, Uri url) {
        mName = name;
        mUrl = url;
    }

    public String getName() {
        return mName;
    }

    public Uri getUrl() {
        return mUrl;
    }

    public static class Builder {
        private String mName;
        private Uri mUrl;

        public Builder setName(String name) {
            mName = name;
            return this;
        }

        public Builder setUrl(Uri url) {
            mUrl = url;
            return this;
        }

        public Thing build() {
            return new Thing(mName, mUrl);
        }
    }
}
