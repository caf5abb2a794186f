/*
 * Builds a title bar in code as a horizontal row of three weighted slots: a left container, a
 * centered title and a right container. Background, title color and title font come from the
 * shared configuration, falling back to white, the pia black color and the default font.
 * setLeftView and setupRightView each replace the single view in their slot and attach a click
 * listener that is given this toolbar. setTitle and setTitleTextColor change the center text. The
 * navigation listener is a public field that is also read through the static getListener.
 */
package eu.quamera.pia.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import eu.quamera.pia.PiaInterfaceConfiguration;
import eu.quamera.pia.R;

import unnamed.LeftViewClickListener;
import unnamed.RightViewClickListener;

public class PiaToolbar extends LinearLayout {

    public View leftView;
    public RelativeLayout leftContainer;
    public LinearLayout titleContainer;
    public TextView titleView;
    public int titleColor;
    public RelativeLayout rightContainer;
    public View rightView;

    /**
     * Nothing in this class assigns it; callers set the field directly.
     */
    public NavigationListener listener;

    public interface NavigationListener {
        void onNavigate();
    }

    /**
     * Returns the public field as it stands, which is null until something assigns it.
     */
    public static NavigationListener getListener(PiaToolbar toolbar) {
        return toolbar.listener;
    }

    public PiaToolbar(Context context) {
        // Both shorter constructors delegate down to the three-argument one, so the layout is
        // always built the same way, with defStyle 0 by default.
        this(context, null);
    }

    public PiaToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PiaToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //By default set horizontal orientation
        setOrientation(HORIZONTAL);

        setOrientation(LinearLayout.HORIZONTAL);

        // Set the default background color (white)
        if(PiaInterfaceConfiguration.instance.getToolbarBackgroundColor() != null) {
            setBackgroundColor(PiaInterfaceConfiguration.instance.getToolbarBackgroundColor());
        } else {
            setBackgroundColor(Color.WHITE);
        }

        titleColor = (PiaInterfaceConfiguration.instance.getToolbarTitleColor() != null) ?
                PiaInterfaceConfiguration.instance.getToolbarTitleColor() :
                ContextCompat.getColor(getContext(), R.color.pia_black_color);

        // The slots use weights 2, 5 and 2. Of the width left after the two 20 px side margins,
        // each side slot gets 2/9 and the title 5/9, so 920 px leaves 880 px, split into about
        // 196, 489 and 196 px.
        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        leftParams.weight = 2.0f;
        leftParams.leftMargin = 20;
        leftParams.gravity = Gravity.CENTER;

        leftContainer = new RelativeLayout(getContext());
        leftContainer.setLayoutParams(leftParams);
        addView(leftContainer);

        LinearLayout.LayoutParams centerParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        centerParams.weight = 5.0f;

        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(VERTICAL);
        titleContainer.setLayoutParams(centerParams);

        titleView = new TextView(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        titleView.setLayoutParams(params);
        titleView.setGravity(Gravity.CENTER);

        // Set the default properties for the title
        titleView.setTextSize(18.0f);
        titleView.setTextColor(titleColor);
        if(PiaInterfaceConfiguration.instance.getLabelFont() != null) {
            titleView.setTypeface(PiaInterfaceConfiguration.instance.getLabelFont());
        }
        titleContainer.addView(titleView);
        // TextView runs its input filters on setText, so any title longer than 30 characters is
        // cut to its first 30.
        titleView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(30) });
        addView(titleContainer);

        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        rightParams.weight = 2.0f;
        rightParams.rightMargin = 20;
        rightParams.gravity = Gravity.CENTER;

        rightContainer = new RelativeLayout(getContext());
        rightContainer.setLayoutParams(rightParams);
        addView(rightContainer);
    }

    public void setLeftView(View view) {
        leftView = view;
        RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        lParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        lParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        // The left view is forced to 100 by 100 px with 10 px padding on every side, which leaves
        // 80 by 80 px for its content, centered vertically at the left edge.
        lParams.height = 100;
        lParams.width = 100;
        leftView.setLayoutParams(lParams);
        view.setPadding(10, 10, 10, 10);
        leftView.setOnClickListener(new LeftViewClickListener(this));
        // Clearing the container first keeps exactly one view in the slot when this is called
        // again.
        leftContainer.removeAllViews();
        leftContainer.addView(leftView);
    }

    /**
     * Sets the toolbar title.
     *
     * @param title The toolbar title.
     */
    public void setTitle(final CharSequence title) {
        // Each setTitle overload marks the title container visible before setting the text.
        titleContainer.setVisibility(VISIBLE);
        titleView.setText(title);
    }

    /**
     * Sets the toolbar title.
     *
     * @param resId The title string resource id.
     */
    public void setTitle(final int resId) {
        titleContainer.setVisibility(VISIBLE);
        titleView.setText(resId);
    }

    /**
     * Sets the toolbar text color
     *
     * @param resId The color value.
     */
    public void setTitleTextColor(final int resId) {
        // The argument goes straight to setTextColor, so it must already be a color value, not a
        // color resource id.
        titleView.setTextColor(resId);
    }

    /**
     * Unlike the left view, the right view keeps its own wrap-content size and sits 10 px from the
     * right edge.
     */
    public void setupRightView(View view) {
        rightView = view;

        RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        lParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        lParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        lParams.rightMargin = 10;
        rightView.setLayoutParams(lParams);

        rightView.setOnClickListener(new RightViewClickListener(this));
        // As on the left, an earlier right view is removed, so only the latest one stays and
        // receives clicks.
        rightContainer.removeAllViews();
        rightContainer.addView(rightView);
    }
}
