package com.ixrenor.telenorpk.freepackages.GInternet;

import com.ixrenor.telenorpk.freepackages.Call.CallDataProvider;

/**
 * One 3G/4G internet bundle, with the same fields as a call package.
 */
public class GDataProvider extends CallDataProvider {

    public GDataProvider(String title, String detail, String price, String volume,
                         String validity, String code) {
        super(title, detail, price, volume, validity, code);
    }
}
