/*
 * Resolves which binding class to build for an inflated layout. A static table turns each of 26
 * R.layout resource ids into a small local id from 1 to 26. getDataBinder switches on that local
 * id, checks the root view's tag against the expected tag string, and constructs the matching
 * BindingImpl, or throws if the tag differs. getLayoutId goes the other way, from tag string back
 * to resource id, through a separate map that is built on first use. convertBrIdToString names the
 * two variable ids declared in BR. Layouts outside the table yield null or 0, and
 * collectDependencies returns two further mapper instances.
 */
package com.lq.enjoysound;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lq.enjoysound.databinding.ActivityAddStudentBindingImpl;
import com.lq.enjoysound.databinding.ActivityBuySeatBindingImpl;
import com.lq.enjoysound.databinding.ActivityCertificationEnterPriseBindingImpl;
import com.lq.enjoysound.databinding.ActivityEnterPriseInfoBindingImpl;
import com.lq.enjoysound.databinding.ActivityForgetPasswordBindingImpl;
import com.lq.enjoysound.databinding.ActivityHobbyBindingImpl;
import com.lq.enjoysound.databinding.ActivityLoginBindingImpl;
import com.lq.enjoysound.databinding.ActivityMainBindingImpl;
import com.lq.enjoysound.databinding.ActivityMyManagerBindingImpl;
import com.lq.enjoysound.databinding.ActivityPayBindingImpl;
import com.lq.enjoysound.databinding.ActivityReNewBindingImpl;
import com.lq.enjoysound.databinding.ActivityRegisterBindingImpl;
import com.lq.enjoysound.databinding.ActivitySearchStudentBindingImpl;
import com.lq.enjoysound.databinding.ActivitySendLetterBindingImpl;
import com.lq.enjoysound.databinding.ActivitySplashBindingImpl;
import com.lq.enjoysound.databinding.ActivityStudentManagerBindingImpl;
import com.lq.enjoysound.databinding.ActivityUpdatePasswordBindingImpl;
import com.lq.enjoysound.databinding.ActivityUploadLetterBindingImpl;
import com.lq.enjoysound.databinding.ActivityUploadLicenseBindingImpl;
import com.lq.enjoysound.databinding.ActivityUserInfoBindingImpl;
import com.lq.enjoysound.databinding.ActivityWebBindingImpl;
import com.lq.enjoysound.databinding.FragmentAttentionBindingImpl;
import com.lq.enjoysound.databinding.FragmentHomeBindingImpl;
import com.lq.enjoysound.databinding.FragmentHomeItemBindingImpl;
import com.lq.enjoysound.databinding.FragmentMessageBindingImpl;
import com.lq.enjoysound.databinding.FragmentMyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once when the class or one of its
 * nested holder classes is initialized, so one instance can serve any number of lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 must stay
   * free to mean "not one of these layouts". Each id must be unique and must appear both in the
   * lookup below and as a case in getDataBinder, so adding a layout means touching all three
   * places.
   */
  private static final int LAYOUT_ACTIVITYADDSTUDENT = 1;

  private static final int LAYOUT_ACTIVITYBUYSEAT = 2;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONENTERPRISE = 3;

  private static final int LAYOUT_ACTIVITYENTERPRISEINFO = 4;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYHOBBY = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMYMANAGER = 9;

  private static final int LAYOUT_ACTIVITYPAY = 10;

  private static final int LAYOUT_ACTIVITYRENEW = 11;

  private static final int LAYOUT_ACTIVITYREGISTER = 12;

  private static final int LAYOUT_ACTIVITYSEARCHSTUDENT = 13;

  private static final int LAYOUT_ACTIVITYSENDLETTER = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_ACTIVITYSTUDENTMANAGER = 16;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 17;

  private static final int LAYOUT_ACTIVITYUPLOADLETTER = 18;

  private static final int LAYOUT_ACTIVITYUPLOADLICENSE = 19;

  private static final int LAYOUT_ACTIVITYUSERINFO = 20;

  private static final int LAYOUT_ACTIVITYWEB = 21;

  private static final int LAYOUT_FRAGMENTATTENTION = 22;

  private static final int LAYOUT_FRAGMENTHOME = 23;

  private static final int LAYOUT_FRAGMENTHOMEITEM = 24;

  private static final int LAYOUT_FRAGMENTMESSAGE = 25;

  private static final int LAYOUT_FRAGMENTMY = 26;

  /**
   * Keyed by R.layout resource id and valued by local id; the initial capacity of 26 matches the
   * number of puts below, so the array does not grow while it is being filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Runs once at class initialization, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_student, LAYOUT_ACTIVITYADDSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_seat, LAYOUT_ACTIVITYBUYSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification_enter_prise, LAYOUT_ACTIVITYCERTIFICATIONENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_prise_info, LAYOUT_ACTIVITYENTERPRISEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hobby, LAYOUT_ACTIVITYHOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_manager, LAYOUT_ACTIVITYMYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_re_new, LAYOUT_ACTIVITYRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_student, LAYOUT_ACTIVITYSEARCHSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_letter, LAYOUT_ACTIVITYSENDLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_manager, LAYOUT_ACTIVITYSTUDENTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_letter, LAYOUT_ACTIVITYUPLOADLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_license, LAYOUT_ACTIVITYUPLOADLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention, LAYOUT_FRAGMENTATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_item, LAYOUT_FRAGMENTHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
  }

  /**
   * Builds the binding for a layout with a single root view by going from resource id to local id,
   * then checking the tag, then constructing. For example, a view from R.layout.activity_login
   * maps to 7, its tag must equal "layout/activity_login_0", and an ActivityLoginBindingImpl is
   * returned. The component argument is passed straight to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table gives 0 here instead of an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skipping the tag check for unknown layouts lets them fall through to null rather than
    // failing on views this mapper does not own.
    if(localizedLayoutId > 0) {
      // The tag is the only check that the view really is the layout named by layoutId, so a
      // missing tag is a hard error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag by equals against "layout/<name>_0",
      // return a new binding on a match, and otherwise throw IllegalArgumentException quoting the
      // received tag. Here localizedLayoutId is always between 1 and 26, so one case always
      // matches and control never leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDSTUDENT: {
          // equals is called on the literal, so a non-String tag such as an Integer fails the
          // comparison and reaches the throw instead of causing a ClassCastException.
          if ("layout/activity_add_student_0".equals(tag)) {
            return new ActivityAddStudentBindingImpl(component, view);
          }
          // A tag for a different layout, for example "layout/activity_main_0" on a view passed
          // with R.layout.activity_add_student, ends here with that tag in the message.
          throw new IllegalArgumentException("The tag for activity_add_student is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYSEAT: {
          if ("layout/activity_buy_seat_0".equals(tag)) {
            return new ActivityBuySeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_seat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATIONENTERPRISE: {
          if ("layout/activity_certification_enter_prise_0".equals(tag)) {
            return new ActivityCertificationEnterPriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certification_enter_prise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISEINFO: {
          if ("layout/activity_enter_prise_info_0".equals(tag)) {
            return new ActivityEnterPriseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_prise_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOBBY: {
          if ("layout/activity_hobby_0".equals(tag)) {
            return new ActivityHobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hobby is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMANAGER: {
          if ("layout/activity_my_manager_0".equals(tag)) {
            return new ActivityMyManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENEW: {
          if ("layout/activity_re_new_0".equals(tag)) {
            return new ActivityReNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_re_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSTUDENT: {
          if ("layout/activity_search_student_0".equals(tag)) {
            return new ActivitySearchStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_student is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDLETTER: {
          if ("layout/activity_send_letter_0".equals(tag)) {
            return new ActivitySendLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTMANAGER: {
          if ("layout/activity_student_manager_0".equals(tag)) {
            return new ActivityStudentManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
          if ("layout/activity_update_password_0".equals(tag)) {
            return new ActivityUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADLETTER: {
          if ("layout/activity_upload_letter_0".equals(tag)) {
            return new ActivityUploadLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADLICENSE: {
          if ("layout/activity_upload_license_0".equals(tag)) {
            return new ActivityUploadLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_license is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENTION: {
          if ("layout/fragment_attention_0".equals(tag)) {
            return new FragmentAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEITEM: {
          if ("layout/fragment_home_item_0".equals(tag)) {
            return new FragmentHomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        // Last case. A new layout needs its own case here with the same compare-then-construct
        // shape, and its tag must match the key in InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in the table, because every known id ends in a
    // return or a throw above. Null tells the caller this mapper has no binding for it.
    return null;
  }

  /**
   * Variant for layouts that have several root views; the first view's tag stands for the whole
   * set.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; tags on the other roots are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout this overload only checks that a tag exists
      // and then returns null; none of the 26 layouts gets a binding through this path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag string to its R.layout id, so
   * "layout/activity_pay_0" gives R.layout.activity_pay. Null and unknown tags both return 0, the
   * same "not found" value the local table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup, so its map is built only if some
    // caller asks for a layout id by tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded because HashMap.get returns null for a missing key, and unboxing null
    // would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a variable id from BR: 0 gives "_all", 1 gives "viewModel", and any other id gives null
   * because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a fresh list holding two new mapper instances, which can resolve layouts
   * this mapper does not know. The capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initializes it, and so fills sKeys, on the first read of sKeys in
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Entries must agree with the constants in BR; the two puts match _all = 0 and viewModel = 1.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. It is separate from the SparseIntArray
   * because its keys are Strings.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Has 26 entries, one per layout in the local table, so both lookup directions cover the same
     * set.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each key must be exactly the tag string getDataBinder compares against; otherwise
      // getLayoutId and getDataBinder would disagree about the same layout.
      sKeys.put("layout/activity_add_student_0", com.lq.enjoysound.R.layout.activity_add_student);
      sKeys.put("layout/activity_buy_seat_0", com.lq.enjoysound.R.layout.activity_buy_seat);
      sKeys.put("layout/activity_certification_enter_prise_0", com.lq.enjoysound.R.layout.activity_certification_enter_prise);
      sKeys.put("layout/activity_enter_prise_info_0", com.lq.enjoysound.R.layout.activity_enter_prise_info);
      sKeys.put("layout/activity_forget_password_0", com.lq.enjoysound.R.layout.activity_forget_password);
      sKeys.put("layout/activity_hobby_0", com.lq.enjoysound.R.layout.activity_hobby);
      sKeys.put("layout/activity_login_0", com.lq.enjoysound.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.lq.enjoysound.R.layout.activity_main);
      sKeys.put("layout/activity_my_manager_0", com.lq.enjoysound.R.layout.activity_my_manager);
      sKeys.put("layout/activity_pay_0", com.lq.enjoysound.R.layout.activity_pay);
      sKeys.put("layout/activity_re_new_0", com.lq.enjoysound.R.layout.activity_re_new);
      sKeys.put("layout/activity_register_0", com.lq.enjoysound.R.layout.activity_register);
      sKeys.put("layout/activity_search_student_0", com.lq.enjoysound.R.layout.activity_search_student);
      sKeys.put("layout/activity_send_letter_0", com.lq.enjoysound.R.layout.activity_send_letter);
      sKeys.put("layout/activity_splash_0", com.lq.enjoysound.R.layout.activity_splash);
      sKeys.put("layout/activity_student_manager_0", com.lq.enjoysound.R.layout.activity_student_manager);
      sKeys.put("layout/activity_update_password_0", com.lq.enjoysound.R.layout.activity_update_password);
      sKeys.put("layout/activity_upload_letter_0", com.lq.enjoysound.R.layout.activity_upload_letter);
      sKeys.put("layout/activity_upload_license_0", com.lq.enjoysound.R.layout.activity_upload_license);
      sKeys.put("layout/activity_user_info_0", com.lq.enjoysound.R.layout.activity_user_info);
      sKeys.put("layout/activity_web_0", com.lq.enjoysound.R.layout.activity_web);
      sKeys.put("layout/fragment_attention_0", com.lq.enjoysound.R.layout.fragment_attention);
      sKeys.put("layout/fragment_home_0", com.lq.enjoysound.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_item_0", com.lq.enjoysound.R.layout.fragment_home_item);
      sKeys.put("layout/fragment_message_0", com.lq.enjoysound.R.layout.fragment_message);
      sKeys.put("layout/fragment_my_0", com.lq.enjoysound.R.layout.fragment_my);
    }
  }
}
