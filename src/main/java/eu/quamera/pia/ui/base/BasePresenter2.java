package eu.quamera.pia.ui.base;

/** A presenter attached to its screen while the screen is resumed. */
public interface BasePresenter2 {
    void attachView(DialogHost host);

    void detachView();

    void onNoOp();
}
