/*
 * Stand-in for com.google.android.gms.analytics.ecommerce.Product (Google Analytics for Android,
 * whose implementation no registry here serves): one product of an ecommerce hit. Plain fields, so
 * Gson stores and restores it.
 */
package com.google.android.gms.analytics.ecommerce;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects a product's fields through chained setters and turns them into hit parameters, each key
 * the given prefix plus a short field code. Unset fields and null dimension values are left out,
 * and toString uses an empty prefix.
 */
public class Product {
    private String id;
    private String name;
    private String category;
    private String brand;
    private String variant;
    private Double price;
    private Integer quantity;
    private Map<Integer, String> customDimensions = new LinkedHashMap<>();

    public Product setId(String id) {
        this.id = id;
        return this;
    }

    public Product setName(String name) {
        this.name = name;
        return this;
    }

    public Product setCategory(String category) {
        this.category = category;
        return this;
    }

    public Product setBrand(String brand) {
        this.brand = brand;
        return this;
    }

    public Product setVariant(String variant) {
        this.variant = variant;
        return this;
    }

    public Product setPrice(double price) {
        this.price = price;
        return this;
    }

    public Product setQuantity(int quantity) {
        this.quantity = quantity;
        return this;
    }

    public Product setCustomDimension(int index, String value) {
        customDimensions.put(index, value);
        return this;
    }

    /** The product's parameters, each key starting with prefix (e.g. "&pr1"). */
    public Map<String, String> build(String prefix) {
        Map<String, String> params = new LinkedHashMap<>();
        put(params, prefix + "id", id);
        put(params, prefix + "nm", name);
        put(params, prefix + "ca", category);
        put(params, prefix + "br", brand);
        put(params, prefix + "va", variant);
        put(params, prefix + "pr", price == null ? null : String.valueOf(price));
        put(params, prefix + "qt", quantity == null ? null : String.valueOf(quantity));
        if (customDimensions != null) {
            for (Map.Entry<Integer, String> entry : customDimensions.entrySet()) {
                put(params, prefix + "cd" + entry.getKey(), entry.getValue());
            }
        }
        return params;
    }

    private static void put(Map<String, String> params, String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
    }

    @Override
    public String toString() {
        return build("").toString();
    }
}
