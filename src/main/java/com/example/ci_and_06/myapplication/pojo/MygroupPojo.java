package com.example.ci_and_06.myapplication.pojo;

/**
 * One member row of the My Group list.
 */
public class MygroupPojo {

    public String name;
    public String number;
    public String id;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getId() {
        return id;
    }
}
