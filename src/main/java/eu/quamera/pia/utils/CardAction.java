/*
 * Lists three card actions: save, pay by token, pay by new card.
 */
package eu.quamera.pia.utils;

public enum CardAction {
    SAVE_CARD(0),
    PAY_WITH_TOKEN_CARD(1),
    PAY_WITH_NEW_CARD(2);

    CardAction(int value) {
    }
}
