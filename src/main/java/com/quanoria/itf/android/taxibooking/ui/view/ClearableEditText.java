/*
 * Adds a clear button to a text field, drawn as its right compound drawable and shown only while
 * the field is focused and holds text. Focus changes and text changes toggle the icon; the text
 * changes arrive through a TextWatcherAdapter registered at construction. Touches in the icon area
 * empty the field and notify the Listener. The view registers itself as its own touch and focus
 * listener, so the public setters for those listeners are overridden to store outside listeners in
 * fields, and each handler forwards to them.
 */
package com.quanoria.itf.android.taxibooking.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.quanoria.itf.android.taxibooking.R;
import com.quanoria.itf.android.taxibooking.ui.adapter.TextWatcherAdapter;

public class ClearableEditText extends EditText implements View.OnTouchListener,
		View.OnFocusChangeListener, TextWatcherAdapter.TextWatcherListener {

	public Listener listener;
	public Drawable clearIcon;
	public View.OnFocusChangeListener focusListener;
	public OnTouchListener touchListener;
	
	public ClearableEditText(Context context) {
		super(context);
		initView();
	}

	public ClearableEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public final void initView() {
		// Index 2 is the right-hand drawable. One set in the layout becomes the clear icon;
		// otherwise a default is loaded.
		clearIcon = getCompoundDrawables()[2];

		// Use default clear icon if none has been set
		if (clearIcon == null) {
			clearIcon = getResources().getDrawable(R.drawable.ic_cross_inverted);
		}

		// Resize clear icon to be 75% of its original size
		clearIcon.setBounds(0, 0,
			(int) ((double) clearIcon.getIntrinsicWidth() * 0.75),
			(int) ((double) clearIcon.getIntrinsicHeight() * 0.75));

		// Hide clear icon by default
		setClearIconVisible(false);

		// Setup listeners
		super.setOnTouchListener(this);
		// These calls go to super because this class's own overrides only store outside listeners
		// and would not register the view itself.
		super.setOnFocusChangeListener(this);
		
		// Listen for text changes
		addTextChangedListener(new TextWatcherAdapter(this, this));
	}
	
	
	/**
	 * Interaction with clear button
	 */
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (getCompoundDrawables()[2] != null) {
			// The hit area starts the icon's intrinsic width left of the right padding edge: width
			// 400, padding 16 and intrinsic width 48 give x > 336. The check runs only while the
			// icon is shown.
			boolean tappedX = event.getX() > (getWidth() - getPaddingRight() 
				- clearIcon.getIntrinsicWidth());

			if (tappedX) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					setText("");
					if (listener != null) {
						listener.didClearText();
					}
				}
				
				// Every event in the icon area is consumed, ACTION_DOWN included, so the gesture's
				// ACTION_UP arrives here and clearing happens on release. The outside touch
				// listener never sees these events.
				return true;
			}
		}
		
		if (touchListener != null) {
			return touchListener.onTouch(view, event);
		}
		
		return false;
	}

	
	@Override
	public void onFocusChange(View view , boolean hasFocus) {
		if (hasFocus) {
			setClearIconVisible(!TextUtils.isEmpty(getText()));
		}
		else {
			setClearIconVisible(false);
		}
		
		if (focusListener != null) {
			focusListener.onFocusChange(view, hasFocus);
		}
	}

	
	@Override
	public void onTextChanged(EditText view, String text) {
		if (isFocused()) {
			setClearIconVisible(!TextUtils.isEmpty(text));
		}
	}


	public void setClearIconVisible(boolean visible) {
		// Any right-hand drawable counts as visible, and the drawables are reset only when
		// visibility actually changes.
		boolean wasVisible = getCompoundDrawables()[2] != null;
		
		if (visible != wasVisible) {
			Drawable drawable = visible ? clearIcon : null;
			
			setCompoundDrawables(
				getCompoundDrawables()[0],
				getCompoundDrawables()[1],
				drawable,
				getCompoundDrawables()[3]);
		}
	}
	
	
	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public interface Listener {
		
		public void didClearText();
	}
	
	
	@Override
	public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
		focusListener = l;
	}
	
	@Override
	public void setOnTouchListener(View.OnTouchListener l) {
		touchListener = l;
	}
}
