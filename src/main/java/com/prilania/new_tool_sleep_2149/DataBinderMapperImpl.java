/*
 * Turns Android layout resource ids and root-view tags into data-binding objects for 32 layouts,
 * and turns binding variable ids into names. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small constant from 1 to 32. The switch in getDataBinder picks
 * the case for that constant, and that case builds the matching BindingImpl only if the root
 * view's tag equals that layout's "layout/<name>_0" string. getLayoutId goes the other way, from
 * such a tag string through LayoutTagLookup back to the resource id. The tables are static, filled
 * once in static initializers and only read afterwards; layouts missing from them give 0 or null
 * rather than an error.
 */
package com.prilania.new_tool_sleep_2149;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilania.new_tool_sleep_2149.databinding.ActivityAfternoonNapBindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.ActivityArticleDetailBindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.ActivityDataListBindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.ActivityLauncherBindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.ActivityMainBindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.ActivityMusicListBindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.ActivityPlayNoiseBindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.ActivityPlayStoryBindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.ActivityPressureGuessBindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.ActivityPressureTestBindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.ActivitySleepDiaryBindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.ActivitySleepRecordBindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.ActivityUserPersonalInformationDetailBindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.ActivityUserPersonalInformationListBindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.ActivityUserPersonalInformationListShareBindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.FraMain01BindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.FraMain02BindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.FraMain03BindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.FraMain04BindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.FraMainMyBindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.ItemArticleBindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.ItemMusic1BindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.ItemMusic2BindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.ItemMusic3BindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.ItemMusic4BindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.ItemStory2BindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.ItemStory3BindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.ItemStoryBindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.ItemWhiteNoiseBindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.SelectDatePopBindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.SelectDurationPopBindingImpl;
import com.prilania.new_tool_sleep_2149.databinding.SelectTimePopBindingImpl;
import com.yinjimxkj.kmqylgj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * When a layout is added or removed, four places must change together: its LAYOUT_ constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, its switch case with the expected tag, and its LayoutTagLookup
 * entry. A layout that has a lookup entry but no switch case falls through to the final return
 * null. A tag in LayoutTagLookup whose resource id is missing from INTERNAL_LAYOUT_ID_LOOKUP
 * resolves in getLayoutId but then binds to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 and run without gaps up to 32. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as "not one of these layouts", so a constant of 0
   * would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYAFTERNOONNAP = 1;

  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 2;

  private static final int LAYOUT_ACTIVITYDATALIST = 3;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMUSICLIST = 6;

  private static final int LAYOUT_ACTIVITYPLAYNOISE = 7;

  private static final int LAYOUT_ACTIVITYPLAYSTORY = 8;

  private static final int LAYOUT_ACTIVITYPRESSUREGUESS = 9;

  private static final int LAYOUT_ACTIVITYPRESSURETEST = 10;

  private static final int LAYOUT_ACTIVITYSLEEPDIARY = 11;

  private static final int LAYOUT_ACTIVITYSLEEPRECORD = 12;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL = 13;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST = 14;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE = 15;

  private static final int LAYOUT_FRAMAIN01 = 16;

  private static final int LAYOUT_FRAMAIN02 = 17;

  private static final int LAYOUT_FRAMAIN03 = 18;

  private static final int LAYOUT_FRAMAIN04 = 19;

  private static final int LAYOUT_FRAMAINMY = 20;

  private static final int LAYOUT_ITEMARTICLE = 21;

  private static final int LAYOUT_ITEMMUSIC1 = 22;

  private static final int LAYOUT_ITEMMUSIC2 = 23;

  private static final int LAYOUT_ITEMMUSIC3 = 24;

  private static final int LAYOUT_ITEMMUSIC4 = 25;

  private static final int LAYOUT_ITEMSTORY = 26;

  private static final int LAYOUT_ITEMSTORY2 = 27;

  private static final int LAYOUT_ITEMSTORY3 = 28;

  private static final int LAYOUT_ITEMWHITENOISE = 29;

  private static final int LAYOUT_SELECTDATEPOP = 30;

  private static final int LAYOUT_SELECTDURATIONPOP = 31;

  /**
   * The highest constant equals the number of layouts, 32. This is also the initial capacity given
   * to both lookup tables, so neither has to grow while it is filled.
   */
  private static final int LAYOUT_SELECTTIMEPOP = 32;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. Going through this
   * table lets the switch in getDataBinder use fixed case labels instead of the resource ids
   * themselves.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // The order of these puts does not matter. SparseIntArray keeps its keys sorted and finds them
    // by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_afternoon_nap, LAYOUT_ACTIVITYAFTERNOONNAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_list, LAYOUT_ACTIVITYDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_list, LAYOUT_ACTIVITYMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_noise, LAYOUT_ACTIVITYPLAYNOISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_story, LAYOUT_ACTIVITYPLAYSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pressure_guess, LAYOUT_ACTIVITYPRESSUREGUESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pressure_test, LAYOUT_ACTIVITYPRESSURETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sleep_diary, LAYOUT_ACTIVITYSLEEPDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sleep_record, LAYOUT_ACTIVITYSLEEPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_detail, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list_share, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_04, LAYOUT_FRAMAIN04);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_1, LAYOUT_ITEMMUSIC1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_2, LAYOUT_ITEMMUSIC2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_3, LAYOUT_ITEMMUSIC3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_4, LAYOUT_ITEMMUSIC4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story, LAYOUT_ITEMSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_2, LAYOUT_ITEMSTORY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_3, LAYOUT_ITEMSTORY3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_white_noise, LAYOUT_ITEMWHITENOISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_date_pop, LAYOUT_SELECTDATEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_duration_pop, LAYOUT_SELECTDURATIONPOP);
    // After this block the table holds 32 entries, one for each LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_time_pop, LAYOUT_SELECTTIMEPOP);
  }

  /**
   * Each call returns a new list holding new instances of three other mappers: the androidx
   * base-adapters mapper and one mapper from each of two other packages. The capacity of 3 matches
   * exactly, so the list never resizes while it is filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in BrIdLookup. Id 0 gives "_all" and id 1 gives "onClickListener". Any other
   * id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.brNamesById.get(localId);
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id becomes an internal
   * constant, the tag is checked, and then the constructor runs. An unknown id returns null, a
   * missing tag throws RuntimeException, and a wrong tag throws IllegalArgumentException. For
   * example, R.layout.fra_main_02 maps to 17, and a view tagged "layout/fra_main_02_0" yields a
   * new FraMain02BindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId yields 0 here rather than an exception, which is why the next line tests
    // for a positive value.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read only for known layouts. A view with no tag passed together with a layout
      // id that is not in the table returns null instead of throwing.
      Object tag = view.getTag();
      // A missing tag and a wrong tag are reported differently: no tag throws RuntimeException
      // here, while a non-matching tag throws IllegalArgumentException in its case below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // There is no default branch. Each value the lookup can return, 1 through 32, has its own
        // case, and each case ends in either a return or a throw, so control never falls out of
        // this switch.
        switch(internalId) {
          case  LAYOUT_ACTIVITYAFTERNOONNAP: {
            // The equals call is made on the string literal, so a tag of another type does not
            // cause a ClassCastException. For example, an Integer tag simply fails this test and
            // ends in the exception below.
            if("layout/activity_afternoon_nap_0".equals(tag)) {
              return new ActivityAfternoonNapBindingImpl(bindingComponent, view);
            }
            // The received tag is joined into the message by string concatenation, which uses its
            // toString. This shows which tag actually arrived when the layout id and the view do
            // not match.
            throw new IllegalArgumentException("The tag for activity_afternoon_nap is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYARTICLEDETAIL: {
            if("layout/activity_article_detail_0".equals(tag)) {
              return new ActivityArticleDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDATALIST: {
            if("layout/activity_data_list_0".equals(tag)) {
              return new ActivityDataListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_data_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLAUNCHER: {
            if("layout/activity_launcher_0".equals(tag)) {
              return new ActivityLauncherBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMAIN: {
            if("layout/activity_main_0".equals(tag)) {
              return new ActivityMainBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMUSICLIST: {
            if("layout/activity_music_list_0".equals(tag)) {
              return new ActivityMusicListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_music_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPLAYNOISE: {
            if("layout/activity_play_noise_0".equals(tag)) {
              return new ActivityPlayNoiseBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_play_noise is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPLAYSTORY: {
            if("layout/activity_play_story_0".equals(tag)) {
              return new ActivityPlayStoryBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_play_story is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPRESSUREGUESS: {
            if("layout/activity_pressure_guess_0".equals(tag)) {
              return new ActivityPressureGuessBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_pressure_guess is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPRESSURETEST: {
            if("layout/activity_pressure_test_0".equals(tag)) {
              return new ActivityPressureTestBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_pressure_test is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSLEEPDIARY: {
            if("layout/activity_sleep_diary_0".equals(tag)) {
              return new ActivitySleepDiaryBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_sleep_diary is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSLEEPRECORD: {
            if("layout/activity_sleep_record_0".equals(tag)) {
              return new ActivitySleepRecordBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_sleep_record is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL: {
            if("layout/activity_user_personal_information_detail_0".equals(tag)) {
              return new ActivityUserPersonalInformationDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_personal_information_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST: {
            if("layout/activity_user_personal_information_list_0".equals(tag)) {
              return new ActivityUserPersonalInformationListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_personal_information_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE: {
            if("layout/activity_user_personal_information_list_share_0".equals(tag)) {
              return new ActivityUserPersonalInformationListShareBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_personal_information_list_share is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAMAIN01: {
            if("layout/fra_main_01_0".equals(tag)) {
              return new FraMain01BindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAMAIN02: {
            if("layout/fra_main_02_0".equals(tag)) {
              return new FraMain02BindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAMAIN03: {
            if("layout/fra_main_03_0".equals(tag)) {
              return new FraMain03BindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAMAIN04: {
            if("layout/fra_main_04_0".equals(tag)) {
              return new FraMain04BindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fra_main_04 is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAMAINMY: {
            if("layout/fra_main_my_0".equals(tag)) {
              return new FraMainMyBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMARTICLE: {
            if("layout/item_article_0".equals(tag)) {
              return new ItemArticleBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMUSIC1: {
            if("layout/item_music_1_0".equals(tag)) {
              return new ItemMusic1BindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_music_1 is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMUSIC2: {
            if("layout/item_music_2_0".equals(tag)) {
              return new ItemMusic2BindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_music_2 is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMUSIC3: {
            if("layout/item_music_3_0".equals(tag)) {
              return new ItemMusic3BindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_music_3 is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMUSIC4: {
            if("layout/item_music_4_0".equals(tag)) {
              return new ItemMusic4BindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_music_4 is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSTORY: {
            if("layout/item_story_0".equals(tag)) {
              return new ItemStoryBindingImpl(bindingComponent, view);
            }
            // The layout id and the tag must come from the same layout. For example, layoutId
            // R.layout.item_story maps to 26 and expects "layout/item_story_0". A view tagged
            // "layout/item_story_2_0" then throws here, even though that tag is valid for
            // LAYOUT_ITEMSTORY2, constant 27.
            throw new IllegalArgumentException("The tag for item_story is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSTORY2: {
            if("layout/item_story_2_0".equals(tag)) {
              return new ItemStory2BindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_story_2 is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSTORY3: {
            if("layout/item_story_3_0".equals(tag)) {
              return new ItemStory3BindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_story_3 is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMWHITENOISE: {
            if("layout/item_white_noise_0".equals(tag)) {
              return new ItemWhiteNoiseBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_white_noise is invalid. Received: " + tag);
          }
          case  LAYOUT_SELECTDATEPOP: {
            if("layout/select_date_pop_0".equals(tag)) {
              return new SelectDatePopBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for select_date_pop is invalid. Received: " + tag);
          }
          case  LAYOUT_SELECTDURATIONPOP: {
            if("layout/select_duration_pop_0".equals(tag)) {
              return new SelectDurationPopBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for select_duration_pop is invalid. Received: " + tag);
          }
          case  LAYOUT_SELECTTIMEPOP: {
            if("layout/select_time_pop_0".equals(tag)) {
              return new SelectTimePopBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for select_time_pop is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only when layoutId is not a key of INTERNAL_LAYOUT_ID_LOOKUP. Every known layout
    // leaves the switch above through a return or a throw.
    return null;
  }

  /**
   * Variant for several root views. A null or empty array returns null before any lookup. For a
   * known layout the first view must carry a tag or the call throws. Whatever that tag is, the
   * result is still null, because none of the 32 layouts is bound from an array of views here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checking the array before indexing keeps views[0] below from throwing on an empty array or a
    // null reference.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same zero-for-missing rule applies as in the single-view method. An unknown layout
    // returns null without ever reading a tag.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is read. Later elements of the array are not examined, and
      // neither is whether they are null.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unknown layout, and also for a known layout whose first view has a tag.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: it maps a tag string to a resource id. For
   * example, "layout/item_music_3_0" returns R.layout.item_music_3, which getDataBinder then maps
   * to internal constant 24.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted. This is the same value used for an unknown
    // tag, so callers see a single "no layout" result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    // The null test must come before the unboxing. Converting a null Integer to int would throw
    // NullPointerException for any tag not in the table.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A static nested holder class. Its table is filled the first time brNamesById is accessed,
   * which is separate from the initialization of the outer class.
   */
  public static class BrIdLookup {
    /**
     * Maps binding variable ids to their names for convertBrIdToString. The capacity of 2 matches
     * the two entries put below.
     */
    public static final SparseArray<String> brNamesById = new SparseArray<String>(2);

    static {
      // Only ids 0 and 1 are known. Any other id passed to convertBrIdToString yields null.
      brNamesById.put(0, "_all");
      brNamesById.put(1, "onClickListener");
    }
  }

  /**
   * Another holder class that is initialized on first access. Its keys are the same strings the
   * switch in getDataBinder compares tags against, so each layout's tag is written in two places
   * and both must stay identical.
   */
  public static class LayoutTagLookup {
    /**
     * Keys are root-view tag strings and values are R.layout resource ids. The capacity of 32
     * matches the number of layouts.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(32);

    static {
      // The values here are the same resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. As a
      // result, any id returned by getLayoutId can be passed straight to getDataBinder and reaches
      // a case.
      layoutIdsByTag.put("layout/activity_afternoon_nap_0", R.layout.activity_afternoon_nap);
      layoutIdsByTag.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
      layoutIdsByTag.put("layout/activity_data_list_0", R.layout.activity_data_list);
      layoutIdsByTag.put("layout/activity_launcher_0", R.layout.activity_launcher);
      layoutIdsByTag.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdsByTag.put("layout/activity_music_list_0", R.layout.activity_music_list);
      layoutIdsByTag.put("layout/activity_play_noise_0", R.layout.activity_play_noise);
      layoutIdsByTag.put("layout/activity_play_story_0", R.layout.activity_play_story);
      layoutIdsByTag.put("layout/activity_pressure_guess_0", R.layout.activity_pressure_guess);
      layoutIdsByTag.put("layout/activity_pressure_test_0", R.layout.activity_pressure_test);
      layoutIdsByTag.put("layout/activity_sleep_diary_0", R.layout.activity_sleep_diary);
      layoutIdsByTag.put("layout/activity_sleep_record_0", R.layout.activity_sleep_record);
      layoutIdsByTag.put("layout/activity_user_personal_information_detail_0", R.layout.activity_user_personal_information_detail);
      layoutIdsByTag.put("layout/activity_user_personal_information_list_0", R.layout.activity_user_personal_information_list);
      layoutIdsByTag.put("layout/activity_user_personal_information_list_share_0", R.layout.activity_user_personal_information_list_share);
      layoutIdsByTag.put("layout/fra_main_01_0", R.layout.fra_main_01);
      layoutIdsByTag.put("layout/fra_main_02_0", R.layout.fra_main_02);
      layoutIdsByTag.put("layout/fra_main_03_0", R.layout.fra_main_03);
      layoutIdsByTag.put("layout/fra_main_04_0", R.layout.fra_main_04);
      layoutIdsByTag.put("layout/fra_main_my_0", R.layout.fra_main_my);
      layoutIdsByTag.put("layout/item_article_0", R.layout.item_article);
      layoutIdsByTag.put("layout/item_music_1_0", R.layout.item_music_1);
      layoutIdsByTag.put("layout/item_music_2_0", R.layout.item_music_2);
      layoutIdsByTag.put("layout/item_music_3_0", R.layout.item_music_3);
      layoutIdsByTag.put("layout/item_music_4_0", R.layout.item_music_4);
      layoutIdsByTag.put("layout/item_story_0", R.layout.item_story);
      layoutIdsByTag.put("layout/item_story_2_0", R.layout.item_story_2);
      layoutIdsByTag.put("layout/item_story_3_0", R.layout.item_story_3);
      layoutIdsByTag.put("layout/item_white_noise_0", R.layout.item_white_noise);
      layoutIdsByTag.put("layout/select_date_pop_0", R.layout.select_date_pop);
      layoutIdsByTag.put("layout/select_duration_pop_0", R.layout.select_duration_pop);
      // After this block the map holds 32 entries, one per layout, matching the 32 cases of the
      // switch.
      layoutIdsByTag.put("layout/select_time_pop_0", R.layout.select_time_pop);
    }
  }
}
