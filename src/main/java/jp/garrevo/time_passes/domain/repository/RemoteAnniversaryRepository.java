/*
 * Stores anniversaries and a start date in Firebase Realtime Database under
 * "/jp_garrevo_time_passes/" followed by the current user's uid. initialize() binds that path, or
 * rebinds it when the signed-in user changes, and clears the cached start date when it does.
 * Writes are skipped while no path is bound. Anniversaries live under "anniversary/" plus their
 * id, and the start date is kept as formatted text under "conf/start_date". Reading is delegated
 * to AnniversaryListSingle and StartDateSingle.
 */
package jp.garrevo.time_passes.domain.repository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.garrevo.time_passes.domain.entity.Anniversary;
import jp.garrevo.time_passes.domain.repository.rx.AnniversaryListSingle;
import jp.garrevo.time_passes.domain.repository.rx.StartDateSingle;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

@Singleton
public class RemoteAnniversaryRepository implements AnniversaryRepository {
	/**
	 * Text form written for the start date; every field is zero-padded, so the string is 19
	 * characters long.
	 */
	private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

	private static final String KEY_ANNIVERSARY = "anniversary";
	private static final String KEY_CONF = "conf";
	private static final String KEY_CONF_STAR_DATE = "start_date";
	private DatabaseReference mDatabase;
	private FirebaseUser mUser;
	/**
	 * Cached start date of the bound user; null means it has not been loaded or set yet.
	 */
	private LocalDateTime startDate = null;
	/**
	 * Dots become underscores, giving "jp_garrevo_time_passes" as the root path segment.
	 */
	private String appId = "jp.garrevo.time_passes".replace('.', '_');

	@Inject
	public RemoteAnniversaryRepository() {
		mUser = FirebaseAuth.getInstance().getCurrentUser();
		if (mUser != null) {
			initialize();
		}
	}

	public boolean isInitialized() {
		return mDatabase != null;
	}

	@Override
	public void initialize() {
		// Kept while the same user is signed in; another user gets their own path and start date.
		FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
		// mUser is set whenever mDatabase is, so its uid can be read here; sign-out (user null)
		// falls through and unbinds below.
		if (isInitialized() && user != null && user.getUid().equals(mUser.getUid())) {
			return;
		}

		mUser = user;
		mDatabase = null;
		startDate = null;
		if (mUser == null) {
			return;
		}

		String uid = mUser.getUid();
		mDatabase = FirebaseDatabase.getInstance()
				.getReference("/" + appId + "/" + uid);
	}

	@Override
	public Single<List<Anniversary>> findAll() {
		// Checks mUser rather than mDatabase; initialize() sets or clears the two together.
		if (mUser == null) {
			// Signed out: emits an empty list instead of failing.
			return Single.create(emitter -> emitter.onSuccess(new ArrayList<>()));
		}
		return Single.create(new AnniversaryListSingle(mDatabase));
	}

	@Override
	public void save(Anniversary data) {
		if (!isInitialized()) {
			return;
		}

		if (data.getId() == null) {
			// push().getKey() creates a new unique child key on the client, and that key becomes
			// the entry's id before the write.
			data.setId(mDatabase.child(KEY_ANNIVERSARY).push().getKey());
		}

		Map<String, Object> anniversaryValues = data.toMap();
		Map<String, Object> childUpdates = new HashMap<>();
		// Writes the whole entry map at "anniversary/" plus the id, replacing that child; the task
		// returned by updateChildren is not observed.
		childUpdates.put(KEY_ANNIVERSARY + "/" + data.getId(), anniversaryValues);
		mDatabase.updateChildren(childUpdates);
	}

	@Override
	public void delete(Anniversary data) {
		if (!isInitialized()) {
			return;
		}

		// An entry that was never saved has no id, so there is nothing to remove.
		if (data.getId() == null) {
			return;
		}

		mDatabase.child(KEY_ANNIVERSARY).child(data.getId()).removeValue();
	}

	@Override
	public Single<LocalDateTime> getStartDate() {
		if (startDate != null) {
			return Single.create(emitter -> emitter.onSuccess(startDate));
		}
		// On a cache miss, the value StartDateSingle emits is stored, so later calls answer from
		// memory until initialize() switches user.
		return Single.create(new StartDateSingle(mDatabase))
				.map(date -> {
					startDate = date;
					return startDate;
				});
	}

	@Override
	public void setStartDate(LocalDateTime startDate) {
		if (!isInitialized()) {
			return;
		}

		// The cache is updated before the write, so getStartDate returns the new value at once.
		this.startDate = startDate;
		String startDateString = startDate.format(DateTimeFormatter.ofPattern(PATTERN));
		mDatabase.child(KEY_CONF)
				.child(KEY_CONF_STAR_DATE)
				.setValue(startDateString);
	}
}
