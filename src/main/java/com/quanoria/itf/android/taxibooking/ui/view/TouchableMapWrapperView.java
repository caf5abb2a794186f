/*
 * Holds one optional dispatcher that dispatchTouchEvent hands each event to. The dispatcher only
 * observes: its call returns nothing, and normal dispatch to the children follows unchanged.
 */
package com.quanoria.itf.android.taxibooking.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.quanoria.itf.android.taxibooking.util.LogUtils;

/**
 * Map wrapper that can be assigned a touch-event dispatcher, which receives
 * every touch event before normal dispatching.
 */
public class TouchableMapWrapperView extends FrameLayout {

	public static final String TAG = LogUtils
		.makeLogTag(TouchableMapWrapperView.class.getSimpleName());
	
	public TouchEventDispatcher dispatcher;

	
	public TouchableMapWrapperView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public TouchableMapWrapperView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TouchableMapWrapperView(Context context) {
		super(context);
	}

	/**
	 * FrameLayout gained its four-argument constructor at API 21, so this constructor is marked
	 * for that level and must only be used there.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public TouchableMapWrapperView(Context context, AttributeSet attrs, int defStyleAttr,
		int defStyleRes) {

		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (dispatcher != null) {
			dispatcher.dispatchTouchEvent(event);
		}
		// The result comes only from normal dispatch, so the dispatcher cannot consume an event
		// and the map still receives every gesture.
		return super.dispatchTouchEvent(event);
	}

	public void setTouchEventDispatcher(TouchEventDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	public interface TouchEventDispatcher {
		void dispatchTouchEvent(MotionEvent event);
	}
}
