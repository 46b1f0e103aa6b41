// Stand-in for Account Kit's AccountKitLoginResult: what the stand-in AccountKitActivity returns,
// either an access token or "cancelled". It never carries an error.
package com.facebook.accountkit;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds only a token and a cancelled flag; in Account Kit, AccountKitLoginResult is an interface
 * that also offers getAuthorizationCode, which this stub lacks.
 */
public final class AccountKitLoginResult implements Parcelable {
    private final AccessToken mAccessToken;
    private final boolean mCancelled;

    public AccountKitLoginResult(AccessToken accessToken, boolean cancelled) {
        mAccessToken = accessToken;
        mCancelled = cancelled;
    }

    public AccountKitError getError() {
        return null;
    }

    public boolean wasCancelled() {
        return mCancelled;
    }

    public AccessToken getAccessToken() {
        return mAccessToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mAccessToken == null ? null : mAccessToken.getToken());
        dest.writeInt(mCancelled ? 1 : 0);
    }

    public static final Parcelable.Creator<AccountKitLoginResult> CREATOR = new Parcelable.Creator<AccountKitLoginResult>() {
        @Override
        public AccountKitLoginResult createFromParcel(Parcel source) {
            String token = source.readString();
            boolean cancelled = source.readInt() != 0;
            return new AccountKitLoginResult(token == null ? null : new AccessToken(token), cancelled);
        }

        @Override
        public AccountKitLoginResult[] newArray(int size) {
            return new AccountKitLoginResult[size];
        }
    };
}
