// Stand-in for Account Kit's PhoneNumber: the verified number, given back by toString().
package com.facebook.accountkit;

public final class PhoneNumber {
    private final String mNumber;

    public PhoneNumber(String number) {
        mNumber = number;
    }

    @Override
    public String toString() {
        return mNumber;
    }
}
