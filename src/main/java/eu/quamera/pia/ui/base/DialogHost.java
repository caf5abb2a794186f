package eu.quamera.pia.ui.base;

/** A screen that can show the SDK's progress dialog. */
public interface DialogHost {
    void showDialog();

    void hideDialog();
}
