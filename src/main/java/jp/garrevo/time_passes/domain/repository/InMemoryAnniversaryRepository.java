/*
 * Keeps anniversaries and the start date in process memory only, and reports itself as always
 * initialized. save gives new entries increasing numeric string ids and replaces existing entries
 * that it finds by equals.
 */
package jp.garrevo.time_passes.domain.repository;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.garrevo.time_passes.domain.entity.Anniversary;

import org.threeten.bp.LocalDateTime;

@Singleton
public class InMemoryAnniversaryRepository implements AnniversaryRepository {
    /**
     * Static, so ids keep counting across instances: the first new entry gets "1", the next "2".
     */
    private static int sequence = 1;
    private List<Anniversary> memory = new ArrayList<>();
    private LocalDateTime startDateTime;

    @Inject
    public InMemoryAnniversaryRepository() {
    }

    @Override
    public void initialize() {

    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public Single<List<Anniversary>> findAll() {
        return Single.create(emitter -> {
            emitter.onSuccess(memory);
        });
    }

    @Override
    public void save(Anniversary data) {
        // An entry that already has an id but is not in the list is ignored rather than added.
        if (data.getId() == null) {
            data.setId(String.valueOf(sequence++));
            memory.add(data);
        } else if (memory.contains(data)) {
            // contains and indexOf rely on Anniversary.equals; set swaps in the passed object at
            // the first matching position.
            int index = memory.indexOf(data);
            memory.set(index, data);
        }
    }

    @Override
    public void delete(Anniversary data) {
        if (memory.contains(data)) {
            // remove(Object) drops only the first entry equal to data.
            memory.remove(data);
        }
    }

    @Override
    public void setStartDate(LocalDateTime date) {
        startDateTime = date;
    }

    @Override
    public Single<LocalDateTime> getStartDate() {
        return Single.create(emitter ->
                emitter.onSuccess(this.startDateTime)
        );
    }
}
