/*
 * Writes an AnniversaryTheme into an Android Parcel and reads it back using the Parceler runtime.
 * Values travel as the enum constant name behind an integer identity key. An IdentityCollection
 * shared across one write or one read lets a value seen earlier be sent as its key alone. CREATOR
 * starts a fresh collection for each parcel it unpacks.
 */
package jp.garrevo.time_passes.domain.enums;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AnniversaryTheme$$Parcelable implements Parcelable, ParcelWrapper<AnniversaryTheme> {

  /**
   * The wrapped theme. It may be null, and a null is written as a null name.
   */
  private AnniversaryTheme anniversaryTheme$$0;

  public AnniversaryTheme$$Parcelable(AnniversaryTheme anniversaryTheme) {
    anniversaryTheme$$0 = anniversaryTheme;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh IdentityCollection means key reuse only happens within this single write.
    jp.garrevo.time_passes.domain.enums.AnniversaryTheme$$Parcelable.write(anniversaryTheme$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(AnniversaryTheme anniversaryTheme, Parcel parcel, int flags, IdentityCollection identity) {
    int identityKey = identity.getKey(anniversaryTheme);
    // Already written in this pass: only the key goes out, and read resolves it from its own
    // collection.
    if (identityKey != -1) {
      parcel.writeInt(identityKey);
    } else {
      identityKey = identity.put(anniversaryTheme);
      parcel.writeInt(identityKey);
      // The name, not the ordinal, is stored, so reordering constants keeps parcels readable.
      // Renaming a constant makes valueOf throw on read.
      parcel.writeString(anniversaryTheme == null ? null : anniversaryTheme.name());
    }
  }

  @Override
  public AnniversaryTheme getParcel() {
    return anniversaryTheme$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static AnniversaryTheme read(Parcel parcel, IdentityCollection identity) {
    AnniversaryTheme anniversaryTheme;
    int identityKey = parcel.readInt();
    // A key not yet seen means the name follows in the parcel. It is resolved with valueOf and
    // registered so later references with the same key reuse it.
    if (!identity.containsKey(identityKey)) {
      String enumName = parcel.readString();
      anniversaryTheme = enumName == null? null: (jp.garrevo.time_passes.domain.enums.AnniversaryTheme) Enum.valueOf(jp.garrevo.time_passes.domain.enums.AnniversaryTheme.class, enumName);
      identity.put(identityKey, anniversaryTheme);
    } else if (identity.isReserved(identityKey)) {
      throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    } else {
      anniversaryTheme = (AnniversaryTheme) identity.get(identityKey);
    }
    return anniversaryTheme;
  }

  /**
   * Android calls this to rebuild the wrapper from a parcel written by writeToParcel.
   */
  public static final Parcelable.Creator<AnniversaryTheme$$Parcelable> CREATOR = new Parcelable.Creator<AnniversaryTheme$$Parcelable>() {
    @Override
    public jp.garrevo.time_passes.domain.enums.AnniversaryTheme$$Parcelable createFromParcel(Parcel parcel) {
      return new jp.garrevo.time_passes.domain.enums.AnniversaryTheme$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public jp.garrevo.time_passes.domain.enums.AnniversaryTheme$$Parcelable[] newArray(int size) {
      return new jp.garrevo.time_passes.domain.enums.AnniversaryTheme$$Parcelable[size];
    }
  };
}
