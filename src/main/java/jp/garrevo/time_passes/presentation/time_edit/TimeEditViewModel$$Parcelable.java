/*
 * Converts a TimeEditViewModel to an Android Parcel and back, wrapping it so it can be passed
 * wherever a Parcelable is expected. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand off to the static write and read methods. A model already seen in
 * that collection is written as just its identity number. Otherwise the number is followed by the
 * twelve fields, and read must consume them in exactly the same order because a Parcel is read by
 * position.
 */
package jp.garrevo.time_passes.presentation.time_edit;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TimeEditViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<TimeEditViewModel>
{

  private TimeEditViewModel timeEditViewModel;

  public TimeEditViewModel$$Parcelable(TimeEditViewModel model) {
    timeEditViewModel = model;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(timeEditViewModel, parcel, flags, new IdentityCollection());
  }

  public static void write(TimeEditViewModel model, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // A key of -1 means this instance has not been written yet in this pass, so its fields follow;
    // any other key is a back-reference.
    int identity = identityCollection.getKey(model);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityCollection.put(model));
      parcel.writeParcelable(model.photoEdit, flags);
      // Booleans go out as 1 or 0, and read turns any value other than 1 into false.
      parcel.writeInt(model.isDirtyPhoto ? 1 : 0);
      parcel.writeInt(model.min);
      parcel.writeInt(model.month);
      parcel.writeInt(model.hour);
      parcel.writeString(model.photoOriginalStoragePath);
      parcel.writeParcelable(model.photoOriginal, flags);
      parcel.writeInt(model.year);
      parcel.writeInt(model.edit ? 1 : 0);
      parcel.writeString(model.title);
      parcel.writeInt(model.loading ? 1 : 0);
      parcel.writeInt(model.day);
    }
  }

  @Override
  public TimeEditViewModel getParcel() {
    return timeEditViewModel;
  }

  public static final Parcelable.Creator<TimeEditViewModel$$Parcelable> CREATOR = new Parcelable.Creator<TimeEditViewModel$$Parcelable>() {

    @Override
    public TimeEditViewModel$$Parcelable createFromParcel(Parcel parcel) {
      return new TimeEditViewModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public TimeEditViewModel$$Parcelable[] newArray(int size) {
      return new TimeEditViewModel$$Parcelable[size];
    }
  };

  public static TimeEditViewModel read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    // An identity already known is either finished, and returned as the same instance, or still
    // reserved, which means the instance is referring to itself while being built.
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (TimeEditViewModel) identityCollection.get(identity);
    }
    // The slot is reserved and the empty model registered before any field is read, so a repeated
    // identity found while filling it resolves instead of recursing.
    int reservation = identityCollection.reserve();
    TimeEditViewModel model = new TimeEditViewModel();
    identityCollection.put(reservation, model);
    model.photoEdit = ((Uri) parcel.readParcelable(TimeEditViewModel$$Parcelable.class.getClassLoader()));
    model.isDirtyPhoto = parcel.readInt() == 1;
    model.min = parcel.readInt();
    model.month = parcel.readInt();
    model.hour = parcel.readInt();
    model.photoOriginalStoragePath = parcel.readString();
    model.photoOriginal = ((Uri) parcel.readParcelable(TimeEditViewModel$$Parcelable.class.getClassLoader()));
    model.year = parcel.readInt();
    model.edit = parcel.readInt() == 1;
    model.title = parcel.readString();
    model.loading = parcel.readInt() == 1;
    model.day = parcel.readInt();
    // Registering the model under the identity from the stream lets later back-references with
    // that number return this same object.
    identityCollection.put(identity, model);
    return model;
  }
}
