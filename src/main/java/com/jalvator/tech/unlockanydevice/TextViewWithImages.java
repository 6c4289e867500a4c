/*
 * Draws images inline by turning every "[img src=NAME/]" marker in the text into an ImageSpan over
 * that marker's characters before passing the text on.
 */
package com.jalvator.tech.unlockanydevice;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A TextView that shows the drawable named in its text as "[img src=NAME/]" in that text's place.
 */
public class TextViewWithImages extends AppCompatTextView {
    /**
     * The name may use only lowercase letters, digits and underscores; group 1 captures it, so
     * "[img src=recovery_keys/]" yields "recovery_keys".
     */
    private static final Pattern IMAGE = Pattern.compile("\\[img src=([a-z0-9_]+)/\\]");

    public TextViewWithImages(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null text goes straight to the superclass, since SpannableString and the matcher need a
        // non-null sequence.
        if (text == null) {
            super.setText(text, type);
            return;
        }
        Spannable spannable = new SpannableString(text);
        Matcher matcher = IMAGE.matcher(text);
        while (matcher.find()) {
            // getIdentifier returns 0 when no drawable has that name; the marker is then skipped
            // and shows as plain text.
            int id = getResources().getIdentifier(matcher.group(1), "drawable", getContext().getPackageName());
            if (id == 0) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(getContext(), id);
            // Without bounds, the ImageSpan would draw the drawable at zero size; here it uses the
            // drawable's own intrinsic size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // The span covers the marker from start to end. The characters stay in the text, and
            // the image is drawn in their place.
            spannable.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // SPANNABLE is passed so the view keeps the spans set above.
        super.setText(spannable, BufferType.SPANNABLE);
    }
}
