/*
 * Callback taking an int index for navigating to the main content.
 */
package com.quanoria.itf.android.taxibooking.ui.callbacks;

public interface OnNavigateToMainContentListener {

  void onNavigateToMainContent(int index);
}
