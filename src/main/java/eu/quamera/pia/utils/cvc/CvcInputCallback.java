package eu.quamera.pia.utils.cvc;

/** Told by the card field watchers when a field's text changes and when it is complete. */
public interface CvcInputCallback {
    void onCardNumberChanged(String newValue);

    void advanceFocus();
}
