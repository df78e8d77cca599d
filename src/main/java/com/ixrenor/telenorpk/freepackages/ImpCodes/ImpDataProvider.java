package com.ixrenor.telenorpk.freepackages.ImpCodes;

/**
 * One row of the important codes: the code, or how to send it, and what it does.
 */
public class ImpDataProvider {

    private String code;
    private String description;

    public ImpDataProvider(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
