/*
 * Holds one Wingle package as five display strings, set once in the constructor and read through
 * getters; unlike the call-style packages it carries no dial code.
 */
package com.ixrenor.telenorpk.freepackages.Wingle;

/**
 * One Wingle device package, as display text. It has no code to dial.
 */
public class WDataProvider {

    private String title;
    private String detail;
    /**
     * Plain number text: the tile wraps it as "Rs. 2200/-" and the detail screen as "Rs.2200/-",
     * as CataloguesTest checks.
     */
    private String price;
    private String volume;
    private String validity;

    public WDataProvider(String title, String detail, String price, String volume,
                         String validity) {
        this.title = title;
        this.detail = detail;
        this.price = price;
        this.volume = volume;
        this.validity = validity;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getPrice() {
        return price;
    }

    public String getVolume() {
        return volume;
    }

    public String getValidity() {
        return validity;
    }
}
