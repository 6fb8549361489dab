/*
 * Holds one user record: id, gender, email, phone and cell as plain values, plus nested Name,
 * Location and Picture objects, mapped from JSON through Gson keys. equals and hashCode combine
 * all eight fields and call the nested types' own equals and hashCode. In the Parcel format, a
 * flag int precedes the id and each nested object: 1 followed by the data, or 0 alone for null.
 * UserCreator reads the fields back in exactly that order, so writeToParcel and createFromParcel
 * must change together.
 */
package com.braritia.devicedashboard.model.data.local.database.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class User
  implements Parcelable
{
  public static final Creator<User> CREATOR = new UserCreator();
  @SerializedName("email")
  private String email;
  @SerializedName("gender")
  private String gender;
  /**
   * The JSON key is "uid" even though the field is id.
   */
  @SerializedName("uid")
  private Integer id;
  @SerializedName("location")
  private Location location;
  @SerializedName("cell")
  private String cell;
  @SerializedName("phone")
  private String phone;
  @SerializedName("name")
  private Name name;
  @SerializedName("picture")
  private Picture picture;

  public User() {
    // Mask 255 (0xFF) sets all eight bits, so every field starts null.
    this(null, null, null, null, null, null, null, null, 255, null);
  }

  public User(Integer id , String gender, Name name, Location location, String email, String phone, String cell, Picture picture) {
    this.id = id;
    this.gender = gender;
    this.name = name;
    this.location = location;
    this.email = email;
    this.phone = phone;
    this.cell = cell;
    this.picture = picture;
  }

  // конструктор с параметрами по умолчанию: биты mask означают, что поле берется как null
  public User(Integer id, String gender, Name name, Location location, String email, String phone, String cell, Picture picture, int mask, DefaultConstructorMarker marker) {
    // The bits follow parameter order, from 1 for id up to 0x80 for picture. The last test is
    // written as == 0 but means the same: picture is kept only when its bit is clear. Example:
    // mask 0x11 nulls id and email and keeps the rest.
    this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : gender, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : location,
        (mask & 0x10) != 0 ? null : email, (mask & 0x20) != 0 ? null : phone, (mask & 0x40) != 0 ? null : cell,
        (mask & 0x80) == 0 ? picture : null);
  }

  public final String getEmail()
  {
    return this.email;
  }

  public final String getGender()
  {
    return this.gender;
  }

  public final Name getName()
  {
    return this.name;
  }

  public final String getPhone()
  {
    return this.phone;
  }

  public final Picture getPicture()
  {
    return this.picture;
  }

  @Override
  public boolean equals(Object paramObject) {
    // The same reference returns true. Otherwise all eight fields must match by Objects.equals,
    // which calls the nested classes' equals for name, location and picture.
    if (this != paramObject) {
      if (paramObject instanceof User) {
        User other = (User)paramObject;
        if (Objects.equals(this.id, other.id) && Objects.equals(this.gender, other.gender) && Objects.equals(this.name, other.name) && Objects.equals(this.location, other.location) && Objects.equals(this.email, other.email) && Objects.equals(this.phone, other.phone) && Objects.equals(this.cell, other.cell) && Objects.equals(this.picture, other.picture)) {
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
    Integer id = this.id;
    // Nested fields use their own hashCode, and a null field adds 0. Example: only cell "c" (hash
    // 99) set gives 0*31+99 = 99 before the last step, then 99*31+0 = 3069.
    int pictureHash = 0;
    int idHash;
    if (id != null) {
      idHash = id.hashCode();
    } else {
      idHash = 0;
    }
    String str = this.gender;
    int genderHash;
    if (str != null) {
      genderHash = str.hashCode();
    } else {
      genderHash = 0;
    }
    Object object = this.name;
    int nameHash;
    if (object != null) {
      nameHash = object.hashCode();
    } else {
      nameHash = 0;
    }
    object = this.location;
    int locationHash;
    if (object != null) {
      locationHash = object.hashCode();
    } else {
      locationHash = 0;
    }
    str = this.email;
    int emailHash;
    if (str != null) {
      emailHash = str.hashCode();
    } else {
      emailHash = 0;
    }
    str = this.phone;
    int phoneHash;
    if (str != null) {
      phoneHash = str.hashCode();
    } else {
      phoneHash = 0;
    }
    str = this.cell;
    int cellHash;
    if (str != null) {
      cellHash = str.hashCode();
    } else {
      cellHash = 0;
    }
    object = this.picture;
    if (object != null) {
      pictureHash = object.hashCode();
    }
    return ((((((idHash * 31 + genderHash) * 31 + nameHash) * 31 + locationHash) * 31 + emailHash) * 31 + phoneHash) * 31 + cellHash) * 31 + pictureHash;
  }

  @Override
  public String toString() {
    return "User(id=" + this.id + ", gender=" + this.gender + ", name=" + this.name + ", location=" + this.location + ", email=" + this.email + ", phone=" + this.phone + ", cell=" + this.cell + ", picture=" + this.picture + ")";
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel param, int parcelableFlags)
  {
    // An Integer cannot go through writeString, so a 1 flag is written followed by the int, or a
    // lone 0 for null.
    Object value = this.id;
    if (value != null)
    {
      param.writeInt(1);
      param.writeInt(((Integer)value).intValue());
    }
    else
    {
      param.writeInt(0);
    }
    param.writeString(this.gender);
    value = this.name;
    // Nested objects are written inline right after their flag, in the field order their own
    // creators expect.
    if (value != null)
    {
      param.writeInt(1);
      ((Name)value).writeToParcel(param, 0);
    }
    else
    {
      param.writeInt(0);
    }
    value = this.location;
    if (value != null)
    {
      param.writeInt(1);
      ((Location)value).writeToParcel(param, 0);
    }
    else
    {
      param.writeInt(0);
    }
    // These strings need no flag because writeString records null itself.
    param.writeString(this.email);
    param.writeString(this.phone);
    param.writeString(this.cell);
    value = this.picture;
    if (value != null)
    {
      param.writeInt(1);
      ((Picture)value).writeToParcel(param, 0);
    }
    else
    {
      param.writeInt(0);
    }
  }

  public static final class UserCreator
    implements Creator<User>
  {
    @Override
    public final User createFromParcel(Parcel paramParcel) {
        Integer id;
        // Each flag decides whether the following data belongs to this field. Reading a flag as
        // data would shift every later field.
        if (paramParcel.readInt() != 0) {
            id = Integer.valueOf(paramParcel.readInt());
        } else {
            id = null;
        }
        String gender = paramParcel.readString();
        Name name;
        if (paramParcel.readInt() != 0) {
            name = Name.CREATOR.createFromParcel(paramParcel);
        } else {
            name = null;
        }
        Location location;
        if (paramParcel.readInt() != 0) {
            location = Location.CREATOR.createFromParcel(paramParcel);
        } else {
            location = null;
        }
      // Arguments evaluate left to right, so email, phone and cell are read before the picture
      // flag, matching the write order.
      return new User(id, gender, name, location, paramParcel.readString(), paramParcel.readString(), paramParcel.readString(), paramParcel.readInt() != 0 ? Picture.CREATOR.createFromParcel(paramParcel) : null);
    }

    @Override
    public final User[] newArray(int size)
    {
      return new User[size];
    }
  }
}
