/*
 * Watches conf/start_date and parses the stored text into a LocalDateTime with the pattern
 * yyyy-MM-dd HH:mm:ss.
 */
package jp.garrevo.time_passes.domain.repository.rx;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class StartDateSingle extends DatabaseSingle<LocalDateTime> {
    private static final String KEY_CONF = "conf";
    private static final String KEY_CONF_STAR_DATE = "start_date";
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public StartDateSingle(DatabaseReference mDatabase) {
        super(mDatabase);
    }

    @Override
    protected DatabaseReference getReference(@NonNull DatabaseReference mDatabase) {
        return mDatabase.child(KEY_CONF).child(KEY_CONF_STAR_DATE);
    }

    @Override
    protected LocalDateTime handleDataChange(@NonNull DataSnapshot dataSnapshot) {
        String value = dataSnapshot.getValue(String.class);
        // A missing node or an empty string returns null, which DatabaseSingle turns into an error
        // instead of a success.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // The text must match PATTERN exactly, including the seconds, for the parse to succeed.
        return LocalDateTime.parse(value, DateTimeFormatter.ofPattern(PATTERN));
    }
}
