/*
 * Stand-in for com.google.android.gms.analytics.ecommerce.ProductAction (Google Analytics for
 * Android, whose implementation no registry here serves): the action (add, remove, checkout,
 * click, purchase) of an ecommerce hit and its transaction values.
 */
package com.google.android.gms.analytics.ecommerce;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProductAction {
    private final Map<String, String> params = new LinkedHashMap<>();

    public ProductAction(String action) {
        params.put("&pa", action);
    }

    public ProductAction setTransactionId(String id) {
        params.put("&ti", id);
        return this;
    }

    public ProductAction setTransactionAffiliation(String affiliation) {
        params.put("&ta", affiliation);
        return this;
    }

    public ProductAction setTransactionRevenue(double revenue) {
        params.put("&tr", String.valueOf(revenue));
        return this;
    }

    public ProductAction setTransactionTax(double tax) {
        params.put("&tt", String.valueOf(tax));
        return this;
    }

    public ProductAction setTransactionShipping(double shipping) {
        params.put("&ts", String.valueOf(shipping));
        return this;
    }

    public Map<String, String> build() {
        return new LinkedHashMap<>(params);
    }
}
