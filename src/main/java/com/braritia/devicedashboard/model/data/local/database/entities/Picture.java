/*
 * Holds three image strings under the JSON keys large, medium and thumbnail; only medium has a
 * getter. writeToParcel writes large, medium and thumbnail in that order, and PictureCreator reads
 * them back in that order, so both must change together. equals and hashCode compare all three
 * fields, with null allowed in each.
 */
package com.braritia.devicedashboard.model.data.local.database.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Picture implements Parcelable {
    /**
     * CREATOR is the static field Android uses to rebuild Picture objects from a Parcel.
     */
    public static final Creator<Picture> CREATOR = new PictureCreator();
    @SerializedName("large")
    private String large;
    @SerializedName("medium")
    private String medium;
    @SerializedName("thumbnail")
    private String thumbnail;

    public Picture() {
      // Mask 7 is 1|2|4, so large, medium and thumbnail all start null.
      this(null, null, null, 7, null);
    }

    public Picture(String large, String medium, String thumbnail) {
      this.large = large;
      this.medium = medium;
      this.thumbnail = thumbnail;
    }

    // конструктор с параметрами по умолчанию: биты mask означают, что поле берется как null
    public Picture(String large, String medium, String thumbnail, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : large, (mask & 2) != 0 ? null : medium, (mask & 4) != 0 ? null : thumbnail);
    }

    @Override
    public boolean equals(Object paramObject) {
      // The same reference returns true. Otherwise all three fields must match by Objects.equals,
      // where two nulls count as equal.
      if (this != paramObject) {
        if (paramObject instanceof Picture) {
          Picture other = (Picture)paramObject;
          if (Objects.equals(this.large, other.large) && Objects.equals(this.medium, other.medium) && Objects.equals(this.thumbnail, other.thumbnail)) {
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
      String str = this.large;
      // A null field adds 0. Example: only thumbnail "x" (hash 120) set gives (0*31+0)*31+120 =
      // 120.
      int thumbnailHash = 0;
      int largeHash;
      if (str != null) {
        largeHash = str.hashCode();
      } else {
        largeHash = 0;
      }
      str = this.medium;
      int mediumHash;
      if (str != null) {
        mediumHash = str.hashCode();
      } else {
        mediumHash = 0;
      }
      str = this.thumbnail;
      if (str != null) {
        thumbnailHash = str.hashCode();
      }
      return (largeHash * 31 + mediumHash) * 31 + thumbnailHash;
    }

    public final String getMedium()
    {
      return this.medium;
    }

    @Override
    public String toString() {
      return "Picture(large=" + this.large + ", medium=" + this.medium + ", thumbnail=" + this.thumbnail + ")";
    }

    @Override
    public int describeContents()
    {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel param, int parcelableFlags)
    {
      // writeString handles null, so no flag precedes these strings.
      param.writeString(this.large);
      param.writeString(this.medium);
      param.writeString(this.thumbnail);
    }

    public static final class PictureCreator implements Creator<Picture>
    {
      @Override
      public final Picture createFromParcel(Parcel paramParcel)
      {
        // Arguments evaluate left to right, so the reads match the write order.
        return new Picture(paramParcel.readString(), paramParcel.readString(), paramParcel.readString());
      }

      @Override
      public final Picture[] newArray(int size)
      {
        return new Picture[size];
      }
    }
}
