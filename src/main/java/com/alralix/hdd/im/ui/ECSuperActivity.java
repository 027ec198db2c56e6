/*
 * Lets a screen react to the broadcast actions it names: registerReceiver builds one filter from
 * the array and swaps in a fresh receiver, which passes each non-null intent to handleReceiver for
 * subclasses to override. onDestroy unregisters it, so subclasses never unregister it themselves.
 */
package com.alralix.hdd.im.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the screens that follow the IM sign-in: registerReceiver(actions) makes handleReceiver
 * hear those broadcasts until the screen is destroyed.
 */
public abstract class ECSuperActivity extends AppCompatActivity {

    private BroadcastReceiver mReceiver;

    /**
     * The screen's layout.
     */
    protected abstract int getLayoutId();

    protected void handleReceiver(Context context, Intent intent) {
    }

    protected final void registerReceiver(String[] actionArray) {
        // A null array returns at once and leaves any receiver already registered in place.
        if (actionArray == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        for (String action : actionArray) {
            filter.addAction(action);
        }
        // Only one receiver is held, so the old one is unregistered first; otherwise it would stay
        // live after mReceiver points elsewhere.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    handleReceiver(context, intent);
                }
            }
        };
        registerReceiver(mReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        super.onDestroy();
    }
}
