// Stand-in for Account Kit's AccountKitActivity (a plain sign-in stand-in, no Facebook service):
// asks for a phone number in a UI built in code. Verify keeps the number as the current account
// and returns RESULT_OK with an access token; Back returns RESULT_CANCELED with a cancelled result.
package com.facebook.accountkit.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.accountkit.AccessToken;
import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.PhoneNumber;

import java.util.UUID;

public class AccountKitActivity extends Activity {
    public static final String ACCOUNT_KIT_ACTIVITY_CONFIGURATION = "AccountKitConfiguration";
    // The extra the caller reads the result from.
    private static final String LOGIN_RESULT = "account_kit_log_in_result";

    public enum ResponseType {
        TOKEN
    }

    private EditText mPhoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        mPhoneNumber = new EditText(this);
        mPhoneNumber.setHint("Phone number");
        mPhoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        layout.addView(mPhoneNumber, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        Button verify = new Button(this);
        verify.setText("Verify");
        verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verify();
            }
        });
        layout.addView(verify, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(layout);
    }

    private void verify() {
        String number = mPhoneNumber.getText().toString().trim();
        AccountKit.setCurrentAccount(new Account(UUID.randomUUID().toString(), new PhoneNumber(number)));
        AccountKitLoginResult result = new AccountKitLoginResult(new AccessToken(UUID.randomUUID().toString()), false);
        setResult(RESULT_OK, new Intent().putExtra(LOGIN_RESULT, result));
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED, new Intent().putExtra(LOGIN_RESULT, new AccountKitLoginResult(null, true)));
        finish();
    }
}
