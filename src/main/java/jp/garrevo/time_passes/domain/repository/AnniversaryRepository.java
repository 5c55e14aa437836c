/*
 * Contract for storing anniversaries and one start date: callers check or trigger initialization,
 * read through RxJava Singles, and write through methods that return nothing.
 */
package jp.garrevo.time_passes.domain.repository;

import io.reactivex.Single;

import java.util.List;

import jp.garrevo.time_passes.domain.entity.Anniversary;

import org.threeten.bp.LocalDateTime;

public interface AnniversaryRepository {
    void initialize();
    boolean isInitialized();

    Single<List<Anniversary>> findAll();

    void save(Anniversary data);

    void delete(Anniversary data);

    void setStartDate(LocalDateTime date);

    Single<LocalDateTime> getStartDate();
}
