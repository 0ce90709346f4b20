/*
 * Mutable holder for five strings: PR_No plus two pairs of description and detail. It performs no
 * checks, so any field may be null or empty, and each setter replaces one value.
 */
package com.jalderix.noki.walayat_ojab;

public class PR_Description {
    private String PR_No;
    private String PR_No_Decs;
    private String PR_Detail;
    private String PR_No2_Decs;
    private String PR_Detail2;

    /**
     * Arguments come in the order number, first description, first detail, second description,
     * second detail. All five are Strings, so swapped arguments still compile.
     */
    public PR_Description(String PR_No, String PR_No_Decs, String PR_Detail, String PR_No2_Decs, String PR_Detail2) {
        this.PR_No = PR_No;
        this.PR_No_Decs = PR_No_Decs;
        this.PR_Detail = PR_Detail;
        this.PR_No2_Decs = PR_No2_Decs;
        this.PR_Detail2 = PR_Detail2;
    }

    public String getPR_No() {
        return PR_No;
    }

    public void setPR_No(String PR_No) {
        this.PR_No = PR_No;
    }

    public String getPR_No_Decs() {
        return PR_No_Decs;
    }

    public void setPR_No_Decs(String PR_No_Decs) {
        this.PR_No_Decs = PR_No_Decs;
    }

    public String getPR_Detail() {
        return PR_Detail;
    }

    public void setPR_Detail(String PR_Detail) {
        this.PR_Detail = PR_Detail;
    }

    public String getPR_No2_Decs() {
        return PR_No2_Decs;
    }

    public void setPR_No2_Decs(String PR_No2_Decs) {
        this.PR_No2_Decs = PR_No2_Decs;
    }

    public String getPR_Detail2() {
        return PR_Detail2;
    }

    public void setPR_Detail2(String PR_Detail2) {
        this.PR_Detail2 = PR_Detail2;
    }
}
