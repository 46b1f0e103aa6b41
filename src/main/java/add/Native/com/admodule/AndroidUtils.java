/*
 * Turns Constants' byte arrays into strings and builds the Retrofit clients that AddShow uses.
 * decryptUrl reads the bytes as Base64 text and DES-decrypts them with Constants.key. callAPI and
 * callAPIAD use its result as their base URL and share one timeout setup.
 */
package add.Native.com.admodule;

import java.io.UnsupportedEncodingException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AndroidUtils {

    /**
     * If any decryption step throws, the empty catch returns the Base64 text itself instead of the
     * plain string. DESKeySpec uses only the first 8 key bytes and throws when there are fewer.
     */
    public static String decryptUrl(byte[] urll) {

        String url_ = null;

        try {
            url_ = new String(urll,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        try {

            DESKeySpec keySpec = new DESKeySpec(Constants.key.getBytes("UTF8"));
            SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
            // Flag 0 is Base64.DEFAULT. A bare "DES" transformation uses the provider's default
            // mode and padding, which the stored bytes must match.
            byte[] decodedarray = android.util.Base64.decode(url_, 0);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] plainTextBytes = (cipher.doFinal(decodedarray));
            url_ = new String(plainTextBytes);



        } catch (Exception e) {

        }
        return url_;

    }

    public static API callAPI() throws NoSuchAlgorithmException, KeyManagementException {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base_url", decryptUrl(Constants.BASE_URL)))
                .addConverterFactory(GsonConverterFactory.create())
                .client(AndroidUtils.getOkHttpClient())
                .build();
        return retrofit.create(API.class);
    }

    public static API callAPIAD() throws NoSuchAlgorithmException, KeyManagementException {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base_url", decryptUrl(Constants.url_baseforAd)))
                .addConverterFactory(GsonConverterFactory.create())
                .client(AndroidUtils.getOkHttpClient())
                .build();
        return retrofit.create(API.class);
    }

    // Relies on the platform's default certificate and hostname checks
    public static OkHttpClient getOkHttpClient() {
        // A new client is built on every call, with connect, read and write timeouts of three
        // minutes each.
        return new OkHttpClient.Builder()
                .connectTimeout(3, TimeUnit.MINUTES) // connect timeout
                .readTimeout(3, TimeUnit.MINUTES)
                .writeTimeout(3, TimeUnit.MINUTES)
                .build();
    }


}
