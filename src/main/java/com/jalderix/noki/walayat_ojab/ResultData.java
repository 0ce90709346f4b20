/*
 * Carries one person's name, mother's name and date-of-birth string, plus the values computed from
 * them: abjad totals, digit roots, a grand total and descriptive text fields. Because it is
 * Serializable, the whole object can be put into an Intent extra or Bundle. The constructor stores
 * only the three inputs, and every computed value must then be filled in through its setter.
 */
package com.jalderix.noki.walayat_ojab;

import java.io.Serializable;

public class ResultData implements Serializable {
    /**
     * These three input strings are the only fields the constructor sets.
     */
    private String name, motherName, dob;
    /**
     * Stored as longs, and so is grandTotal, unlike the int root fields.
     */
    private long nameAbjad, motherAbjad;
    /**
     * Until their setters run, these keep Java's default of 0, so 0 cannot be told apart from a
     * value that was never computed.
     */
    private int dobRoot, totalRoot, nameRoot, motherRoot;
    private long grandTotal;
    /**
     * Like all the text fields below, these remain null until their setters are called.
     */
    private String zodiac, planet, element;
    private String luckyNumbers, luckyDay, stone, ismAzam;
    private String futureDirection, dua;

    /**
     * No input is checked, so null or empty strings are stored as they are.
     */
    public ResultData(String name, String motherName, String dob) {
        this.name = name;
        this.motherName = motherName;
        this.dob = dob;
    }

    // Getters and Setters
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public String getMotherName() { return motherName; }
    public void setMotherName(String motherName) { this.motherName = motherName; }

    public String getDob() { return dob; }
    public void setDob(String dob) { this.dob = dob; }

    public long getNameAbjad() { return nameAbjad; }
    public void setNameAbjad(long nameAbjad) { this.nameAbjad = nameAbjad; }

    public long getMotherAbjad() { return motherAbjad; }
    public void setMotherAbjad(long motherAbjad) { this.motherAbjad = motherAbjad; }

    public int getDobRoot() { return dobRoot; }
    public void setDobRoot(int dobRoot) { this.dobRoot = dobRoot; }

    public long getGrandTotal() { return grandTotal; }
    public void setGrandTotal(long grandTotal) { this.grandTotal = grandTotal; }

    public int getNameRoot() { return nameRoot; }
    public void setNameRoot(int nameRoot) { this.nameRoot = nameRoot; }

    public int getMotherRoot() { return motherRoot; }
    public void setMotherRoot(int motherRoot) { this.motherRoot = motherRoot; }

    public int getTotalRoot() { return totalRoot; }
    public void setTotalRoot(int totalRoot) { this.totalRoot = totalRoot; }

    public String getZodiac() { return zodiac; }
    public void setZodiac(String zodiac) { this.zodiac = zodiac; }

    public String getPlanet() { return planet; }
    public void setPlanet(String planet) { this.planet = planet; }

    public String getElement() { return element; }
    public void setElement(String element) { this.element = element; }

    public String getLuckyNumbers() { return luckyNumbers; }
    public void setLuckyNumbers(String luckyNumbers) { this.luckyNumbers = luckyNumbers; }

    public String getLuckyDay() { return luckyDay; }
    public void setLuckyDay(String luckyDay) { this.luckyDay = luckyDay; }

    public String getStone() { return stone; }
    public void setStone(String stone) { this.stone = stone; }

    public String getIsmAzam() { return ismAzam; }
    public void setIsmAzam(String ismAzam) { this.ismAzam = ismAzam; }

    public String getFutureDirection() { return futureDirection; }
    public void setFutureDirection(String futureDirection) { this.futureDirection = futureDirection; }

    public String getDua() { return dua; }
    public void setDua(String dua) { this.dua = dua; }
}
