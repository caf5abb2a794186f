package com.quanoria.itf.android.taxibooking.mvp;

/**
 * An interface that all presenters should implement.
 */
public interface BasePresenter {

    /**
     * Implementations decide what each hook does; the interface sets no call order.
     */
    void subscribe();

    void unsubscribe();

    void destroy();
}
