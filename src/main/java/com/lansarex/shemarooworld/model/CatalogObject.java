/*
 * Layout description of a catalogue read from JSON (plan_category_type, layout_type,
 * layout_scheme) that can also travel as a Parcel of three strings.
 */
package com.lansarex.shemarooworld.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CatalogObject implements Parcelable {

    @SerializedName("plan_category_type")
    @Expose
    public String planCategoryType;
    @SerializedName("layout_type")
    @Expose
    public String layoutType;
    @SerializedName("layout_scheme")
    @Expose
    public String layoutScheme;

    public String getPlanCategoryType() {
        return planCategoryType;
    }

    /**
     * This is the only setter, so the plan category type is the only value that can be changed
     * after reading.
     */
    public void setPlanCategoryType(String planCategoryType) {
        this.planCategoryType = planCategoryType;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public String getLayoutScheme() {
        return layoutScheme;
    }

    public CatalogObject() {
    }

    /**
     * Reads the strings in the order writeToParcel writes them; swapping either order would put
     * layout_type into planCategoryType, and so on.
     */
    protected CatalogObject(Parcel in) {
        planCategoryType = in.readString();
        layoutType = in.readString();
        layoutScheme = in.readString();
    }

    public static final Creator<CatalogObject> CREATOR = new Creator<CatalogObject>() {
        @Override
        public CatalogObject createFromParcel(Parcel in) {
            return new CatalogObject(in);
        }

        @Override
        public CatalogObject[] newArray(int size) {
            return new CatalogObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings survive the round trip as null.
        dest.writeString(planCategoryType);
        dest.writeString(layoutType);
        dest.writeString(layoutScheme);
    }
}
