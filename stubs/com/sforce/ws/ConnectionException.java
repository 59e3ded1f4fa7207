// Stands in for the binding runtime's class of the same name: a small replacement written from its callers.
package com.sforce.ws;

/**
 * Thrown when a document does not match the binding that loads it.
 */
public class ConnectionException extends Exception {

    public ConnectionException(String message) {
        super(message);
    }
}
