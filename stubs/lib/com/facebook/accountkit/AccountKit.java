// Stand-in for Account Kit's AccountKit entry point: the account verified last by the stand-in
// AccountKitActivity is kept in memory for this process, and getCurrentAccount answers with it.
package com.facebook.accountkit;

public final class AccountKit {
    private static Account sCurrentAccount;

    private AccountKit() {
    }

    /**
     * Called by the stand-in AccountKitActivity when the user verifies a number.
     */
    public static void setCurrentAccount(Account account) {
        sCurrentAccount = account;
    }

    public static void getCurrentAccount(AccountKitCallback<Account> callback) {
        if (sCurrentAccount == null) {
            callback.onError(new AccountKitError("No account has been verified"));
        } else {
            callback.onSuccess(sCurrentAccount);
        }
    }
}
