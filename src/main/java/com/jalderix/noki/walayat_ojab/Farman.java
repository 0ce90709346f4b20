/*
 * Holds one saying with its narrator, reference, optional note, a sign id and an authenticity
 * label. All seven fields are set once by the constructor and exposed only through getters, with
 * no setters. FarmanAdapter reads the text, narrator, reference, note and authenticity to fill a
 * list card.
 */
package com.jalderix.noki.walayat_ojab;

public class Farman {

    private int id;
    private String text;
    private String narrator;
    private String reference;
    private String note;
    private int signId;
    /**
     * Shown as a badge only when it is non-null and non-empty, and colored by exact match against
     * three labels.
     */
    private String authenticity;  // پلەی سەحەتی فەرمایش

    public Farman(int id, String text, String narrator, String reference, String note, int signId, String authenticity) {
        this.id = id;
        this.text = text;
        this.narrator = narrator;
        this.reference = reference;
        this.note = note;
        this.signId = signId;
        this.authenticity = authenticity;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getNarrator() {
        return narrator;
    }

    public String getReference() {
        return reference;
    }

    public String getNote() {
        return note;
    }

    public int getSignId() {
        return signId;
    }

    public String getAuthenticity() {
        return authenticity;
    }
}
