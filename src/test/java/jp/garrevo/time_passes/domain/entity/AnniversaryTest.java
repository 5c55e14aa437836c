/*
 * Checks that one fully filled anniversary keeps every stored field through two round trips: into
 * the Realtime Database as toMap and back through the setters, and through a Parcel by the
 * Parceler wrapper. The appProcess rule drops the Firebase app after the test, so the data written
 * under "/test" does not reach the next one.
 */
package jp.garrevo.time_passes.domain.entity;

import static jp.garrevo.time_passes.TestSupport.anniversary;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Collections;

import jp.garrevo.time_passes.TestSupport;
import jp.garrevo.time_passes.domain.enums.AnniversaryTheme;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDateTime;

@RunWith(RobolectricTestRunner.class)
public class AnniversaryTest {

    @Rule
    public final TestRule appProcess = TestSupport.appProcess();

    @Test
    public void everyFieldSurvivesTheDatabaseAndAParcel() {
        Anniversary anniversary = anniversary("Graduation", LocalDateTime.of(2012, 3, 20, 14, 45));
        anniversary.setId("-K1");
        anniversary.setCreateDateTimeToStr(LocalDateTime.of(2020, 1, 2, 3, 4, 5));
        anniversary.setLastNotifyHours(1234);
        anniversary.setPhotoStoragePath("photo");
        anniversary.setPhotoDownloadUrl("file:///photo");
        // A theme other than the default, so a theme lost on the way would show.
        anniversary.setTheme(AnniversaryTheme.THEME_REIWA);

        DatabaseReference reference = FirebaseDatabase.getInstance().getReference("/test");
        reference.updateChildren(Collections.singletonMap("item", anniversary.toMap()));
        // An anonymous class can only capture effectively final locals, so the result goes into a
        // one-element array.
        Anniversary[] read = new Anniversary[1];
        reference.child("item").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // getValue builds the object through the no-argument constructor and setters,
                // matching the toMap keys to setter names.
                read[0] = snapshot.getValue(Anniversary.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // read[0] is checked with no looper run in between, so the value event must have been
        // delivered by this point; toMap is compared because equals looks at the id alone.
        assertEquals(anniversary.toMap(), read[0].toMap());

        Parcel parcel = Parcel.obtain();
        // Parcels.wrap returns the generated Parcelable; writeParcelable writes its class name
        // before its fields.
        parcel.writeParcelable(Parcels.wrap(anniversary), 0);
        // Rewinds to the start, as reading begins where writing ended.
        parcel.setDataPosition(0);
        Parcelable unparcelled = parcel.readParcelable(Anniversary.class.getClassLoader());
        assertEquals(anniversary.toMap(), ((Anniversary) Parcels.unwrap(unparcelled)).toMap());
        // The stored text "2020-01-02 03:04:05" must parse back to the same time.
        assertEquals(LocalDateTime.of(2020, 1, 2, 3, 4, 5), read[0].getCreateDateTimeFromStr());
    }
}
