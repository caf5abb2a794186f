// Stand-in for Groupie's kotlin-android-extensions module (com.xwray.groupie.kotlinandroidextensions,
// not served): a groupie ViewHolder that names its root view containerView, as a LayoutContainer does.
package com.xwray.groupie.kotlinandroidextensions;

import android.view.View;

public class ViewHolder extends com.xwray.groupie.ViewHolder {
    private final View containerView;

    public ViewHolder(View containerView) {
        super(containerView);
        this.containerView = containerView;
    }

    public View getContainerView() {
        return containerView;
    }
}
