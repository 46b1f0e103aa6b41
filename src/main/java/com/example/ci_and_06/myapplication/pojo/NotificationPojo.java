package com.example.ci_and_06.myapplication.pojo;

/**
 * One notification row: its text and its date.
 */
public class NotificationPojo {

    public String name;
    public String date;

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }
}
