/*
 * Label text view that takes its color and font from the shared configuration. XML attributes
 * supply a fallback color and a bold flag, and use_default_only opts out of the configured color.
 */
package eu.quamera.pia.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import eu.quamera.pia.PiaInterfaceConfiguration;
import eu.quamera.pia.R;

public class PiaTextView extends AppCompatTextView {

    /**
     * This constructor applies neither attributes nor configuration.
     */
    public PiaTextView(Context context) {
        super(context, null, android.R.attr.textViewStyle);
    }

    public PiaTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        applyAttributes(attrs, 0);
    }

    public PiaTextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs, defStyle);
    }

    /**
     * Reads the PiaTextView attributes, using defStyle as the default style attribute; the
     * two-argument constructor passes 0, so only explicit XML attributes and the theme count.
     */
    public final void applyAttributes(@Nullable AttributeSet attrs, int defStyle) {
        //content from attrs
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.PiaTextView, defStyle, 0);

        boolean defaultUiOnly = a.getBoolean(R.styleable.PiaTextView_use_default_only, false);
        // is_font_bold matters only when a label font is configured, because it is used solely as
        // the style for that typeface.
        boolean fontIsBold = a.getBoolean(R.styleable.PiaTextView_is_font_bold, false);
        int fontStyle = Typeface.NORMAL;
        if (fontIsBold) {
            fontStyle = Typeface.BOLD;
        }

        if (PiaInterfaceConfiguration.instance.getLabelTextColor() != null && !defaultUiOnly) {
            setTextColor(PiaInterfaceConfiguration.instance.getLabelTextColor());
        } else {
            // default_value_color must name a color resource whenever the configured label color
            // is absent or opted out, because 0 is the fallback id.
            setTextColor(ContextCompat.getColor(getContext(),
                    a.getResourceId(R.styleable.PiaTextView_default_value_color, 0)));
        }
        a.recycle();
        if (PiaInterfaceConfiguration.instance.getLabelFont() != null) {
            setTypeface(PiaInterfaceConfiguration.instance.getLabelFont(), fontStyle);
        }
    }
}
