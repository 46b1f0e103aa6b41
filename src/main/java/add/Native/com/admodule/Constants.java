/*
 * Holds the keys, the encrypted base URLs and endpoint paths, and the integer ids that
 * AddShow.CallFinalApi switches on. Each byte array is the character codes of Base64 text, which
 * AndroidUtils.decryptUrl DES-decrypts with key. aesKey is used by Security to encrypt device
 * info. The ids are case labels, so any duplicate among those used in the switch fails to compile.
 */
package add.Native.com.admodule;

public class Constants {
    /**
     * DESKeySpec reads the first 8 bytes of this string's UTF-8 form. Changing it means
     * re-encrypting every byte array with the new key.
     */
    public static final String key = "YOUR_DES_KEY";

    /**
     * Base URL for callAPI. It is decrypted again on each callAPI call unless api.base_url is set.
     */
    public static final byte[] BASE_URL = {67, 57, 49, 67, 97, 76, 66, 76, 85, 118, 68, 119, 85, 65, 65, 73, 76, 55, 70, 81, 115, 97, 109, 53, 72, 100, 74, 73, 102, 50, 54, 112, 57, 83, 98, 70, 55, 48, 50, 103, 52, 52, 76, 77, 122, 85, 107, 68, 57, 78, 87, 115, 89, 87, 53, 109, 76, 56, 82, 118, 52, 86, 54, 73, 10};
    //LOGIN API

    public static final byte[] url_login = {78, 75, 77, 66, 78, 100, 113, 50, 82, 53, 81, 82, 116, 104, 49, 88, 100, 76, 99, 67, 74, 65, 61, 61, 10};
    /**
     * Within this module an id only selects a case in CallFinalApi; it is never sent to the
     * server.
     */
    static public final int id_login = 1298;

    public static final byte[] url_signup = {49, 70, 112, 107, 66, 122, 98, 102, 43, 108, 106, 74, 75, 79, 74, 100, 111, 117, 115, 50, 117, 103, 61, 61, 10};
    public static final byte[] url_add_coin = {47, 110, 100, 81, 66, 84, 121, 101, 66, 115, 78, 56, 114, 97, 112, 74, 72, 88, 76, 114, 49, 119, 61, 61, 10};
    public static final byte[] url_redeem_request = {84, 73, 121, 54, 114, 68, 117, 101, 78, 86, 85, 79, 75, 57, 68, 72, 101, 78, 47, 113, 101, 77, 107, 111, 52, 108, 50, 105, 54, 122, 97, 54, 10};
    public static final byte[] url_get_notification = {98, 73, 108, 121, 113, 75, 75, 100, 72, 110, 117, 86, 80, 104, 50, 85, 43, 105, 119, 111, 53, 65, 61, 61, 10};
    public static final byte[] url_get_balance = {81, 121, 65, 53, 89, 99, 53, 116, 67, 88, 109, 80, 121, 122, 77, 53, 104, 110, 81, 118, 85, 81, 61, 61, 10};
    public static final byte[] url_get_redeem_history = {119, 71, 87, 114, 121, 72, 109, 106, 75, 86, 114, 68, 108, 90, 99, 100, 66, 68, 107, 51, 98, 47, 43, 117, 103, 47, 117, 80, 100, 69, 119, 71, 10};

    static public final int id_signup = 1398;
    static public final int id_add_coin = 1498;
    static public final int id_redeem_request = 1598;
    static public final int id_get_notification = 1698;
    static public final int id_get_balance = 1798;
    static public final int id_get_redeem_history = 1898;

    //    date
    public static final byte[] url_date = {76, 119, 104, 71, 55, 68, 68, 98, 117, 76, 57, 117, 90, 105, 47, 69, 98, 43, 70, 101, 105, 65, 61, 61, 10};
    /**
     * Selects the getDate GET, which carries no token or device info.
     */
    static public final int id_date = 1998;

    //    transactions
    public static final byte[] url_get_transaction = {57, 122, 113, 121, 109, 84, 85, 85, 70, 57, 79, 76, 104, 51, 52, 97, 77, 75, 107, 49, 101, 101, 79, 108, 88, 103, 102, 115, 47, 57, 98, 122, 10};
    static public final int id_get_transaction = 2098;

    //    Get Ad id
    public static final byte[] url_getAdId = {73, 111, 57, 120, 107, 107, 112, 119, 115, 116, 77, 82, 116, 104, 49, 88, 100, 76, 99, 67, 74, 65, 61, 61, 10};
    /**
     * Requested through callAPIAD, so url_getAdId is resolved against url_baseforAd rather than
     * BASE_URL.
     */
    static public final int id_get_adId = 2198;

    /**
     * Base URL for callAPIAD; like BASE_URL, it must decrypt to a URL ending in "/".
     */
    public static final byte[] url_baseforAd = {85, 51, 50, 97, 97, 81, 106, 57, 110, 117, 107, 111, 77, 99, 52,54, 70, 111, 113, 102, 107, 57, 115, 117, 71, 101, 86, 69, 81, 106, 67, 74, 116, 67, 115, 56, 82, 120, 77, 101, 84, 87, 81, 61, 10};

    //    referrals
    public static final byte[] url_get_referrals = {84, 83, 73, 76, 71, 57, 120, 118, 102, 43, 115, 49, 73, 90, 113, 81, 103, 52, 52, 53, 84, 120, 71, 50, 72, 86, 100, 48, 116, 119, 73, 107, 10};
    static public final int id_get_referral = 2298;

    public static final byte[] url_getAdId_client = {72, 97, 75, 86, 83, 99, 78, 111, 43, 98, 110, 74, 75, 79, 74, 100, 111, 117, 115, 50, 117, 103, 61, 61, 10};
    /**
     * Sends url_getAdId_client through getDate on the BASE_URL client.
     */
    static public final int id_get_adid_clent = 2299;



    /**
     * PublicSignUP and ApplyPromoCode have no case in CallFinalApi; passing either one leaves call
     * null there.
     */
    static public final int PublicSignUP = 3498;
    static public final int ApplyPromoCode = 3598;
    /**
     * SecretKeySpec with AES needs 16, 24 or 32 bytes. This string's default-charset bytes set the
     * key length, for example AES-128 for 16 bytes.
     */
    static public final String aesKey ="YOUR_AES_KEY_16B";
}
