/*
 * Callback taking an int index for setting the selected drawer item.
 */
package com.quanoria.itf.android.taxibooking.ui.callbacks;

public interface OnSelectDrawerItemListener {

  void onSetDrawerItem(int index);
}
