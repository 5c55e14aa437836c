/*
 * Parcelable wrapper that writes and reads a TimeDetailsViewModel's fields in a fixed order. It
 * uses Parceler's IdentityCollection so that repeated references to one model are written once.
 * write emits an identity int first; if the model was already written, it emits only that int, and
 * read returns the stored instance for it. read reserves a slot before filling the fields so that
 * a reference loop back to an object still under construction is detected. The field order in
 * write and in read must match exactly, because the parcel carries no field names.
 */
package jp.garrevo.time_passes.presentation.time_details;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import jp.garrevo.time_passes.domain.enums.AnniversaryTheme;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TimeDetailsViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<TimeDetailsViewModel>
{

    private TimeDetailsViewModel timeDetailsViewModel;

    public TimeDetailsViewModel$$Parcelable(TimeDetailsViewModel model) {
        timeDetailsViewModel = model;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(timeDetailsViewModel, parcel, flags, new IdentityCollection());
    }

    public static void write(TimeDetailsViewModel model, Parcel parcel, int flags, IdentityCollection identitycollection) {
        // -1 means this model has not yet been written into this parcel.
        int identity = identitycollection.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identitycollection.put(model);
            parcel.writeInt(identity);
            parcel.writeString(model.dateTime);
            parcel.writeString(model.hours);
            parcel.writeString(model.months);
            parcel.writeString(model.days);
            parcel.writeParcelable(model.photo, flags);
            AnniversaryTheme anniversarytheme = model.theme;
            // The theme is stored by its enum name, and a null theme is written as a null string.
            parcel.writeString(anniversarytheme == null ? null : anniversarytheme.name());
            parcel.writeString(model.title);
            parcel.writeString(model.years);
        }
    }

    public TimeDetailsViewModel getParcel() {
        return timeDetailsViewModel;
    }

    public static TimeDetailsViewModel read(Parcel parcel, IdentityCollection identitycollection) {
        int identity = parcel.readInt();
        if (identitycollection.containsKey(identity)) {
            // A reserved identity belongs to an object that is still being read, so returning it
            // would hand back an incomplete model.
            if (identitycollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TimeDetailsViewModel) identitycollection.get(identity);
        }
        // The reservation is taken before the fields are read, so that any nested lookup of this
        // model during reading sees it as in progress.
        int reservation = identitycollection.reserve();
        TimeDetailsViewModel model = new TimeDetailsViewModel();
        identitycollection.put(reservation, model);
        model.dateTime = parcel.readString();
        model.hours = parcel.readString();
        model.months = parcel.readString();
        model.days = parcel.readString();
        // Uri is read back with this class's class loader.
        model.photo = (Uri) parcel.readParcelable(TimeDetailsViewModel$$Parcelable.class.getClassLoader());
        String nameValue = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException if the stored name no longer matches an
        // AnniversaryTheme constant.
        model.theme = nameValue == null ? null : Enum.valueOf(AnniversaryTheme.class, nameValue);
        model.title = parcel.readString();
        model.years = parcel.readString();
        // Registers the finished model under the identity read from the parcel, so that later
        // back-references resolve to this model.
        identitycollection.put(identity, model);
        return model;
    }

    public static final Parcelable.Creator<TimeDetailsViewModel$$Parcelable> CREATOR = new Parcelable.Creator<TimeDetailsViewModel$$Parcelable>() {

        public TimeDetailsViewModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level parcel starts with a fresh IdentityCollection, so identities are
            // shared only within a single read.
            return new TimeDetailsViewModel$$Parcelable(TimeDetailsViewModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public TimeDetailsViewModel$$Parcelable[] newArray(int size) {
            return new TimeDetailsViewModel$$Parcelable[size];
        }

    };

}
