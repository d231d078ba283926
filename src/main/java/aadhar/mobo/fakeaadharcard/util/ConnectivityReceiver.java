/*
 * On each broadcast it receives, calls the reload method of the screen given to its constructor:
 * setupContent for SplashActivity or loadContent for ExitActivity. For any other context it does
 * nothing.
 */
package aadhar.mobo.fakeaadharcard.util;

import aadhar.mobo.fakeaadharcard.activity.ExitActivity;
import aadhar.mobo.fakeaadharcard.activity.SplashActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reloads the lists of the screen that registered it when connectivity changes.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    private final Context screen;

    public ConnectivityReceiver(Context screen) {
        this.screen = screen;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The stored screen decides the action; the broadcast's own context is not used.
        if (screen instanceof SplashActivity) {
            ((SplashActivity) screen).setupContent();
        } else if (screen instanceof ExitActivity) {
            ((ExitActivity) screen).loadContent();
        }
    }
}
