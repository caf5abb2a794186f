/*
 * Card data as mutable fields, passed in through the constructor and changeable through the
 * setters. EntryPresenter.buildCard produces one, and PaymentActivity hands it to
 * ApiClient.registerCard along with the transaction id.
 */
package eu.quamera.pia.network.model;

import java.util.Date;

/** The card data the SDK sends to the payment terminal. */
public final class Card {
    private String pan;
    private String securityCode;
    /**
     * The Date is stored by reference and not copied. A caller that mutates the same Date object
     * later also changes this card's expiry.
     */
    private Date expiryDate;

    public Card(String pan, String securityCode, Date expiryDate) {
        this.pan = pan;
        this.securityCode = securityCode;
        this.expiryDate = expiryDate;
    }

    public String getPan() { return pan; }
    public void setPan(String pan) { this.pan = pan; }
    public String getSecurityCode() { return securityCode; }
    public void setSecurityCode(String securityCode) { this.securityCode = securityCode; }
    public Date getExpiryDate() { return expiryDate; }
    public void setExpiryDate(Date expiryDate) { this.expiryDate = expiryDate; }
}
