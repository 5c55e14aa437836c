/*
 * Turns layout resource ids and view tags into the generated binding classes for six layouts, and
 * turns bindable ids back into property names. getDataBinder translates a layout id into a local
 * code, checks the root view's tag and builds the matching binding. getLayoutId goes the other
 * way, from tag string to layout id, so both directions must list the same tag strings. The nested
 * classes hold static tables, filled once when first touched.
 */
package jp.garrevo.time_passes;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.garrevo.time_passes.databinding.ActivitySettingsBindingImpl;
import jp.garrevo.time_passes.databinding.ActivityTimeDetailsBindingImpl;
import jp.garrevo.time_passes.databinding.ActivityTimeEditBindingImpl;
import jp.garrevo.time_passes.databinding.ActivityTimeListBindingImpl;
import jp.garrevo.time_passes.databinding.ActivityTitleBindingImpl;
import jp.garrevo.time_passes.databinding.ViewListItemTimeBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means a
   * layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYSETTINGS = 1;

  private static final int LAYOUT_ACTIVITYTIMEDETAILS = 2;

  private static final int LAYOUT_ACTIVITYTIMEEDIT = 3;

  private static final int LAYOUT_ACTIVITYTIMELIST = 4;

  private static final int LAYOUT_ACTIVITYTITLE = 5;

  private static final int LAYOUT_VIEWLISTITEMTIME = 6;

  /**
   * Adding a layout needs four entries: a constant above, a put here, a switch case in
   * getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_details, LAYOUT_ACTIVITYTIMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_edit, LAYOUT_ACTIVITYTIMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_list, LAYOUT_ACTIVITYTIMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_title, LAYOUT_ACTIVITYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_item_time, LAYOUT_VIEWLISTITEMTIME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_title gives 5, which selects the LAYOUT_ACTIVITYTITLE case.
    // An unknown id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, such as layout/activity_title_0. Any other tag,
      // even one belonging to a different known layout, throws IllegalArgumentException quoting
      // the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMEDETAILS: {
          if ("layout/activity_time_details_0".equals(tag)) {
            return new ActivityTimeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMEEDIT: {
          if ("layout/activity_time_edit_0".equals(tag)) {
            return new ActivityTimeEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMELIST: {
          if ("layout/activity_time_list_0".equals(tag)) {
            return new ActivityTimeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTITLE: {
          if ("layout/activity_title_0".equals(tag)) {
            return new ActivityTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTITEMTIME: {
          if ("layout/view_list_item_time_0".equals(tag)) {
            return new ViewListItemTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list_item_time is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every known id either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout whose first view has a tag still ends in null. The
      // tag check can throw but never builds a binding.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the value this class treats as no layout. For example,
    // layout/activity_title_0 gives R.layout.activity_title.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Maps a bindable id to its name, so 7 gives listener. Ids outside 0 to 29 give null, which
    // SparseArray.get returns for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new one-element list on every call, holding the data binding library's base
    // adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors BR: each key is a BR constant and each value is that constant's field name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dateTime");
      sKeys.put(2, "showEvent");
      sKeys.put(3, "yearStr");
      sKeys.put(4, "minStr");
      sKeys.put(5, "dayStr");
      sKeys.put(6, "eventLabelText");
      sKeys.put(7, "listener");
      sKeys.put(8, "timeStr");
      sKeys.put(9, "eventLabelTextColor");
      sKeys.put(10, "title");
      sKeys.put(11, "enabled");
      sKeys.put(12, "years");
      sKeys.put(13, "btnBackgroundColor");
      sKeys.put(14, "eventButtonText");
      sKeys.put(15, "displayLabel");
      sKeys.put(16, "item");
      sKeys.put(17, "hours");
      sKeys.put(18, "months");
      sKeys.put(19, "dateStr");
      sKeys.put(20, "visibility");
      sKeys.put(21, "signed");
      sKeys.put(22, "photo");
      sKeys.put(23, "loading");
      sKeys.put(24, "eventButtonColor");
      sKeys.put(25, "monthStr");
      sKeys.put(26, "eventButtonTextColor");
      sKeys.put(27, "background");
      sKeys.put(28, "days");
      sKeys.put(29, "hourStr");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings getDataBinder compares against. A tag added there but not here
     * makes getLayoutId return 0 for it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_settings_0", jp.garrevo.time_passes.R.layout.activity_settings);
      sKeys.put("layout/activity_time_details_0", jp.garrevo.time_passes.R.layout.activity_time_details);
      sKeys.put("layout/activity_time_edit_0", jp.garrevo.time_passes.R.layout.activity_time_edit);
      sKeys.put("layout/activity_time_list_0", jp.garrevo.time_passes.R.layout.activity_time_list);
      sKeys.put("layout/activity_title_0", jp.garrevo.time_passes.R.layout.activity_title);
      sKeys.put("layout/view_list_item_time_0", jp.garrevo.time_passes.R.layout.view_list_item_time);
    }
  }
}
