package com.jalvator.tech.unlockanydevice.utilits;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.jalvator.tech.unlockanydevice.R;

/**
 * The native ad slot of the methods and brand screens: its own small layout shows the ad's
 * headline, body and call to action.
 */
public class TemplateView extends FrameLayout {
    private NativeTemplateStyle styles;
    private final TextView headline;
    private final TextView body;
    private final Button callToAction;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.native_template, this);
        headline = findViewById(R.id.native_headline);
        body = findViewById(R.id.native_body);
        callToAction = findViewById(R.id.native_cta);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
    }
}
