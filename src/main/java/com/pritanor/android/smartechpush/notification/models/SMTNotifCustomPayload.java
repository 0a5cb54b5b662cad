/*
 * Holds three location strings (city, state, country) that setters can change and that can be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * write and read the strings in the same order, and CREATOR is what the platform uses to rebuild
 * instances.
 */
package com.pritanor.android.smartechpush.notification.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SMTNotifCustomPayload implements Parcelable {

  public String city;
  public String state;
  public String country;

  /**
   * Reads the strings in the order writeToParcel wrote them (city, state, country); reordering
   * either side would swap the fields after a round trip.
   */
  public SMTNotifCustomPayload(Parcel parcel) {
    this(parcel.readString(), parcel.readString(), parcel.readString());
  }

  public SMTNotifCustomPayload(String city, String state, String country) {
    this.city = city;
    this.state = state;
    this.country = country;
  }

  public final String getCity() {
    return city;
  }

  public final String getState() {
    return state;
  }

  public final String getCountry() {
    return country;
  }

  public final void setCity(String city) {
    this.city = city;
  }

  public final void setState(String state) {
    this.state = state;
  }

  public final void setCountry(String country) {
    this.country = country;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");

    parcel.writeString(city);
    parcel.writeString(state);
    parcel.writeString(country);
  }

  @Override
  public int describeContents() {
    // Zero reports that the parcel holds no file descriptors.
    return 0;
  }

  /**
   * Static CREATOR field that the Parcelable contract requires for unparcelling.
   */
  public static final CREATOR CREATOR = new CREATOR(null);

  public static final class CREATOR implements Parcelable.Creator<SMTNotifCustomPayload> {
    public CREATOR() {
    }

    public CREATOR(DefaultConstructorMarker g_2) {
      this();
    }

    @Override
    public SMTNotifCustomPayload createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new SMTNotifCustomPayload(parcel);
    }

    @Override
    public SMTNotifCustomPayload[] newArray(int size) {
      return new SMTNotifCustomPayload[size];
    }
  }
}
