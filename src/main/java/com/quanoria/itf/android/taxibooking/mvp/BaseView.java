package com.quanoria.itf.android.taxibooking.mvp;

/**
 * An interface that all views should implement. A presenter is bound to the view
 * through {@link #setPresenter(Object)}.
 *
 * @param <T> T type of the Presenter.
 */
public interface BaseView<T> {

    /**
     * T is left open so each contract supplies its own Presenter type.
     */
    void setPresenter(T presenter);
}
