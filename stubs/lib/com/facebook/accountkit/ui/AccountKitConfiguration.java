// Stand-in for Account Kit's AccountKitConfiguration: the login type and response type passed to
// AccountKitActivity as an Intent extra, made by AccountKitConfigurationBuilder.
package com.facebook.accountkit.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountKitConfiguration implements Parcelable {
    private final LoginType mLoginType;
    private final AccountKitActivity.ResponseType mResponseType;

    private AccountKitConfiguration(LoginType loginType, AccountKitActivity.ResponseType responseType) {
        mLoginType = loginType;
        mResponseType = responseType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mLoginType.name());
        dest.writeString(mResponseType.name());
    }

    public static final Parcelable.Creator<AccountKitConfiguration> CREATOR = new Parcelable.Creator<AccountKitConfiguration>() {
        @Override
        public AccountKitConfiguration createFromParcel(Parcel source) {
            LoginType loginType = LoginType.valueOf(source.readString());
            AccountKitActivity.ResponseType responseType = AccountKitActivity.ResponseType.valueOf(source.readString());
            return new AccountKitConfiguration(loginType, responseType);
        }

        @Override
        public AccountKitConfiguration[] newArray(int size) {
            return new AccountKitConfiguration[size];
        }
    };

    public static class AccountKitConfigurationBuilder {
        private final LoginType mLoginType;
        private final AccountKitActivity.ResponseType mResponseType;

        /**
         * The builder keeps only the login and response types; Account Kit's builder also takes
         * optional settings through setters such as setDefaultCountryCode, which this stub lacks.
         */
        public AccountKitConfigurationBuilder(LoginType loginType, AccountKitActivity.ResponseType responseType) {
            mLoginType = loginType;
            mResponseType = responseType;
        }

        public AccountKitConfiguration build() {
            return new AccountKitConfiguration(mLoginType, mResponseType);
        }
    }
}
