/*
 * Text field styled from the shared configuration in the same way as PiaButton. It also gets a
 * rounded, bordered background when a field background color is configured. Its caret is kept
 * pinned at the end of the text.
 */
package eu.quamera.pia.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import eu.quamera.pia.PiaInterfaceConfiguration;
import eu.quamera.pia.R;

public class PiaEditText extends AppCompatEditText {

    public PiaEditText(Context context) {
        super(context);
    }

    public PiaEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.support.v7.appcompat.R.attr.editTextStyle);

        //content from attrs
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.PiaEditText, 0, 0);

        // use_default_only affects only the text color; the font and background below follow the
        // configuration regardless.
        boolean defaultUiOnly = a.getBoolean(R.styleable.PiaEditText_use_default_only, false);

        if(PiaInterfaceConfiguration.instance.getFieldTextColor() != null && !defaultUiOnly){
            setTextColor(PiaInterfaceConfiguration.instance.getFieldTextColor());
        } else {
            setTextColor(ContextCompat.getColor(getContext(),
                    a.getResourceId(R.styleable.PiaEditText_default_value_color, 0)));
        }
        // Recycled here because nothing after this point reads attributes.
        a.recycle();
        if(PiaInterfaceConfiguration.instance.getFieldFont() != null){
            setTypeface(PiaInterfaceConfiguration.instance.getFieldFont(), Typeface.BOLD);
        }

        if(PiaInterfaceConfiguration.instance.getFieldBackgroundColor() != null) {
            // The background is built in code with a 3 px corner radius, a 3 px gray stroke and
            // the configured fill; the inflated background is replaced only when a fill color is
            // configured.
            GradientDrawable fieldDrawable = new GradientDrawable();
            fieldDrawable.setCornerRadius(3.0f);
            fieldDrawable.setStroke(3, ContextCompat.getColor(getContext(), R.color.pia_gray_tint_color));
            fieldDrawable.setColor(PiaInterfaceConfiguration.instance.getFieldBackgroundColor());
            setBackground(fieldDrawable);
        }
    }

    public PiaEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = getText();
        // Any selection other than a collapsed caret at the end is replaced. With text "1234",
        // tapping at index 1 calls setSelection(4, 4), which re-enters this method with 4 and 4
        // and is then passed to super, so the cursor cannot sit mid-text or select a range.
        if (selStart == text.length() && selEnd == text.length()) {
            super.onSelectionChanged(selStart, selEnd);
        }else {
            setSelection(text.length(), text.length());
        }
    }
}
