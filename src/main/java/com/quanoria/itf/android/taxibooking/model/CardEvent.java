package com.quanoria.itf.android.taxibooking.model;

/**
 * Holds one Card in a final field, but the Card itself stays mutable.
 */
public class CardEvent {

    public final Card mCard;

    public CardEvent(Card card) {
        mCard = card;
    }

    public Card getCard() {
        return mCard;
    }
}
