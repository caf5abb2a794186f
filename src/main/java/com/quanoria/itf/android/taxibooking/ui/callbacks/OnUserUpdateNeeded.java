package com.quanoria.itf.android.taxibooking.ui.callbacks;

/**
 * To notify the callee that the user-object has been updated in some way. The callee needs to update any views displaying the
 * User.
 */
public interface OnUserUpdateNeeded {

  /**
   * Takes no argument, so the implementer must fetch the current User itself.
   */
  void updateUser();

}
