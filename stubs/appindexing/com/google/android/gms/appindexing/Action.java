// Stand-in for the unserved Google App Indexing API (com.google.android.gms.appindexing): written from the app's calls.
package com.google.android.gms.appindexing;

/**
 * A user action on a {@link Thing}, e.g. viewing it, with the action's status.
 */
public class Action {
    public static final String TYPE_VIEW = "http://schema.org/ViewAction";
    public static final String STATUS_TYPE_COMPLETED = "http://schema.org/CompletedActionStatus";

    private final String mType;
    private final Thing mObject;
    private final String mActionStatus;

    Action(String type, Thing object, String actionStatus) {
        mType = type;
        mObject = object;
        mActionStatus = actionStatus;
    }

    public String getType() {
        return mType;
    }

    public Thing getObject() {
        return mObject;
    }

    public String getActionStatus() {
        return mActionStatus;
    }

    public static class Builder {
        private final String mType;
        private Thing mObject;
        private String mActionStatus;

        public Builder(String type) {
            mType = type;
        }

        public Builder setObject(Thing object) {
            mObject = object;
            return this;
        }

        public Builder setActionStatus(String actionStatus) {
            mActionStatus = actionStatus;
            return this;
        }

        public Action build() {
            return new Action(mType, mObject, mActionStatus);
        }
    }
}
