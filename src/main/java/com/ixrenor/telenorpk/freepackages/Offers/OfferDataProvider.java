package com.ixrenor.telenorpk.freepackages.Offers;

import com.ixrenor.telenorpk.freepackages.Call.CallDataProvider;

/**
 * One offer, with the same fields as a call package.
 */
public class OfferDataProvider extends CallDataProvider {

    public OfferDataProvider(String title, String detail, String price, String volume,
                             String validity, String code) {
        super(title, detail, price, volume, validity, code);
    }
}
