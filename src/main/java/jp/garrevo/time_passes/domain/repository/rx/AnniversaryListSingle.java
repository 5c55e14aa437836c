/*
 * Reads the "anniversary" node under the given database reference and turns its children into a
 * list of Anniversary objects, delivered through the DatabaseSingle listener flow.
 */
package jp.garrevo.time_passes.domain.repository.rx;

import android.support.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.List;

import jp.garrevo.time_passes.domain.entity.Anniversary;

public class AnniversaryListSingle extends DatabaseSingle<List<Anniversary>> {
    private static final String KEY_ANNIVERSARY = "anniversary";

    public AnniversaryListSingle(DatabaseReference mDatabase) {
        super(mDatabase);
    }

    @Override
    protected DatabaseReference getReference(@NonNull DatabaseReference mDatabase) {
        return mDatabase.child(KEY_ANNIVERSARY);
    }

    @Override
    protected List<Anniversary> handleDataChange(@NonNull DataSnapshot dataSnapshot) {
        // An empty node yields an empty list, which is non-null, so the Single still succeeds
        // rather than failing.
        List<Anniversary> items = new ArrayList<>();
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            // Each child is mapped onto Anniversary by the Firebase data mapper, and the list
            // keeps the order getChildren returns.
            Anniversary value = child.getValue(Anniversary.class);
            items.add(value);
        }
        return items;
    }
}
