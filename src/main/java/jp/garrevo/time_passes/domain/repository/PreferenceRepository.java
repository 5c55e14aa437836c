/*
 * Reads and writes app settings in an injected SharedPreferences: the display term, a notification
 * toggle, a notification id counter, the sort type, and three families of per-event boolean flags.
 * Enums are stored with toString() and read back with valueOf, and a default is used when the key
 * is absent. Writes use apply(), which updates the in-memory values at once and saves to disk in
 * the background.
 */
package jp.garrevo.time_passes.domain.repository;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.garrevo.time_passes.domain.enums.DisplayTerm;
import jp.garrevo.time_passes.domain.enums.EventKey;
import jp.garrevo.time_passes.presentation.time_list.sort.SortHelper.SortType;

/**
 * アプリの設定値
 */
@Singleton
public class PreferenceRepository {

	private static final String KEY_DISPLAY_TERM = "key_display_term";
	private static final DisplayTerm DEFAULT_DISPLAY_TERM = DisplayTerm.TERM_HOUR;

	private static final String KEY_IS_NOTIFY = "key_is_notify";
	private static final boolean DEFAULT_IS_NOTIFY = true;

	private static final String KEY_NOTIFY_ID = "key_notify_ID";
	private static final int DEFAULT_NOTIFY_ID = 100;

	private static final String KEY_SORT_TYPE = "key_sort_type";
	private static final SortType DEFAULT_SORT_TYPE = SortType.REGISTER_DATE_NEWER;

	private static final String KEY_DIALOG_PREFIX = "key_dialog_";
	private static final String KEY_REGISTER_PREFIX = "key_register_";
	private static final String KEY_REVIEW_PREFIX = "key_review_";

	private SharedPreferences pref;

	/**
	 * Package-private constructor; the factory in this package builds it.
	 */
	@Inject
	PreferenceRepository(SharedPreferences pref) {
		this.pref = pref;
	}


	public void setDisplayTerm(DisplayTerm displayTerm) {
		pref.edit().putString(KEY_DISPLAY_TERM, displayTerm.toString()).apply();
	}

	public DisplayTerm getDisplayTerm() {
		String term = pref.getString(KEY_DISPLAY_TERM, DEFAULT_DISPLAY_TERM.toString());
		// valueOf throws IllegalArgumentException if the stored text names no constant, so the
		// saved string must match a constant name.
		return DisplayTerm.valueOf(term);
	}

	public void setIsNotify(boolean isNotify) {
		pref.edit().putBoolean(KEY_IS_NOTIFY, isNotify).apply();
	}

	public boolean isNotify() {
		return pref.getBoolean(KEY_IS_NOTIFY, DEFAULT_IS_NOTIFY);
	}

	public int getNextNotifyId() {
		// Returns the current value and then advances it: a fresh store returns 100 and saves 101,
		// so the next call returns 101.
		int id = pref.getInt(KEY_NOTIFY_ID, DEFAULT_NOTIFY_ID);
		pref.edit().putInt(KEY_NOTIFY_ID, id + 1).apply();
		return id;
	}

	public SortType getSortType() {
		String sortType = pref.getString(KEY_SORT_TYPE, DEFAULT_SORT_TYPE.toString());
		return SortType.valueOf(sortType);
	}

	public void setSortType(SortType type) {
		pref.edit().putString(KEY_SORT_TYPE, type.toString()).apply();
	}

	/**
	 * Each flag family has set, is and clear methods: set writes true, is reads false when the key
	 * is absent, and clear removes the key so that it reads false again.
	 */
	public void setEventDialog(EventKey eventKey) {
		pref.edit().putBoolean(getKeyEventDialog(eventKey), true).apply();
	}

	public boolean isEventDialog(EventKey eventKey) {
		return pref.getBoolean(getKeyEventDialog(eventKey), false);
	}

	public void clearEventDialog(EventKey eventKey) {
		pref.edit().remove(getKeyEventDialog(eventKey)).apply();
	}

	private String getKeyEventDialog(EventKey eventKey) {
		// The key is the prefix plus the event key's string form, so an event whose toString() is
		// "A" uses "key_dialog_A"; the other two families differ only in prefix, so their keys
		// never collide.
		return KEY_DIALOG_PREFIX + eventKey;
	}

	public void setEventRegistered(EventKey eventKey) {
		pref.edit().putBoolean(getKeyEventRegistered(eventKey), true).apply();
	}

	public boolean isEventRegistered(EventKey eventKey) {
		return pref.getBoolean(getKeyEventRegistered(eventKey), false);
	}

	public void clearEventRegister(EventKey eventKey) {
		pref.edit().remove(getKeyEventRegistered(eventKey)).apply();
	}

	private String getKeyEventRegistered(EventKey eventKey) {
		return KEY_REGISTER_PREFIX + eventKey;
	}

	public void setEventReview(EventKey eventKey) {
		pref.edit().putBoolean(getKeyEventReview(eventKey), true).apply();
	}

	public boolean isEventReview(EventKey eventKey) {
		return pref.getBoolean(getKeyEventReview(eventKey), false);
	}

	public void clearEventReview(EventKey eventKey) {
		pref.edit().remove(getKeyEventReview(eventKey)).apply();
	}

	private String getKeyEventReview(EventKey eventKey) {
		return KEY_REVIEW_PREFIX + eventKey;
	}
}
