package eu.quamera.pia.network;

import java.util.Calendar;

import eu.quamera.pia.network.model.Card;
import stubs.server.StubServer;

/**
 * STAND-IN for the payment SDK's client of the card payment terminal (billing). It answers unpaid:
 * every card registration is refused. Only test code may set {@link #acceptingServer}; then the
 * registration is accepted and the transaction is authorised on that in-process StubServer.
 */
public final class ApiClient {

    public static ApiClient instance;

    /** Test code only: the stub backend on which accepted registrations are authorised. */
    public static StubServer acceptingServer;

    public static ApiClient getInstance() {
        if (instance == null) instance = new ApiClient();
        return instance;
    }

    /** True when the terminal registered the card under the transaction. */
    public boolean registerCard(String transactionId, Card card) {
        StubServer server = acceptingServer;
        if (server == null) return false;
        Calendar expiry = Calendar.getInstance();
        expiry.setTime(card.getExpiryDate());
        server.authorizeCardTransaction(transactionId, card.getPan(), expiry.get(Calendar.MONTH) + 1, expiry.get(Calendar.YEAR));
        return true;
    }
}
