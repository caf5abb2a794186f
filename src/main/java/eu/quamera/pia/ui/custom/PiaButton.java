/*
 * Styles a button from the shared PiaInterfaceConfiguration when it is inflated from XML. A
 * configured text color and background selector are used unless the use_default_only attribute is
 * true, in which case the default_value_color and default_value_drawable attributes are used
 * instead. A configured font is applied in bold in both cases.
 */
package eu.quamera.pia.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import eu.quamera.pia.PiaInterfaceConfiguration;
import eu.quamera.pia.R;

public class PiaButton extends AppCompatButton {

    public PiaButton(Context context) {
        super(context);
    }

    /**
     * Only this two-argument constructor, the one layout inflation uses, reads attributes and
     * applies the configuration; the other two constructors keep the plain AppCompat look.
     */
    public PiaButton(Context context, AttributeSet attrs) {
        super(context, attrs, android.support.v7.appcompat.R.attr.buttonStyle);

        //content from attrs
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.PiaButton, 0, 0);

        boolean defaultUiOnly = a.getBoolean(R.styleable.PiaButton_use_default_only, false);

        if(PiaInterfaceConfiguration.instance.getButtonTextColor() != null && !defaultUiOnly){
            setTextColor(PiaInterfaceConfiguration.instance.getButtonTextColor());
        } else {
            // getResourceId falls back to 0 here, so default_value_color must name a color
            // resource whenever this branch runs.
            setTextColor(ContextCompat.getColor(getContext(),
                    a.getResourceId(R.styleable.PiaButton_default_value_color, 0)));
        }
        // The font does not check use_default_only, so an opted-out button still gets the
        // configured typeface.
        if(PiaInterfaceConfiguration.instance.getButtonFont() != null){
            setTypeface(PiaInterfaceConfiguration.instance.getButtonFont(), Typeface.BOLD);
        }

        if(PiaInterfaceConfiguration.instance.getMainButtonBackgroundSelector() != null && !defaultUiOnly){
            setBackground(PiaInterfaceConfiguration.instance.getMainButtonBackgroundSelector());
        } else {
            setBackground(a.getDrawable(R.styleable.PiaButton_default_value_drawable));
        }
        // The TypedArray is recycled only after both fallback branches have read from it.
        a.recycle();
    }

    public PiaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
