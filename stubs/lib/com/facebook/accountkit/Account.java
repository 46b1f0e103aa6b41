// Stand-in for Account Kit's Account: the signed-in account's id and verified phone number.
package com.facebook.accountkit;

public final class Account {
    private final String mId;
    private final PhoneNumber mPhoneNumber;

    public Account(String id, PhoneNumber phoneNumber) {
        mId = id;
        mPhoneNumber = phoneNumber;
    }

    public String getId() {
        return mId;
    }

    public PhoneNumber getPhoneNumber() {
        return mPhoneNumber;
    }
}
