/*
 * One entry of the redeem history reply, with every field read as text.
 */
package com.example.ci_and_06.myapplication.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the redeem history reply, filled by Gson.
 */
public class Datum {

    /**
     * Gson fills each field from the JSON key in its annotation; a key missing from the reply
     * leaves that field null.
     */
    @SerializedName("coins")
    private String coins;
    @SerializedName("updated_date")
    private String updatedDate;
    @SerializedName("email")
    private String email;
    @SerializedName("status")
    private String status;

    public String getCoins() {
        return coins;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getEmail() {
        return email;
    }

    public String getStatus() {
        return status;
    }
}
