package com.ixrenor.telenorpk.freepackages.SMS;

import com.ixrenor.telenorpk.freepackages.Call.CallDataProvider;

/**
 * One SMS bundle, with the same fields as a call package.
 */
public class SmSDataProvider extends CallDataProvider {

    public SmSDataProvider(String title, String detail, String price, String volume,
                           String validity, String code) {
        super(title, detail, price, volume, validity, code);
    }
}
