/*
 * Groups Activity instances into seven public static lists, one per flow. The class has no
 * methods, so the lists change only through direct access to these fields, and any entry stays
 * referenced until it is removed.
 */
package com.pelvavex.tiku.adjust.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityCollector {
    public static List<Activity> retrieveActivities = new ArrayList<>();
    public static List<Activity> registerActivities = new ArrayList<>();
    public static List<Activity> modifypwdActivities = new ArrayList<>();
    public static List<Activity> loginoutActivities = new ArrayList<>();
    public static List<Activity> examCityActivities = new ArrayList<>();
    public static List<Activity> dailyActivities = new ArrayList<>();
    public static List<Activity> payActivities = new ArrayList<>();
}
