/*
 * Holds a person's title, first name and last name, mapped from JSON keys of the same names.
 * writeToParcel writes title, first and last in that order, and NameCreator reads them back in
 * that order. equals and hashCode cover all three fields, with null allowed in each, and getters
 * expose the fields read-only.
 */
package com.braritia.devicedashboard.model.data.local.database.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Name implements Parcelable {
    /**
     * CREATOR is the static field Android uses to rebuild Name objects from a Parcel.
     */
    public static final Creator<Name> CREATOR = new NameCreator();
    @SerializedName("title")
    private String title;
    @SerializedName("first")
    private String first;
    @SerializedName("last")
    private String last;

    public Name() {
      // Mask 7 is 1|2|4, so all three fields are taken as null.
      this(null, null, null, 7, null);
    }

    public Name(String title, String first, String last) {
      this.title = title;
      this.first = first;
      this.last = last;
    }

    // конструктор с параметрами по умолчанию: биты mask означают, что поле берется как null
    public Name(String title, String first, String last, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : first, (mask & 4) != 0 ? null : last);
    }

    @Override
    public boolean equals(Object paramObject) {
      // The same reference returns true. Otherwise all three fields must match by Objects.equals,
      // where null equals null.
      if (this != paramObject) {
        if (paramObject instanceof Name) {
          Name other = (Name)paramObject;
          if (Objects.equals(this.title, other.title) && Objects.equals(this.first, other.first) && Objects.equals(this.last, other.last)) {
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
      String str = this.title;
      // A null part contributes 0. Example: title and last null with first "A" (hash 65) gives
      // (0*31+65)*31+0 = 2015.
      int lastHash = 0;
      int titleHash;
      if (str != null) {
        titleHash = str.hashCode();
      } else {
        titleHash = 0;
      }
      str = this.first;
      int firstHash;
      if (str != null) {
        firstHash = str.hashCode();
      } else {
        firstHash = 0;
      }
      str = this.last;
      if (str != null) {
        lastHash = str.hashCode();
      }
      return (titleHash * 31 + firstHash) * 31 + lastHash;
    }

    public final String getFirst()
    {
      return this.first;
    }

    public final String getLast()
    {
      return this.last;
    }

    public final String getTitle()
    {
      return this.title;
    }

    @Override
    public String toString() {
      return "Name(title=" + this.title + ", first=" + this.first + ", last=" + this.last + ")";
    }

    @Override
    public int describeContents()
    {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel param, int parcelableFlags)
    {
      // Null strings round-trip through writeString, so no presence flag is written.
      param.writeString(this.title);
      param.writeString(this.first);
      param.writeString(this.last);
    }

    public static final class NameCreator implements Creator<Name>
    {
      @Override
      public final Name createFromParcel(Parcel paramParcel)
      {
        // Arguments are read left to right, matching the write order of title, first and last.
        return new Name(paramParcel.readString(), paramParcel.readString(), paramParcel.readString());
      }

      @Override
      public final Name[] newArray(int size)
      {
        return new Name[size];
      }
    }
}
