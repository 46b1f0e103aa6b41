// Stand-in for Account Kit's LoginType: only phone sign-in.
package com.facebook.accountkit.ui;

public enum LoginType {
    PHONE
}
