/*
 * Bridges a Firebase value listener to an RxJava Single. subscribe stores the emitter, asks the
 * subclass which node to watch and registers itself as the listener. Each data change is handed to
 * handleDataChange: a non-null result completes the Single, while a null result or a cancelled
 * read fails it.
 */
package jp.garrevo.time_passes.domain.repository.rx;

import android.support.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import jp.garrevo.time_passes.config.exception.AppRuntimeException;

public abstract class DatabaseSingle<V> implements ValueEventListener,
        SingleOnSubscribe<V> {
    protected DatabaseReference mDatabase;
    /**
     * Set on each subscription; the callbacks report to whichever emitter subscribe stored last.
     */
    protected SingleEmitter<V> emitter;

    public DatabaseSingle(DatabaseReference mDatabase) {
        this.mDatabase = mDatabase;
    }

    protected abstract DatabaseReference getReference(@NonNull DatabaseReference mDatabase);

    protected abstract V handleDataChange(@NonNull DataSnapshot dataSnapshot);

    @Override
    public void subscribe(@NonNull SingleEmitter<V> emitter) throws Exception {
        // Stored before the listener is added so that every callback finds an emitter to report
        // to.
        this.emitter = emitter;
        // The listener is removed once the Single ends or is disposed, so later changes reach no
        // completed emitter.
        DatabaseReference reference = getReference(mDatabase);
        emitter.setCancellable(() -> reference.removeEventListener(this));
        reference.addValueEventListener(this);
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        V value = handleDataChange(dataSnapshot);
        if (value != null) {
            emitter.onSuccess(value);
        } else {
            // A null from handleDataChange counts as missing data and becomes an error, because an
            // RxJava Single cannot emit null.
            emitter.onError(new AppRuntimeException(""));
        }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        emitter.onError(databaseError.toException());
    }
}
