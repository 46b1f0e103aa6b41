/*
 * Holds app-wide constants as static fields: byte arrays named after server endpoints, a share
 * link prefix and a package name, integer request IDs, and two mutable strings. No logic runs
 * here. Other classes read the values through the class name, so every field is state shared
 * across the process. The arrays are kept as raw bytes rather than Strings, so any reader must
 * convert them before use. The integer IDs carry meaning only for the code that compares against
 * them.
 */
package com.example.ci_and_06.myapplication;

/**
 * All members are static, so the class is used without an instance. The final byte arrays can
 * still be changed element by element, because final only fixes the reference.
 */
public class Constantt {
    /*-------------------------------------------------api integration with add----------------------------------------------*/

    public static final byte[] URL_SignUp = {98, 88, 78, 47, 90, 71, 79, 85, 115, 53, 74, 101, 100, 80, 88, 98, 77
            , 121, 78, 97, 74, 69, 108, 110, 106, 81, 112, 69, 67, 70, 81, 82, 53, 81, 73, 78, 105,
            106, 121, 86, 80, 75, 53, 67, 82, 100, 81, 55, 68, 73, 98, 76, 109, 89, 108, 116, 116,
            76, 53, 83, 104, 116, 84, 54, 100, 121, 104, 117, 121, 43, 71, 75, 65, 104, 102, 119,
            10, 52, 47, 83, 106, 71, 101, 115, 56, 48, 51, 122, 43, 118, 106, 118, 65, 99, 82, 51, 73, 10};
    /**
     * Same shared opening as URL_SignUp; only the bytes after it distinguish this entry.
     */
    public static final byte[] URL_LogIn = {98, 88, 78, 47, 90, 71, 79, 85, 115, 53, 74, 101, 100, 80, 88, 98, 77
            , 121, 78, 97, 74, 69, 108, 110, 106, 81, 112, 69, 67, 70, 81, 82, 53, 81, 73, 78, 105,
            106, 121, 86, 80, 75, 53, 67, 82, 100, 81, 55, 68, 73, 98, 76, 109, 89, 108, 116, 116,
            76, 53, 83, 104, 116, 84, 54, 104, 53, 75, 67, 66, 103, 116, 90, 65, 101, 52, 50, 10,
            102, 86, 70, 97, 87, 56, 87, 89, 88, 56, 100, 56, 66, 112, 48, 47, 72, 75, 106, 66, 10};
    /**
     * Unlike the endpoint arrays around it, URL_Base starts with a different byte run. So do
     * URL_AdId and URL_Makerequest further down.
     */
    public static final byte[] URL_Base = {52, 97, 89, 80, 65, 57, 85, 85, 100, 52, 100, 51, 77, 47, 80, 56, 85
            , 104, 73, 104, 111, 78, 72, 84, 115, 76, 77, 100, 103, 81, 52, 112, 102, 89, 52, 108,
            55, 101, 48, 69, 88, 104, 97, 115, 47, 90, 52, 115, 72, 113, 115, 84, 100, 103, 69, 107,
            50, 49, 75, 71, 119, 117, 105, 85, 100, 86, 76, 106, 121, 75, 53, 116, 121, 87, 117, 53,
            10, 48, 116, 57, 115, 108, 67, 116, 98, 78, 103, 61, 61, 10};
    /**
     * Ends in the query key id=, so appending a package id gives a store listing link. For
     * example, Default_Share_URL + Package_Name yields the full link for the package named below.
     */
    public static final String Default_Share_URL = "https://play.google.com/store/apps/details?id=";
    /**
     * Request IDs that tell API calls apart. Each value is distinct, and they run from 1 to 29
     * with 10 left out. A new ID needs an unused number, or two calls become indistinguishable to
     * whatever compares on them.
     */
    public static final int ID_SignUp = 1;
    public static final int ID_LogIn = 2;
    public static final int ID_Balance = 3;
    public static final int ID_AddCoin = 4;
    public static final int ID_Notification = 5;
    public static final int ID_Get_Transaction = 6;
    public static final int ID_Redeem_History = 7;
    public static final int ID_Get_Referral_Level_One = 8;
    public static final int ID_Get_Referral_Level_Two = 9;
    /**
     * Numbering jumps from 9 to 11 here; no constant in this class takes the value 10.
     */
    public static final int ID_Redeem = 11;
    public static final int ID_Paytm = 12;
    public static final int ID_AddCointask2 = 13;
    public static final int ID_AddCointask3 = 14;
    public static final int ID_AddCointask4 = 15;
    public static final int ID_AddCointask5 = 16;
    public static final int ID_AddCointask6 = 17;
    public static final int ID_AddCointask7 = 18;
    public static final int ID_Ad = 19;
    public static final int ID_Get_Time = 20;
    public static final int ID_Redeemfree = 21;
    /**
     * Declared between two ID constants but is a String, not a request ID. Appended to
     * Default_Share_URL, it completes the share link.
     */
    public static final String Package_Name = "com.earning.app.earn";
    public static final int ID_Paytmfree = 22;
    /**
     * ID_AddCoin1 to ID_AddCoin7 take 23 to 29, apart from ID_AddCointask2 to ID_AddCointask7 at
     * 13 to 18. The two families never collide even though their names look alike.
     */
    public static final int ID_AddCoin1 = 23;
    public static final int ID_AddCoin2 = 24;
    public static final int ID_AddCoin3 = 25;
    public static final int ID_AddCoin4 = 26;
    public static final int ID_AddCoin5 = 27;
    public static final int ID_AddCoin6 = 28;
    public static final int ID_AddCoin7 = 29;
    public static final byte[] URL_AddCoin = {98, 88, 78, 47, 90, 71, 79, 85, 115, 53, 74, 101, 100, 80, 88, 98, 77,
            121, 78, 97, 74, 69, 108, 110, 106, 81, 112, 69, 67, 70, 81, 82, 53, 81, 73, 78, 105,
            106, 121, 86, 80, 75, 53, 67, 82, 100, 81, 55, 68, 73, 98, 76, 109, 89, 108, 116, 116,
            76, 53, 83, 104, 116, 84, 54, 56, 54, 99, 116, 75, 48, 113, 74, 114, 111, 78, 113, 10,
            70, 111, 106, 115, 72, 82, 53, 43, 76, 81, 54, 53, 112, 119, 76, 106, 119, 76, 99, 65, 10};
    public static final byte[] URL_Balence = {98, 88, 78, 47, 90, 71, 79, 85, 115, 53, 74, 101, 100, 80, 88, 98, 77, 121,
            78, 97, 74, 69, 108, 110, 106, 81, 112, 69, 67, 70, 81, 82, 53, 81, 73, 78, 105, 106, 121, 86, 80,
            75, 53, 67, 82, 100, 81, 55, 68, 73, 98, 76, 109, 89, 108, 116, 116, 76, 53, 83, 104, 116, 84, 54,
            76, 73, 102, 48, 106, 98, 109, 87, 56, 109, 56, 99, 10, 75, 71, 105, 54, 50, 112, 108, 76, 102, 120, 80,
            52, 87, 82, 74, 90, 81, 89, 99, 107, 10};
    /**
     * The tail after the shared opening begins with the same run here as in URL_Get_Transaction,
     * URL_Redeem_History and URL_Get_Referral. These arrays only separate a little further in.
     */
    public static final byte[] URL_Notification = {98, 88, 78, 47, 90, 71, 79, 85, 115, 53, 74, 101, 100, 80, 88, 98, 77, 121,
            78, 97, 74, 69, 108, 110, 106, 81, 112, 69, 67, 70, 81, 82, 53, 81, 73, 78, 105, 106, 121, 86, 80,
            75, 53, 67, 82, 100, 81, 55, 68, 73, 98, 76, 109, 89, 108, 116, 116, 76, 53, 83, 104, 116, 84, 54,
            99, 97, 70, 68, 78, 117, 51, 117, 99, 71, 76, 84, 10, 103, 119, 112, 104, 85, 102, 50, 114, 54, 121,
            79, 43, 43, 55, 99, 76, 90, 50, 83, 72, 68, 114, 109, 110, 65, 117, 80, 65, 116, 119, 65, 61, 10};
    public static final byte[] URL_Get_Transaction = {98, 88, 78, 47, 90, 71, 79, 85, 115, 53, 74, 101, 100, 80, 88, 98,
            77, 121, 78, 97, 74, 69, 108, 110, 106, 81, 112, 69, 67, 70, 81, 82, 53, 81, 73, 78, 105, 106, 121, 86, 80,
            75, 53, 67, 82, 100, 81, 55, 68, 73, 98, 76, 109, 89, 108, 116, 116, 76, 53, 83, 104, 116, 84, 54,
            99, 97, 70, 68, 78, 117, 51, 117, 99, 71, 73, 112, 10, 114, 80, 113, 52, 106, 52, 77, 82, 114, 112,
            118, 85, 66, 57, 116, 70, 80, 76, 112, 122, 69, 47, 104, 90, 69, 108, 108, 66, 104, 121, 81, 61, 10};
    public static final byte[] URL_Redeem_History = {98, 88, 78, 47, 90, 71, 79, 85, 115, 53, 74, 101, 100, 80, 88, 98, 77,
            121, 78, 97, 74, 69, 108, 110, 106, 81, 112, 69, 67, 70, 81, 82, 53, 81, 73, 78, 105, 106, 121, 86,
            80, 75, 53, 67, 82, 100, 81, 55, 68, 73, 98, 76, 109, 89, 108, 116, 116, 76, 53, 83, 104, 116, 84,
            54, 99, 97, 70, 68, 78, 117, 51, 117, 99, 71, 74, 79, 10, 100, 88, 55, 112, 84, 53, 86, 116, 51,
            48, 48, 48, 112, 116, 66, 77, 79, 56, 73, 69, 117, 75, 79, 84, 88, 50, 70, 48, 50, 116, 99, 61, 10};
    public static final byte[] URL_Get_Referral = {98, 88, 78, 47, 90, 71, 79, 85, 115, 53, 74, 101, 100, 80, 88, 98, 77, 121,
            78, 97, 74, 69, 108, 110, 106, 81, 112, 69, 67, 70, 81, 82, 53, 81, 73, 78, 105, 106, 121, 86, 80,
            75, 53, 67, 82, 100, 81, 55, 68, 73, 98, 76, 109, 89, 108, 116, 116, 76, 53, 83, 104, 116, 84, 54,
            99, 97, 70, 68, 78, 117, 51, 117, 99, 71, 73, 47, 10, 101, 122, 56, 56, 77, 70, 43, 84, 76, 111, 122,
            47, 69, 51, 85, 104, 121, 70, 86, 50, 120, 51, 119, 71, 110, 84, 56, 99, 113, 77, 69, 61, 10};
    public static final byte[] URL_AdId = {51, 104, 90, 55, 66, 68, 119, 75, 77, 85, 80, 65, 43, 86, 87, 82, 55, 56,
            65, 76, 86, 51, 77, 101, 109, 88, 74, 56, 74, 122, 112, 88, 97, 76, 79, 114, 72, 104,
            103, 101, 102, 120, 104, 90, 98, 116, 117, 99, 74, 122, 107, 85, 120, 108, 88, 106, 75,
            75, 78, 90, 77, 81, 86, 51, 56, 79, 120, 87,120, 75, 51, 84, 51, 120, 86, 67, 10,
            120, 100, 47, 71, 106, 111, 102, 48, 87, 81, 61, 61, 10};
    public static final byte[] URL_Today_Date = {98, 88, 78, 47, 90, 71, 79, 85, 115, 53, 74, 101, 100, 80, 88, 98, 77, 121,
            78, 97, 74, 69, 108, 110, 106, 81, 112, 69, 67, 70, 81, 82, 53, 81, 73, 78, 105, 106, 121, 86, 80,
            75, 53, 67, 82, 100, 81, 55, 68, 73, 98, 76, 109, 89, 108, 116, 116, 76, 53, 83, 104, 116, 84, 54,
            104, 69, 80, 65, 97, 114, 48, 86, 104, 118, 55, 84, 10, 102, 100, 53, 97, 106, 51, 83, 102, 101, 102,
            55, 122, 120, 51, 68, 77, 75, 122, 89, 49, 10};
    /**
     * Matches URL_Redeem_History byte for byte well past the common opening. The two arrays
     * diverge only in the last part of the tail, so an edit there must keep them distinct.
     */
    public static final byte[] URL_Redeemamount={98,88,78,47,90,71,79,85,115,53,74,101,100,80,88,98,
        77,121,78,97,74,69,108,110,106,81,112,69,67,70,81,82,53,81,73,78,105,106,121,
        86,80,75,53,67,82,100,81,55,68,73,98,76,109,89,108,116,116,76,53,83,104,116,84,
        54,99,97,70,68,78,117,51,117,99,71,74,79,10,100,88,55,112,84,53,86,116,51,
        47,67,77,69,47,111,102,109,109,113,78,68,77,116,81,69,87,67,105,115,82,65,61,10};
    public static final byte[] URL_Makerequest={67,57,49,67,97,76,66,76,85,118,68,119,85,65,65,73,76,
        55,70,81,115,97,109,53,72,100,74,73,102,50,54,112,100,85,83,98,98,78,98,67,
        52,88,82,66,81,122,115,120,48,114,119,69,78,86,102,108,85,115,78,74,102,97,
        65,112,65,117,81,74,99,111,116,74,109,57,49,117,10,90,105,47,69,98,43,70,
        101,105,65,61,61,10};
    /**
     * Not final, so any class can assign it at run time. It starts empty and holds whatever value
     * was stored last.
     */
    public static String API_AdId="";
    /**
     * Same mutable pattern as API_AdId. Code that reads it before any assignment gets an empty
     * string rather than null, so a null check alone cannot tell that it is unset.
     */
    public static String todayDate="";
}
