/*
 * Stand-in for the ad SDK's native ad. The ad service cannot be had here: the ad is a plain
 * placeholder view, and destroy() takes it off the screen.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wraps a gray placeholder view; the SDK's NativeAd is abstract and has no getView().
 */
public final class NativeAd {
    private final TextView view;

    public NativeAd(Context context) {
        view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
    }

    public View getView() {
        return view;
    }

    public void destroy() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
