/*
 * Holds one schedule entry as three strings; a database read fills these private fields by their
 * exact names, so renaming one stops its key from being read.
 */
package com.norrivex.mrjaforiqbal.model;

/**
 * One entry of "schedule". datetime holds epoch milliseconds as text.
 */
public class ScheduleItem {
    private String location;
    private String description;
    /**
     * For example, "86400000" is exactly one day after the epoch.
     */
    private String datetime;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDateTime() {
        return datetime;
    }

    public void setDateTime(String datetime) {
        this.datetime = datetime;
    }
}
