// Stand-in for Account Kit's AccountKitError: a message saying why a request failed.
package com.facebook.accountkit;

public final class AccountKitError {
    private final String mMessage;

    public AccountKitError(String message) {
        mMessage = message;
    }

    @Override
    public String toString() {
        return "AccountKitError: " + mMessage;
    }
}
