/*
 * Holds the four address strings of a user, read from JSON keys of the same names through Gson
 * annotations. writeToParcel writes city, state, country and postcode in that order, and
 * LocationCreator reads them back in the same order, so the two must change together. equals and
 * hashCode compare all four fields and accept null in any of them.
 */
package com.braritia.devicedashboard.model.data.local.database.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Location implements Parcelable {
    /**
     * CREATOR is the static field Android looks up to rebuild Location objects from a Parcel.
     */
    public static final Creator<Location> CREATOR = new LocationCreator();
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("country")
    private String country;
    @SerializedName("postcode")
    private String postcode;

    public Location() {
      // Mask 15 is 1|2|4|8, so every field is taken as null.
      this(null, null, null, null, 15, null);
    }

    public Location(String city, String state, String country, String postcode) {
      this.city = city;
      this.state = state;
      this.country = country;
      this.postcode = postcode;
    }

    // конструктор с параметрами по умолчанию: биты mask означают, что поле берется как null
    public Location(String city, String state, String country, String postcode, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : city, (mask & 2) != 0 ? null : state, (mask & 4) != 0 ? null : country, (mask & 8) != 0 ? null : postcode);
    }

    @Override
    public boolean equals(Object paramObject) {
      // The same reference returns true at once. Otherwise the object must be a Location whose
      // four fields each match by Objects.equals, where two nulls count as equal.
      if (this != paramObject) {
        if (paramObject instanceof Location) {
          Location other = (Location)paramObject;
          if (Objects.equals(this.city, other.city) && Objects.equals(this.state, other.state) && Objects.equals(this.country, other.country) && Objects.equals(this.postcode, other.postcode)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode()
    {
      String str = this.city;
      // Each null field contributes 0. Example: city "a" (hash 97) with the rest null gives
      // ((97*31+0)*31+0)*31+0 = 2889727. Larger values wrap under int arithmetic.
      int postcodeHash = 0;
      int cityHash;
      if (str != null) {
        cityHash = str.hashCode();
      } else {
        cityHash = 0;
      }
      str = this.state;
      int stateHash;
      if (str != null) {
        stateHash = str.hashCode();
      } else {
        stateHash = 0;
      }
      str = this.country;
      int countryHash;
      if (str != null) {
        countryHash = str.hashCode();
      } else {
        countryHash = 0;
      }
      str = this.postcode;
      if (str != null) {
        postcodeHash = str.hashCode();
      }
      return ((cityHash * 31 + stateHash) * 31 + countryHash) * 31 + postcodeHash;
    }

    @Override
    public String toString() {
      return "Location(city=" + this.city + ", state=" + this.state + ", country=" + this.country + ", postcode=" + this.postcode + ")";
    }

    @Override
    public int describeContents()
    {
      // 0 means the parcel holds no file descriptors.
      return 0;
    }

    @Override
    public void writeToParcel(Parcel param, int parcelableFlags)
    {
      // writeString accepts null, so null fields come back as null.
      param.writeString(this.city);
      param.writeString(this.state);
      param.writeString(this.country);
      param.writeString(this.postcode);
    }

    public static final class LocationCreator implements Creator<Location>
    {
      @Override
      public final Location createFromParcel(Parcel paramParcel)
      {
        // Java evaluates arguments left to right, so the four reads follow the order in which they
        // were written.
        return new Location(paramParcel.readString(), paramParcel.readString(), paramParcel.readString(), paramParcel.readString());
      }

      @Override
      public final Location[] newArray(int size)
      {
        return new Location[size];
      }
    }
}
