/*
 * Describes a payment wallet as three URLs, a full flag and a list of cards, with getters, setters
 * and a constructor that sets all five. toNewApiWalletWithoutCards copies it into the
 * lib.data.model Wallet type, keeping everything except the cards.
 */
package com.quanoria.itf.android.taxibooking.model;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import unnamed.AppUtils;

public class Wallet implements Serializable {

	/**
	 * Payment choices encoded as strings, so compare them with equals rather than ==.
	 */
	public static final String PAYMENT_ADD_CARD = "-1";
	public static final String PAYMENT_PAY_IN_CAR = "0";

	public static final long serialVersionUID = -2862829209011403954L;

	public String registerCardUrl;
	public String acceptUrl;
	public String cancelUrl;
	public boolean full;
	public List<Card> cards;

    /**
     * Passes Collections.emptyList(), which is immutable, so the result never carries this
     * wallet's cards; a null argument throws NullPointerException on the first field read.
     */
    public static com.quanoria.itf.android.taxibooking.lib.data.model.Wallet toNewApiWalletWithoutCards(Wallet wallet)
    {
        com.quanoria.itf.android.taxibooking.lib.data.model.Wallet newWallet = new com.quanoria.itf.android.taxibooking.lib.data.model.Wallet(wallet.registerCardUrl, wallet.acceptUrl, wallet.cancelUrl, wallet.full, Collections.emptyList());
        return newWallet;
    }

	public Wallet() {
	}

	public String getAcceptUrl() {
		return acceptUrl;
	}

	public String getCancelUrl() {
		return cancelUrl;
	}

	public List<Card> getCards() {
		return cards;
	}

	public String getRegisterCardUrl() {
		return registerCardUrl;
	}

	public boolean isFull() {
		return full;
	}

	public void setAcceptUrl(String acceptUrl) {
		this.acceptUrl = acceptUrl;
	}

	public void setCancelUrl(String cancelUrl) {
		this.cancelUrl = cancelUrl;
	}

	public void setCards(List<Card> cards) {
		this.cards = cards;
	}

	public void setFull(boolean full) {
		this.full = full;
	}

	public void setRegisterCardUrl(String registerCardUrl) {
		this.registerCardUrl = registerCardUrl;
	}

	@Override
	public String toString() {
		return AppUtils.toJson2(this);
	}

	public Wallet(String registerCardUrl, String acceptUrl, String cancelUrl, boolean full,
			List<Card> cards) {
		super();
		this.registerCardUrl = registerCardUrl;
		this.acceptUrl = acceptUrl;
		this.cancelUrl = cancelUrl;
		this.full = full;
		// Stores the caller's list reference without copying, so later changes to that list show
		// through getCards.
		this.cards = cards;
	}

}
