/*
 * Text view that shows only the first part of a long text, followed by a clickable "more" link,
 * and switches between the cut text and the full text when the link is tapped. Each setText call
 * stores the full text, builds the cut version from it and displays whichever one the trim flag
 * selects. setTrimLength rebuilds the cut version without changing that flag.
 */
package com.lantaza.herbs.UI.Custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.lantaza.herbs.R;

public class CustomExpandableTextView extends AppCompatTextView {
    private static final int DEFAULT_TRIM_LENGTH = 200;

    private CharSequence originalText;
    private CharSequence trimmedText;
    private BufferType bufferType;
    private boolean trim = true;
    private int trimLength;


    private static SpannableString addition;
    private SpannableString ellipsis;
    ClickableSpan clickableMore;

    public CustomExpandableTextView(Context context) {
        this(context, null);
    }

    public CustomExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomExpandableTextView);
        // The trim length defaults to 200 characters.
        this.trimLength = a.getInt(R.styleable.CustomExpandableTextView_trimLength, DEFAULT_TRIM_LENGTH);
        a.recycle();

        clickableMore = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Flips the flag and redisplays through the private setText, which bypasses the
                // override, so the stored texts are not rebuilt.
                trim = !trim;
                setText();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                ds.setColor(getResources().getColor(R.color.colorPrimary));//set text color
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);
            }
        };

        // make textView clickable
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setText() {
        // Calls the superclass directly, because calling the override would store the cut text as
        // a new original text.
        super.setText(getDisplayableText(), this.bufferType);
    }

    private CharSequence getDisplayableText() {
        return trim ? trimmedText : originalText;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        ellipsis = new SpannableString("...".concat(" " + this.getResources().getString(R.string.more_)));
        // The span starts at index 3, so only the space and the "more" label are clickable, not
        // the three dots.
        ellipsis.setSpan(clickableMore, 3, ellipsis.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Must be assigned before getTrimmedText runs, because that method reads this field rather
        // than its argument.
        this.originalText = text;
        this.trimmedText = getTrimmedText(text);
        this.bufferType = type;
        setText();
    }

    private CharSequence getTrimmedText(CharSequence text) {
        // A text of trimLength characters or fewer is shown whole, with no link. For trimLength
        // 200 and a 250-character text, the result is the first 201 characters, then "... " and
        // the more label.
        if (originalText != null && originalText.length() > trimLength) {
            return new SpannableStringBuilder(originalText, 0, trimLength + 1).append(ellipsis);
        } else {
            return originalText;
        }
    }

    public CharSequence getOriginalText() {
        return originalText;
    }

    public void setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        trimmedText = getTrimmedText(this.originalText);
        setText();
    }

    public int getTrimLength() {
        return trimLength;
    }
}
