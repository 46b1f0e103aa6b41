package com.example.ci_and_06.myapplication.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The redeem history reply, filled by Gson. Only its data list is used.
 */
public class RedeemHistory {

    @SerializedName("data")
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
