/*
 * Gson-mapped price and currency symbol, both strings, so display code can join them without
 * converting the price.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceTag {

    @SerializedName("price")
    @Expose
    public String price;
    @SerializedName("currency_symbol")
    @Expose
    public String currencySymbol;

    public String getPrice() {
        return price;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }
}
