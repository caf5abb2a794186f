package eu.quamera.pia

/** An error of a request to the payment terminal. */
interface TerminalRequestError
