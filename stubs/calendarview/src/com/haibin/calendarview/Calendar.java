// Stand-in for CalendarView's Calendar (com.haibin.calendarview), not served by any registry: only the members the app calls.
package com.haibin.calendarview;

/** A picked date; month is 1-based. */
public class Calendar {
    private int year;
    private int month;
    private int day;

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
