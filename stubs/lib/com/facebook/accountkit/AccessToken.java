// Stand-in for Account Kit's AccessToken: the token a successful phone verification hands back.
package com.facebook.accountkit;

public final class AccessToken {
    private final String mToken;

    public AccessToken(String token) {
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }
}
