/*
 * Holds one event parsed from a JSON object, with English and Urdu copies of each text field. It
 * also carries a Gregorian date and an API flag that callers set after parsing. Each
 * language-taking getter returns the Urdu field only for exactly "ur" and the English field for
 * any other value, null included.
 */
package com.jalderix.noki.walayat_ojab;

import org.json.JSONException;
import org.json.JSONObject;

public class ShiaEvent {
    private int id;
    private int hijriDay;
    private int hijriMonth;
    private String islamicMonthNameEn;
    private String islamicMonthNameUr;
    private String eventType;
    private int priority;
    private String nameEn;
    private String nameUr;
    private String shortDescEn;
    private String shortDescUr;
    private String descriptionEn;
    private String descriptionUr;
    private String amalEn;
    private String amalUr;
    private String referenceEn;
    private String referenceUr;
    /**
     * Not read from JSON; it is null until setCalculatedDate is called.
     */
    private GregorianDate calculatedDate;
    /**
     * Starts false; SEEventAdapter appends " *" to the shown date while this flag is false.
     */
    private boolean dateFromAPI = false;

    /**
     * id, hijri_day and hijri_month are required: getInt throws JSONException if a key is missing
     * or cannot be read as an int. Every other key is optional. event_type defaults to "WILADAT",
     * priority defaults to 5, and the text fields default to "".
     */
    public ShiaEvent(JSONObject json) throws JSONException {
        this.id = json.getInt("id");
        this.hijriDay = json.getInt("hijri_day");
        this.hijriMonth = json.getInt("hijri_month");
        this.islamicMonthNameEn = json.optString("islamic_month_name_en", "");
        this.islamicMonthNameUr = json.optString("islamic_month_name_ur", "");
        this.eventType = json.optString("event_type", "WILADAT");
        this.priority = json.optInt("priority", 5);
        this.nameEn = json.optString("name_en", "");
        this.nameUr = json.optString("name_ur", "");
        this.shortDescEn = json.optString("short_desc_en", "");
        this.shortDescUr = json.optString("short_desc_ur", "");
        this.descriptionEn = json.optString("description_en", "");
        this.descriptionUr = json.optString("description_ur", "");
        this.amalEn = json.optString("amal_en", "");
        this.amalUr = json.optString("amal_ur", "");
        this.referenceEn = json.optString("reference_en", "");
        this.referenceUr = json.optString("reference_ur", "");
    }

    // Getters
    public int getId() { return id; }
    public int getHijriDay() { return hijriDay; }
    public int getHijriMonth() { return hijriMonth; }
    public String getIslamicMonthNameEn() { return islamicMonthNameEn; }
    public String getIslamicMonthNameUr() { return islamicMonthNameUr; }
    public String getEventType() { return eventType; }
    public int getPriority() { return priority; }
    public String getNameEn() { return nameEn; }
    public String getNameUr() { return nameUr; }
    public String getShortDescEn() { return shortDescEn; }
    public String getShortDescUr() { return shortDescUr; }
    public String getDescriptionEn() { return descriptionEn; }
    public String getDescriptionUr() { return descriptionUr; }
    public String getAmalEn() { return amalEn; }
    public String getAmalUr() { return amalUr; }
    public String getReferenceEn() { return referenceEn; }
    public String getReferenceUr() { return referenceUr; }
    public GregorianDate getCalculatedDate() { return calculatedDate; }
    public boolean isDateFromAPI() { return dateFromAPI; }

    // Setters
    public void setCalculatedDate(GregorianDate calculatedDate) {
        this.calculatedDate = calculatedDate;
    }

    public void setDateFromAPI(boolean dateFromAPI) {
        this.dateFromAPI = dateFromAPI;
    }

    /**
     * Joins the day and month name with a space. For example, day 10 with English month name
     * "Muharram" gives "10 Muharram", and an empty month name leaves "10 " with a trailing space.
     */
    public String getIslamicDate(String language) {
        if ("ur".equals(language)) {
            return String.format("%d %s", hijriDay, islamicMonthNameUr);
        } else {
            return String.format("%d %s", hijriDay, islamicMonthNameEn);
        }
    }

    /**
     * This getter and the four below it share one rule: "ur" selects the Urdu field and anything
     * else selects the English one, and the field may be "" if the JSON lacked it.
     */
    public String getName(String language) {
        if ("ur".equals(language)) {
            return nameUr;
        } else {
            return nameEn;
        }
    }

    public String getShortDesc(String language) {
        if ("ur".equals(language)) {
            return shortDescUr;
        } else {
            return shortDescEn;
        }
    }

    public String getDescription(String language) {
        if ("ur".equals(language)) {
            return descriptionUr;
        } else {
            return descriptionEn;
        }
    }

    public String getAmal(String language) {
        if ("ur".equals(language)) {
            return amalUr;
        } else {
            return amalEn;
        }
    }

    public String getReference(String language) {
        if ("ur".equals(language)) {
            return referenceUr;
        } else {
            return referenceEn;
        }
    }
}
