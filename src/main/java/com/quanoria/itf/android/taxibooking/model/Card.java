/*
 * Serializable payment card model with value semantics. fromNewApiCard converts a PaymentCard into
 * this type. Equality compares every field by content, and hashCode hashes the same seven fields,
 * so equal cards always hash alike. toString serializes the card through AppUtils.toJson2.
 */
package com.quanoria.itf.android.taxibooking.model;

import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard;
import com.quanoria.itf.android.taxibooking.util.StringUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

import unnamed.AppUtils;

/**
 * Payment card model.
 *
 */
public class Card implements Serializable {

	/**
	 * Java serialization checks this value on load, so changing it breaks reading cards that were
	 * already serialized.
	 */
	public static final long serialVersionUID = -624930994885745255L;

	public String accountNumber;
	public String friendlyName;
	public String id;
	public String lastDigits;
	public boolean primaryCard;
	public Date validThrough;
	/**
	 * This field has no setter, so outside the constructors it can only be changed by direct field
	 * access.
	 */
	public boolean mayHaveBankAxept;

	public Card() {
	    //Default constructor
    }

	public Card(String id, String friendlyName, String lastDigits, String accountNumber, Date validThrough, boolean primaryCard, boolean mayHaveBankAxept) {
		this.id = id;
		this.friendlyName = friendlyName;
		this.lastDigits = lastDigits;
		this.accountNumber = accountNumber;
		this.validThrough = validThrough;
		this.primaryCard = primaryCard;
		this.mayHaveBankAxept = mayHaveBankAxept;
	}

	/**
	 * Null-tolerant comparison. For example, equals(null, null) is true through the reference
	 * check, and equals(card, null) is false because the instance method rejects null.
	 * equals(null, card) is false because obj1 is null.
	 */
	public static boolean equals(Card obj1, Card obj2) {
		return obj1 == obj2 || obj1 != null && obj1.equals(obj2);
	}

	/**
	 * The id is turned into a string by concatenation, so an id of 42 becomes "42". All the other
	 * values are copied across unchanged, and the Date reference is shared rather than cloned.
	 */
	public static Card fromNewApiCard(@NotNull PaymentCard card) {
		return new Card(
				"" + card.getId(),
				card.getFriendlyName(),
				card.getLastDigits(),
				card.getAccountNumber(),
				card.getValidThrough(),
				card.getPrimaryCard(),
				card.getMayHaveBankAxept()
		);
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getFriendlyName() {
		return friendlyName;
	}

	public String getId() {
		return id;
	}

	public String getLastDigits() {
		return lastDigits;
	}

	public Date getValidThrough() {
		return validThrough;
	}

	public boolean isPrimaryCard() {
		return primaryCard;
	}

	public boolean mayHaveBankAxept() {
		return mayHaveBankAxept;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setFriendlyName(String friendlyName) {
		this.friendlyName = friendlyName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLastDigits(String lastDigits) {
		this.lastDigits = lastDigits;
	}

	public void setPrimaryCard(boolean primaryCard) {
		this.primaryCard = primaryCard;
	}

	public void setValidThrough(Date validThrough) {
		this.validThrough = validThrough;
	}

	@Override
	public String toString() {
		return AppUtils.toJson2(this);
	}

	@Override
	public boolean equals(Object otherObject) {
		if (this == otherObject) {
			return true;
		}
		if (otherObject == null || !(otherObject instanceof Card)) {
			return false;
		}
		// Two cards with identical strings and flags are equal even when they hold distinct Date
		// objects, as long as both dates mark the same millisecond. Two null dates also compare
		// equal.
		Card other = (Card) otherObject;
		// super.equals() only compares object references,
		// we need to compare objects by their content:
		return StringUtils.equals(id, other.id) &&
				StringUtils.equals(friendlyName, other.friendlyName) &&
				StringUtils.equals(lastDigits, other.lastDigits) &&
				StringUtils.equals(accountNumber, other.accountNumber) &&
				(validThrough == null ? other.validThrough == null
						: other.validThrough != null && validThrough.compareTo(other.validThrough) == 0) &&
				primaryCard == other.primaryCard &&
				mayHaveBankAxept == other.mayHaveBankAxept;
	}

	/**
	 * Date hashes by its millisecond value, so the cards treated as equal above also get the same
	 * hash. Both booleans are boxed into the array.
	 */
	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[]{id, friendlyName, lastDigits, accountNumber,
				validThrough, primaryCard, mayHaveBankAxept});
	}
}
