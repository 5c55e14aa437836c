/*
 * Parcelable wrapper that writes and reads an Anniversary's fields in a fixed order, with
 * Parceler's IdentityCollection so that repeated references to one anniversary are written once.
 * The field order in write and in read must match exactly, because the parcel carries no names.
 */
package jp.garrevo.time_passes.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import jp.garrevo.time_passes.domain.enums.AnniversaryTheme;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Anniversary$$Parcelable
    implements Parcelable, ParcelWrapper<Anniversary>
{

    /**
     * The anniversary this wrapper carries; getParcel returns this same object, not a copy.
     */
    private Anniversary anniversary;

    public Anniversary$$Parcelable(Anniversary model) {
        anniversary = model;
    }

    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection for each top-level write, so back-references count only within
        // this one parcel.
        write(anniversary, parcel, flags, new IdentityCollection());
    }

    public static void write(Anniversary model, Parcel parcel, int flags, IdentityCollection identitycollection) {
        // getKey gives -1 for an anniversary not yet written in this parcel; otherwise only its
        // identity number is written, as a back-reference.
        int identity = identitycollection.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The identity goes before the fields, so that read can tell a full record from a
            // back-reference by the first int alone.
            identity = identitycollection.put(model);
            parcel.writeInt(identity);
            parcel.writeString(model.id);
            parcel.writeString(model.title);
            parcel.writeInt(model.year);
            parcel.writeInt(model.month);
            parcel.writeInt(model.day);
            parcel.writeInt(model.hour);
            parcel.writeInt(model.min);
            parcel.writeString(model.createDateTime);
            // Written as a long to match readLong in read; any change of type must be made on both
            // sides.
            parcel.writeLong(model.lastNotifyHours);
            parcel.writeString(model.photoStoragePath);
            parcel.writeString(model.photoDownloadUrl);
            AnniversaryTheme anniversarytheme = model.theme;
            // The theme goes by constant name, with null kept as null; renaming an
            // AnniversaryTheme constant makes parcels written before the rename fail in read.
            parcel.writeString(anniversarytheme == null ? null : anniversarytheme.name());
        }
    }

    public Anniversary getParcel() {
        return anniversary;
    }

    public static Anniversary read(Parcel parcel, IdentityCollection identitycollection) {
        int identity = parcel.readInt();
        // An identity seen before returns the instance already built, so one anniversary
        // referenced twice comes back as one object.
        if (identitycollection.containsKey(identity)) {
            // A reserved identity means that object is still being built when it is referenced
            // again, and reading cannot go on.
            if (identitycollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Anniversary) identitycollection.get(identity);
        }
        int reservation = identitycollection.reserve();
        Anniversary model = new Anniversary();
        // The new model is registered under its reservation before any field is read, then under
        // the written identity once it is complete.
        identitycollection.put(reservation, model);
        model.id = parcel.readString();
        model.title = parcel.readString();
        model.year = parcel.readInt();
        model.month = parcel.readInt();
        model.day = parcel.readInt();
        model.hour = parcel.readInt();
        model.min = parcel.readInt();
        model.createDateTime = parcel.readString();
        model.lastNotifyHours = parcel.readLong();
        model.photoStoragePath = parcel.readString();
        model.photoDownloadUrl = parcel.readString();
        String nameValue = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException for a name that is no AnniversaryTheme
        // constant.
        model.theme = nameValue == null ? null : Enum.valueOf(AnniversaryTheme.class, nameValue);
        identitycollection.put(identity, model);
        return model;
    }

    /**
     * Android finds this static CREATOR by name to rebuild the wrapper; each rebuild starts its
     * own IdentityCollection.
     */
    public static final Parcelable.Creator<Anniversary$$Parcelable> CREATOR = new Parcelable.Creator<Anniversary$$Parcelable>() {

        public Anniversary$$Parcelable createFromParcel(Parcel parcel) {
            return new Anniversary$$Parcelable(Anniversary$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Anniversary$$Parcelable[] newArray(int size) {
            return new Anniversary$$Parcelable[size];
        }

    };

}
