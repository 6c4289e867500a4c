package com.jalvator.tech.unlockanydevice.utilits;

/**
 * The look of a TemplateView. The template's own layout gives it, so the style holds nothing yet.
 */
public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
