// Stand-in for the Google Mobile Ads SDK (not served), no class of the SDK: what app-open and
// interstitial ads share. show(Activity) opens a plain full-screen dialog with "Ad" and a "Close"
// button; the callback hears when it shows and when it is closed.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        TextView label = new TextView(activity);
        label.setText("Ad");
        content.addView(label);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            }
        });
        content.addView(close);
        dialog.setContentView(content);
        dialog.setCancelable(false);
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }
}
