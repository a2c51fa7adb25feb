/*
 * Maps Android layout resource ids to the data binding classes that wrap an inflated view tree.
 * The view path runs from getDataBinder through a static table that turns a resource id into a
 * compact internal number from 1 to 78, then checks the root view's tag and builds the matching
 * binding in one of two helper methods, each covering a block of up to fifty numbers. getLayoutId
 * goes the other way, from a tag string back to a resource id, and convertBrIdToString turns a
 * small numeric property id into its name. All three tables are filled once in static initializers
 * and are only read afterward, and collectDependencies returns one further mapper from the
 * library's baseAdapters package.
 */
package com.renrinia.renrinia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrinia.renrinia.R;
import com.renrinia.renrinia.databinding.ActivityAnnouncementBindingImpl;
import com.renrinia.renrinia.databinding.ActivityChangePasswordBindingImpl;
import com.renrinia.renrinia.databinding.ActivityChatListBindingImpl;
import com.renrinia.renrinia.databinding.ActivityEditProfileBindingImpl;
import com.renrinia.renrinia.databinding.ActivityForgotPasswordBindingImpl;
import com.renrinia.renrinia.databinding.ActivityForgotPasswordResetBindingImpl;
import com.renrinia.renrinia.databinding.ActivityHotelDetailBindingImpl;
import com.renrinia.renrinia.databinding.ActivityListHotelBindingImpl;
import com.renrinia.renrinia.databinding.ActivityLoginBindingImpl;
import com.renrinia.renrinia.databinding.ActivityMainBindingImpl;
import com.renrinia.renrinia.databinding.ActivityPaymentBankTransferBindingImpl;
import com.renrinia.renrinia.databinding.ActivityPaymentEndBindingImpl;
import com.renrinia.renrinia.databinding.ActivityPaymentIBankBindingImpl;
import com.renrinia.renrinia.databinding.ActivityPaymentInstructionsBindingImpl;
import com.renrinia.renrinia.databinding.ActivityPaymentListBindingImpl;
import com.renrinia.renrinia.databinding.ActivityPodControlBindingImpl;
import com.renrinia.renrinia.databinding.ActivityPopUpBindingImpl;
import com.renrinia.renrinia.databinding.ActivityRegisterBindingImpl;
import com.renrinia.renrinia.databinding.ActivityRegisterContactBindingImpl;
import com.renrinia.renrinia.databinding.ActivityRegisterDetailBindingImpl;
import com.renrinia.renrinia.databinding.ActivityRegisterPasswordBindingImpl;
import com.renrinia.renrinia.databinding.ActivityRegisterVerificationBindingImpl;
import com.renrinia.renrinia.databinding.ActivityReservationBindingImpl;
import com.renrinia.renrinia.databinding.ActivitySearchPromoBindingImpl;
import com.renrinia.renrinia.databinding.ActivitySelectPodBindingImpl;
import com.renrinia.renrinia.databinding.ActivitySplashBindingImpl;
import com.renrinia.renrinia.databinding.ActivityStayDurationBindingImpl;
import com.renrinia.renrinia.databinding.ActivityTakePictureBindingImpl;
import com.renrinia.renrinia.databinding.ActivityVerifyForgotPasswordBindingImpl;
import com.renrinia.renrinia.databinding.ActivityVoucherDetailBindingImpl;
import com.renrinia.renrinia.databinding.FragmentAboutBindingImpl;
import com.renrinia.renrinia.databinding.FragmentAccountBindingImpl;
import com.renrinia.renrinia.databinding.FragmentActiveStayBindingImpl;
import com.renrinia.renrinia.databinding.FragmentDialogCancelReservationBindingImpl;
import com.renrinia.renrinia.databinding.FragmentDialogCaterinBindingImpl;
import com.renrinia.renrinia.databinding.FragmentDialogCheckinBindingImpl;
import com.renrinia.renrinia.databinding.FragmentDialogCheckoutBindingImpl;
import com.renrinia.renrinia.databinding.FragmentDialogCheckoutEarlyBindingImpl;
import com.renrinia.renrinia.databinding.FragmentDialogDetailsBindingImpl;
import com.renrinia.renrinia.databinding.FragmentDialogGenericBindingImpl;
import com.renrinia.renrinia.databinding.FragmentDialogGotoPendingBindingImpl;
import com.renrinia.renrinia.databinding.FragmentDialogLogoutBindingImpl;
import com.renrinia.renrinia.databinding.FragmentDialogReasonBindingImpl;
import com.renrinia.renrinia.databinding.FragmentDialogSuccessBindingImpl;
import com.renrinia.renrinia.databinding.FragmentDialogUpdateBindingImpl;
import com.renrinia.renrinia.databinding.FragmentHomeBindingImpl;
import com.renrinia.renrinia.databinding.FragmentImageSliderBindingImpl;
import com.renrinia.renrinia.databinding.FragmentListHotelBindingImpl;
import com.renrinia.renrinia.databinding.FragmentNightListBindingImpl;
import com.renrinia.renrinia.databinding.FragmentPendingStayBindingImpl;
import com.renrinia.renrinia.databinding.FragmentProgressLoadingBindingImpl;
import com.renrinia.renrinia.databinding.FragmentProgressUploadingBindingImpl;
import com.renrinia.renrinia.databinding.FragmentStayBindingImpl;
import com.renrinia.renrinia.databinding.FragmentUpcomingStayBindingImpl;
import com.renrinia.renrinia.databinding.ItemActiveStaysBindingImpl;
import com.renrinia.renrinia.databinding.ItemAnnouncement2BindingImpl;
import com.renrinia.renrinia.databinding.ItemAnnouncementBindingImpl;
import com.renrinia.renrinia.databinding.ItemBankTransferBindingImpl;
import com.renrinia.renrinia.databinding.ItemChatBindingImpl;
import com.renrinia.renrinia.databinding.ItemColorPaletteBindingImpl;
import com.renrinia.renrinia.databinding.ItemFacilityBindingImpl;
import com.renrinia.renrinia.databinding.ItemGalleryBindingImpl;
import com.renrinia.renrinia.databinding.ItemHomeHotelBindingImpl;
import com.renrinia.renrinia.databinding.ItemHotelBindingImpl;
import com.renrinia.renrinia.databinding.ItemNightBindingImpl;
import com.renrinia.renrinia.databinding.ItemPaymentInstructionBindingImpl;
import com.renrinia.renrinia.databinding.ItemPaymentOptionBindingImpl;
import com.renrinia.renrinia.databinding.ItemPendingStaysBindingImpl;
import com.renrinia.renrinia.databinding.ItemPodBindingImpl;
import com.renrinia.renrinia.databinding.ItemPodsDetailBindingImpl;
import com.renrinia.renrinia.databinding.ItemPromoBindingImpl;
import com.renrinia.renrinia.databinding.ItemPromoHomeBindingImpl;
import com.renrinia.renrinia.databinding.ItemReasonBindingImpl;
import com.renrinia.renrinia.databinding.ItemSectionHotelBindingImpl;
import com.renrinia.renrinia.databinding.ItemSectionPaymentListBindingImpl;
import com.renrinia.renrinia.databinding.ItemUpcomingStaysBindingImpl;
import com.renrinia.renrinia.databinding.ItemVoucherBindingImpl;
import com.renrinia.renrinia.databinding.LayoutBottomSheetEditProfileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper, so callers only reach this class through the overridden
 * methods below; the private constants, the two lookup tables and the two helpers stay internal
 * and must be kept in step by hand whenever a layout is added or removed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 has to
   * stay free to mean "layout not handled here"; getDataBinder relies on that with its
   * greater-than-zero check. The numbers are contiguous and follow the order of the layouts, which
   * is what lets the block arithmetic in getDataBinder choose a helper.
   */
  private static final int LAYOUT_ACTIVITYANNOUNCEMENT = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYCHATLIST = 3;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 4;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORDRESET = 6;

  private static final int LAYOUT_ACTIVITYHOTELDETAIL = 7;

  private static final int LAYOUT_ACTIVITYLISTHOTEL = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYPAYMENTBANKTRANSFER = 11;

  private static final int LAYOUT_ACTIVITYPAYMENTEND = 12;

  private static final int LAYOUT_ACTIVITYPAYMENTIBANK = 13;

  private static final int LAYOUT_ACTIVITYPAYMENTINSTRUCTIONS = 14;

  private static final int LAYOUT_ACTIVITYPAYMENTLIST = 15;

  private static final int LAYOUT_ACTIVITYPODCONTROL = 16;

  private static final int LAYOUT_ACTIVITYPOPUP = 17;

  private static final int LAYOUT_ACTIVITYREGISTER = 18;

  private static final int LAYOUT_ACTIVITYREGISTERCONTACT = 19;

  private static final int LAYOUT_ACTIVITYREGISTERDETAIL = 20;

  private static final int LAYOUT_ACTIVITYREGISTERPASSWORD = 21;

  private static final int LAYOUT_ACTIVITYREGISTERVERIFICATION = 22;

  private static final int LAYOUT_ACTIVITYRESERVATION = 23;

  private static final int LAYOUT_ACTIVITYSEARCHPROMO = 24;

  private static final int LAYOUT_ACTIVITYSELECTPOD = 25;

  private static final int LAYOUT_ACTIVITYSPLASH = 26;

  private static final int LAYOUT_ACTIVITYSTAYDURATION = 27;

  private static final int LAYOUT_ACTIVITYTAKEPICTURE = 28;

  private static final int LAYOUT_ACTIVITYVERIFYFORGOTPASSWORD = 29;

  /**
   * Number 30 is the last id whose name starts with ACTIVITY; the fragment layouts continue the
   * same sequence without a gap, so the split between the two helpers depends only on the number,
   * not on the layout kind.
   */
  private static final int LAYOUT_ACTIVITYVOUCHERDETAIL = 30;

  private static final int LAYOUT_FRAGMENTABOUT = 31;

  private static final int LAYOUT_FRAGMENTACCOUNT = 32;

  private static final int LAYOUT_FRAGMENTACTIVESTAY = 33;

  private static final int LAYOUT_FRAGMENTDIALOGCANCELRESERVATION = 34;

  private static final int LAYOUT_FRAGMENTDIALOGCATERIN = 35;

  private static final int LAYOUT_FRAGMENTDIALOGCHECKIN = 36;

  private static final int LAYOUT_FRAGMENTDIALOGCHECKOUT = 37;

  private static final int LAYOUT_FRAGMENTDIALOGCHECKOUTEARLY = 38;

  private static final int LAYOUT_FRAGMENTDIALOGDETAILS = 39;

  private static final int LAYOUT_FRAGMENTDIALOGGENERIC = 40;

  private static final int LAYOUT_FRAGMENTDIALOGGOTOPENDING = 41;

  private static final int LAYOUT_FRAGMENTDIALOGLOGOUT = 42;

  private static final int LAYOUT_FRAGMENTDIALOGREASON = 43;

  private static final int LAYOUT_FRAGMENTDIALOGSUCCESS = 44;

  private static final int LAYOUT_FRAGMENTDIALOGUPDATE = 45;

  private static final int LAYOUT_FRAGMENTHOME = 46;

  private static final int LAYOUT_FRAGMENTIMAGESLIDER = 47;

  private static final int LAYOUT_FRAGMENTLISTHOTEL = 48;

  private static final int LAYOUT_FRAGMENTNIGHTLIST = 49;

  /**
   * Number 50 is the last id served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0 in
   * integer division.
   */
  private static final int LAYOUT_FRAGMENTPENDINGSTAY = 50;

  /**
   * Number 51 is the first id of the second block: (51 - 1) / 50 = 1, so it and every id up to 78
   * are dispatched to internalGetViewDataBinding1 rather than to the first helper.
   */
  private static final int LAYOUT_FRAGMENTPROGRESSLOADING = 51;

  private static final int LAYOUT_FRAGMENTPROGRESSUPLOADING = 52;

  private static final int LAYOUT_FRAGMENTSTAY = 53;

  private static final int LAYOUT_FRAGMENTUPCOMINGSTAY = 54;

  private static final int LAYOUT_ITEMACTIVESTAYS = 55;

  private static final int LAYOUT_ITEMANNOUNCEMENT = 56;

  private static final int LAYOUT_ITEMANNOUNCEMENT2 = 57;

  private static final int LAYOUT_ITEMBANKTRANSFER = 58;

  private static final int LAYOUT_ITEMCHAT = 59;

  private static final int LAYOUT_ITEMCOLORPALETTE = 60;

  private static final int LAYOUT_ITEMFACILITY = 61;

  private static final int LAYOUT_ITEMGALLERY = 62;

  private static final int LAYOUT_ITEMHOMEHOTEL = 63;

  private static final int LAYOUT_ITEMHOTEL = 64;

  private static final int LAYOUT_ITEMNIGHT = 65;

  private static final int LAYOUT_ITEMPAYMENTINSTRUCTION = 66;

  private static final int LAYOUT_ITEMPAYMENTOPTION = 67;

  private static final int LAYOUT_ITEMPENDINGSTAYS = 68;

  private static final int LAYOUT_ITEMPOD = 69;

  private static final int LAYOUT_ITEMPODSDETAIL = 70;

  private static final int LAYOUT_ITEMPROMO = 71;

  private static final int LAYOUT_ITEMPROMOHOME = 72;

  private static final int LAYOUT_ITEMREASON = 73;

  private static final int LAYOUT_ITEMSECTIONHOTEL = 74;

  private static final int LAYOUT_ITEMSECTIONPAYMENTLIST = 75;

  private static final int LAYOUT_ITEMUPCOMINGSTAYS = 76;

  private static final int LAYOUT_ITEMVOUCHER = 77;

  /**
   * Number 78 is the highest id and equals the count of entries in both lookup tables; a new
   * layout would take 79, still inside the second block, since that block holds ids 51 to 100.
   */
  private static final int LAYOUT_LAYOUTBOTTOMSHEETEDITPROFILE = 78;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The initial capacity
   * of 78 matches the number of put calls in the static block, so the array holds them without
   * regrowing while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // Runs once, when the class is first initialized, before any getDataBinder call can read the
    // table. Each resource id appears exactly once, so no later put overwrites an earlier one; a
    // layout with no entry here makes getDataBinder return null even if a binding class exists for
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement, LAYOUT_ACTIVITYANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_list, LAYOUT_ACTIVITYCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password_reset, LAYOUT_ACTIVITYFORGOTPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotel_detail, LAYOUT_ACTIVITYHOTELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_hotel, LAYOUT_ACTIVITYLISTHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_bank_transfer, LAYOUT_ACTIVITYPAYMENTBANKTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_end, LAYOUT_ACTIVITYPAYMENTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_i_bank, LAYOUT_ACTIVITYPAYMENTIBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_instructions, LAYOUT_ACTIVITYPAYMENTINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_list, LAYOUT_ACTIVITYPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pod_control, LAYOUT_ACTIVITYPODCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pop_up, LAYOUT_ACTIVITYPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_contact, LAYOUT_ACTIVITYREGISTERCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_detail, LAYOUT_ACTIVITYREGISTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_password, LAYOUT_ACTIVITYREGISTERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_verification, LAYOUT_ACTIVITYREGISTERVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation, LAYOUT_ACTIVITYRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_promo, LAYOUT_ACTIVITYSEARCHPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_pod, LAYOUT_ACTIVITYSELECTPOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stay_duration, LAYOUT_ACTIVITYSTAYDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_picture, LAYOUT_ACTIVITYTAKEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_forgot_password, LAYOUT_ACTIVITYVERIFYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher_detail, LAYOUT_ACTIVITYVOUCHERDETAIL);
    // From this entry on, the values are fragment layouts, numbered 31 to 54; they share the table
    // and the dispatch rules with the activity layouts above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_stay, LAYOUT_FRAGMENTACTIVESTAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_cancel_reservation, LAYOUT_FRAGMENTDIALOGCANCELRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_caterin, LAYOUT_FRAGMENTDIALOGCATERIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_checkin, LAYOUT_FRAGMENTDIALOGCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_checkout, LAYOUT_FRAGMENTDIALOGCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_checkout_early, LAYOUT_FRAGMENTDIALOGCHECKOUTEARLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_details, LAYOUT_FRAGMENTDIALOGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_generic, LAYOUT_FRAGMENTDIALOGGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_goto_pending, LAYOUT_FRAGMENTDIALOGGOTOPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_logout, LAYOUT_FRAGMENTDIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_reason, LAYOUT_FRAGMENTDIALOGREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_success, LAYOUT_FRAGMENTDIALOGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_update, LAYOUT_FRAGMENTDIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_slider, LAYOUT_FRAGMENTIMAGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_hotel, LAYOUT_FRAGMENTLISTHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_night_list, LAYOUT_FRAGMENTNIGHTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_stay, LAYOUT_FRAGMENTPENDINGSTAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress_loading, LAYOUT_FRAGMENTPROGRESSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress_uploading, LAYOUT_FRAGMENTPROGRESSUPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stay, LAYOUT_FRAGMENTSTAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming_stay, LAYOUT_FRAGMENTUPCOMINGSTAY);
    // Item layouts take numbers 55 to 77; the bottom-sheet layout after them takes 78, the last
    // value in the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_stays, LAYOUT_ITEMACTIVESTAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_announcement, LAYOUT_ITEMANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_announcement2, LAYOUT_ITEMANNOUNCEMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_transfer, LAYOUT_ITEMBANKTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_palette, LAYOUT_ITEMCOLORPALETTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_facility, LAYOUT_ITEMFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_hotel, LAYOUT_ITEMHOMEHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel, LAYOUT_ITEMHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_night, LAYOUT_ITEMNIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_instruction, LAYOUT_ITEMPAYMENTINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_option, LAYOUT_ITEMPAYMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pending_stays, LAYOUT_ITEMPENDINGSTAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pod, LAYOUT_ITEMPOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pods_detail, LAYOUT_ITEMPODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promo, LAYOUT_ITEMPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promo_home, LAYOUT_ITEMPROMOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reason, LAYOUT_ITEMREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_hotel, LAYOUT_ITEMSECTIONHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_payment_list, LAYOUT_ITEMSECTIONPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upcoming_stays, LAYOUT_ITEMUPCOMINGSTAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher, LAYOUT_ITEMVOUCHER);
    // Final entry; its value 78 lands in the second block, because (78 - 1) / 50 = 1 in integer
    // division.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_edit_profile, LAYOUT_LAYOUTBOTTOMSHEETEDITPROFILE);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts the view only when its tag
   * equals the one expected string for that layout, and otherwise throws, so a resolved id
   * combined with a wrong tag fails loudly instead of returning null. An id with no case here
   * falls through the switch to the null return at the end.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch can use the constants as case labels because they are compile-time constant ints;
    // only ids 1 to 50 have a case, and any other value leaves the switch without a match.
    switch(internalId) {
      case  LAYOUT_ACTIVITYANNOUNCEMENT: {
        // equals is called on the string literal rather than on the tag, so a null tag gives false
        // instead of a NullPointerException, and a tag that is not a String never matches. The
        // "_0" suffix is part of the expected text and must be identical to the key stored for the
        // same layout in InnerLayoutIdLookup.
        if ("layout/activity_announcement_0".equals(tag)) {
          return new ActivityAnnouncementBindingImpl(component, view);
        }
        // Reached when the id resolved to the announcement layout but the view carries another
        // tag, for example "layout/activity_login_0"; the message names the layout and echoes the
        // received tag, including non-String values through string concatenation.
        throw new IllegalArgumentException("The tag for activity_announcement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATLIST: {
        if ("layout/activity_chat_list_0".equals(tag)) {
          return new ActivityChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORDRESET: {
        if ("layout/activity_forgot_password_reset_0".equals(tag)) {
          return new ActivityForgotPasswordResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password_reset is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTELDETAIL: {
        if ("layout/activity_hotel_detail_0".equals(tag)) {
          return new ActivityHotelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTHOTEL: {
        if ("layout/activity_list_hotel_0".equals(tag)) {
          return new ActivityListHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_hotel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Every case follows the same three steps: match the id, compare the tag, then either
      // construct the binding from the component and view or throw. A new layout needs a case of
      // this shape in the helper for its block.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTBANKTRANSFER: {
        if ("layout/activity_payment_bank_transfer_0".equals(tag)) {
          return new ActivityPaymentBankTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_bank_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTEND: {
        if ("layout/activity_payment_end_0".equals(tag)) {
          return new ActivityPaymentEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_end is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTIBANK: {
        if ("layout/activity_payment_i_bank_0".equals(tag)) {
          return new ActivityPaymentIBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_i_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTINSTRUCTIONS: {
        if ("layout/activity_payment_instructions_0".equals(tag)) {
          return new ActivityPaymentInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_instructions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTLIST: {
        if ("layout/activity_payment_list_0".equals(tag)) {
          return new ActivityPaymentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPODCONTROL: {
        if ("layout/activity_pod_control_0".equals(tag)) {
          return new ActivityPodControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pod_control is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOPUP: {
        if ("layout/activity_pop_up_0".equals(tag)) {
          return new ActivityPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERCONTACT: {
        if ("layout/activity_register_contact_0".equals(tag)) {
          return new ActivityRegisterContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERDETAIL: {
        if ("layout/activity_register_detail_0".equals(tag)) {
          return new ActivityRegisterDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERPASSWORD: {
        if ("layout/activity_register_password_0".equals(tag)) {
          return new ActivityRegisterPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERVERIFICATION: {
        if ("layout/activity_register_verification_0".equals(tag)) {
          return new ActivityRegisterVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVATION: {
        if ("layout/activity_reservation_0".equals(tag)) {
          return new ActivityReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHPROMO: {
        if ("layout/activity_search_promo_0".equals(tag)) {
          return new ActivitySearchPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPOD: {
        if ("layout/activity_select_pod_0".equals(tag)) {
          return new ActivitySelectPodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_pod is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAYDURATION: {
        if ("layout/activity_stay_duration_0".equals(tag)) {
          return new ActivityStayDurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stay_duration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAKEPICTURE: {
        if ("layout/activity_take_picture_0".equals(tag)) {
          return new ActivityTakePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYFORGOTPASSWORD: {
        if ("layout/activity_verify_forgot_password_0".equals(tag)) {
          return new ActivityVerifyForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOUCHERDETAIL: {
        if ("layout/activity_voucher_detail_0".equals(tag)) {
          return new ActivityVoucherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_detail is invalid. Received: " + tag);
      }
      // First fragment layout, id 31; it is handled by the same helper as the activities because
      // the choice of helper depends only on the number.
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVESTAY: {
        if ("layout/fragment_active_stay_0".equals(tag)) {
          return new FragmentActiveStayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_stay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGCANCELRESERVATION: {
        if ("layout/fragment_dialog_cancel_reservation_0".equals(tag)) {
          return new FragmentDialogCancelReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_cancel_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGCATERIN: {
        if ("layout/fragment_dialog_caterin_0".equals(tag)) {
          return new FragmentDialogCaterinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_caterin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGCHECKIN: {
        if ("layout/fragment_dialog_checkin_0".equals(tag)) {
          return new FragmentDialogCheckinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_checkin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGCHECKOUT: {
        if ("layout/fragment_dialog_checkout_0".equals(tag)) {
          return new FragmentDialogCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGCHECKOUTEARLY: {
        if ("layout/fragment_dialog_checkout_early_0".equals(tag)) {
          return new FragmentDialogCheckoutEarlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_checkout_early is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGDETAILS: {
        if ("layout/fragment_dialog_details_0".equals(tag)) {
          return new FragmentDialogDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGGENERIC: {
        if ("layout/fragment_dialog_generic_0".equals(tag)) {
          return new FragmentDialogGenericBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_generic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGGOTOPENDING: {
        if ("layout/fragment_dialog_goto_pending_0".equals(tag)) {
          return new FragmentDialogGotoPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_goto_pending is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGLOGOUT: {
        if ("layout/fragment_dialog_logout_0".equals(tag)) {
          return new FragmentDialogLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGREASON: {
        if ("layout/fragment_dialog_reason_0".equals(tag)) {
          return new FragmentDialogReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGSUCCESS: {
        if ("layout/fragment_dialog_success_0".equals(tag)) {
          return new FragmentDialogSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGUPDATE: {
        if ("layout/fragment_dialog_update_0".equals(tag)) {
          return new FragmentDialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGESLIDER: {
        if ("layout/fragment_image_slider_0".equals(tag)) {
          return new FragmentImageSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTHOTEL: {
        if ("layout/fragment_list_hotel_0".equals(tag)) {
          return new FragmentListHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_hotel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNIGHTLIST: {
        if ("layout/fragment_night_list_0".equals(tag)) {
          return new FragmentNightListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_night_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPENDINGSTAY: {
        if ("layout/fragment_pending_stay_0".equals(tag)) {
          return new FragmentPendingStayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pending_stay is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that has no case here; getDataBinder only sends ids 1 to 50 to this
    // helper, and each of those has a case that returns or throws, so this line is not reached
    // through that path.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 78 with the same tag check as the first helper;
   * getDataBinder sends an id here when (id - 1) / 50 equals 1, for example 59, the chat item
   * layout, since 58 / 50 = 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the lowest number this helper accepts; the ids 1 to 50 belong to
      // internalGetViewDataBinding0 and have no case in this switch.
      case  LAYOUT_FRAGMENTPROGRESSLOADING: {
        if ("layout/fragment_progress_loading_0".equals(tag)) {
          return new FragmentProgressLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRESSUPLOADING: {
        if ("layout/fragment_progress_uploading_0".equals(tag)) {
          return new FragmentProgressUploadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress_uploading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTAY: {
        if ("layout/fragment_stay_0".equals(tag)) {
          return new FragmentStayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPCOMINGSTAY: {
        if ("layout/fragment_upcoming_stay_0".equals(tag)) {
          return new FragmentUpcomingStayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upcoming_stay is invalid. Received: " + tag);
      }
      // Item layouts begin at id 55; like every case in this helper, a tag mismatch throws
      // IllegalArgumentException naming the layout and the tag received.
      case  LAYOUT_ITEMACTIVESTAYS: {
        if ("layout/item_active_stays_0".equals(tag)) {
          return new ItemActiveStaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_stays is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANNOUNCEMENT: {
        if ("layout/item_announcement_0".equals(tag)) {
          return new ItemAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANNOUNCEMENT2: {
        if ("layout/item_announcement2_0".equals(tag)) {
          return new ItemAnnouncement2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANKTRANSFER: {
        if ("layout/item_bank_transfer_0".equals(tag)) {
          return new ItemBankTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAT: {
        if ("layout/item_chat_0".equals(tag)) {
          return new ItemChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLORPALETTE: {
        if ("layout/item_color_palette_0".equals(tag)) {
          return new ItemColorPaletteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color_palette is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFACILITY: {
        if ("layout/item_facility_0".equals(tag)) {
          return new ItemFacilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_facility is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERY: {
        if ("layout/item_gallery_0".equals(tag)) {
          return new ItemGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHOTEL: {
        if ("layout/item_home_hotel_0".equals(tag)) {
          return new ItemHomeHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hotel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTEL: {
        if ("layout/item_hotel_0".equals(tag)) {
          return new ItemHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNIGHT: {
        if ("layout/item_night_0".equals(tag)) {
          return new ItemNightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_night is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTINSTRUCTION: {
        if ("layout/item_payment_instruction_0".equals(tag)) {
          return new ItemPaymentInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_instruction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTOPTION: {
        if ("layout/item_payment_option_0".equals(tag)) {
          return new ItemPaymentOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPENDINGSTAYS: {
        if ("layout/item_pending_stays_0".equals(tag)) {
          return new ItemPendingStaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_stays is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOD: {
        if ("layout/item_pod_0".equals(tag)) {
          return new ItemPodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pod is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPODSDETAIL: {
        if ("layout/item_pods_detail_0".equals(tag)) {
          return new ItemPodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMO: {
        if ("layout/item_promo_0".equals(tag)) {
          return new ItemPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMOHOME: {
        if ("layout/item_promo_home_0".equals(tag)) {
          return new ItemPromoHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promo_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREASON: {
        if ("layout/item_reason_0".equals(tag)) {
          return new ItemReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECTIONHOTEL: {
        if ("layout/item_section_hotel_0".equals(tag)) {
          return new ItemSectionHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_hotel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECTIONPAYMENTLIST: {
        if ("layout/item_section_payment_list_0".equals(tag)) {
          return new ItemSectionPaymentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_payment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOMINGSTAYS: {
        if ("layout/item_upcoming_stays_0".equals(tag)) {
          return new ItemUpcomingStaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upcoming_stays is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHER: {
        if ("layout/item_voucher_0".equals(tag)) {
          return new ItemVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
      }
      // Highest id, 78; a layout added after it needs a case in this switch, a new constant, and
      // entries in both lookup tables.
      case  LAYOUT_LAYOUTBOTTOMSHEETEDITPROFILE: {
        if ("layout/layout_bottom_sheet_edit_profile_0".equals(tag)) {
          return new LayoutBottomSheetEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_edit_profile is invalid. Received: " + tag);
      }
    }
    // Only reachable for an id from 1 to 50 or above 78 passed straight to this helper; the
    // getDataBinder dispatch never does that for an id it has resolved.
    return null;
  }

  /**
   * Single-root variant, used when the inflated layout has one root view. Returns null for a
   * layout id not in the table, throws RuntimeException for a registered layout whose root has no
   * tag, and lets the helpers throw IllegalArgumentException for a tag that does not match the
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id with no entry gives 0 here, the default value of SparseIntArray.get, which is
    // why no internal id may be 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skips the tag read entirely for unknown layouts, so a view from a layout this mapper does
    // not handle never triggers the exceptions below.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed on, so both helpers compare against the same value without
      // calling getTag again.
      final Object tag = view.getTag();
      // A null tag is rejected here with a generic message before dispatch, so the per-layout "is
      // invalid" messages in the helpers only ever report a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Chooses the helper by block: (id - 1) / 50 maps 1 to 50 onto 0 and 51 to 100 onto 1. For
      // id 50, 49 / 50 = 0; for id 51, 50 / 50 = 1. Subtracting 1 first keeps id 50 in the first
      // block; without it, 50 / 50 would send it to the second helper, which has no case for it.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          // Block 0, ids 1 to 50, covering all activity layouts and the fragment layouts up to the
          // pending-stay fragment.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1, ids 51 to 78; a block value of 2 or more would reach the final null return,
          // because no such case exists.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, and also for a block number
    // with no case.
    return null;
  }

  /**
   * Multi-root variant, taking the array of root views for one layout. It returns null for a null
   * or empty array and for an unknown layout; for a registered layout it checks the first view's
   * tag, and since its switch has no cases it then returns null as well.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-internal-id lookup as in the single-view variant, with 0 again meaning
    // the layout is not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The block number is computed as in the single-view variant, but with no case labels every
      // value leaves the switch without effect.
      switch((localizedLayoutId-1)/50) {
      }
    }
    // Reached for every input that does not throw, whether the layout is registered or not.
    return null;
  }

  /**
   * Turns a tag string back into a resource id, for example "layout/item_pod_0" into
   * R.layout.item_pod. Returns 0 for a null tag or one with no entry, so 0 is the "not found"
   * result here too.
   */
  @Override
  public int getLayoutId(String tag) {
    // Tested first, so a null key is never passed to the lookup.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of InnerLayoutIdLookup, so its static block fills the
    // map on the first call of this method and not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A boxed Integer is checked for null before unboxing, since unboxing null would throw a
    // NullPointerException; a found value is unboxed to the int resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property id into its name through InnerBrLookup, for example 3 into
   * "reservation" and 0 into "_all". An id with no entry yields null, since SparseArray.get
   * returns null for a missing key, and the result is handed back without a further check.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup, so the four names are stored only once this
    // method is used.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns this mapper's dependency list. A new list and a new mapper instance are created on
   * every call, so callers do not share one list object between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because its simple name is the same as this class's own name; an import
    // would clash with the declaration of this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested static holder: the JVM initializes a class on first active use, so the SparseArray is
   * built only when convertBrIdToString first reads sKeys, and class initialization runs once even
   * if several threads arrive together.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four put calls below; keys are the numeric property ids and values
     * their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is stored under the name "_all", so convertBrIdToString(0) returns "_all"; ids 1 to 3
      // follow in sequence.
      sKeys.put(0, "_all");
      sKeys.put(1, "entity");
      sKeys.put(2, "message");
      sKeys.put(3, "reservation");
    }
  }

  /**
   * Holds the reverse table, from tag string to resource id, in a separate holder so the map is
   * only built when getLayoutId is first called.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 78 up to the power of two 128; with the default
     * load factor of 0.75 the resize threshold is 96, so all 78 entries fit without the table
     * being rehashed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Each key must equal, character for character, the literal its layout's case compares
      // against in the helpers; if the two drifted apart, getLayoutId would resolve a tag that
      // getDataBinder then rejects as invalid.
      sKeys.put("layout/activity_announcement_0", R.layout.activity_announcement);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_chat_list_0", R.layout.activity_chat_list);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_forgot_password_reset_0", R.layout.activity_forgot_password_reset);
      sKeys.put("layout/activity_hotel_detail_0", R.layout.activity_hotel_detail);
      sKeys.put("layout/activity_list_hotel_0", R.layout.activity_list_hotel);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_payment_bank_transfer_0", R.layout.activity_payment_bank_transfer);
      sKeys.put("layout/activity_payment_end_0", R.layout.activity_payment_end);
      sKeys.put("layout/activity_payment_i_bank_0", R.layout.activity_payment_i_bank);
      sKeys.put("layout/activity_payment_instructions_0", R.layout.activity_payment_instructions);
      sKeys.put("layout/activity_payment_list_0", R.layout.activity_payment_list);
      sKeys.put("layout/activity_pod_control_0", R.layout.activity_pod_control);
      sKeys.put("layout/activity_pop_up_0", R.layout.activity_pop_up);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_register_contact_0", R.layout.activity_register_contact);
      sKeys.put("layout/activity_register_detail_0", R.layout.activity_register_detail);
      sKeys.put("layout/activity_register_password_0", R.layout.activity_register_password);
      sKeys.put("layout/activity_register_verification_0", R.layout.activity_register_verification);
      sKeys.put("layout/activity_reservation_0", R.layout.activity_reservation);
      sKeys.put("layout/activity_search_promo_0", R.layout.activity_search_promo);
      sKeys.put("layout/activity_select_pod_0", R.layout.activity_select_pod);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stay_duration_0", R.layout.activity_stay_duration);
      sKeys.put("layout/activity_take_picture_0", R.layout.activity_take_picture);
      sKeys.put("layout/activity_verify_forgot_password_0", R.layout.activity_verify_forgot_password);
      sKeys.put("layout/activity_voucher_detail_0", R.layout.activity_voucher_detail);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_active_stay_0", R.layout.fragment_active_stay);
      sKeys.put("layout/fragment_dialog_cancel_reservation_0", R.layout.fragment_dialog_cancel_reservation);
      sKeys.put("layout/fragment_dialog_caterin_0", R.layout.fragment_dialog_caterin);
      sKeys.put("layout/fragment_dialog_checkin_0", R.layout.fragment_dialog_checkin);
      sKeys.put("layout/fragment_dialog_checkout_0", R.layout.fragment_dialog_checkout);
      sKeys.put("layout/fragment_dialog_checkout_early_0", R.layout.fragment_dialog_checkout_early);
      sKeys.put("layout/fragment_dialog_details_0", R.layout.fragment_dialog_details);
      sKeys.put("layout/fragment_dialog_generic_0", R.layout.fragment_dialog_generic);
      sKeys.put("layout/fragment_dialog_goto_pending_0", R.layout.fragment_dialog_goto_pending);
      sKeys.put("layout/fragment_dialog_logout_0", R.layout.fragment_dialog_logout);
      sKeys.put("layout/fragment_dialog_reason_0", R.layout.fragment_dialog_reason);
      sKeys.put("layout/fragment_dialog_success_0", R.layout.fragment_dialog_success);
      sKeys.put("layout/fragment_dialog_update_0", R.layout.fragment_dialog_update);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_image_slider_0", R.layout.fragment_image_slider);
      sKeys.put("layout/fragment_list_hotel_0", R.layout.fragment_list_hotel);
      sKeys.put("layout/fragment_night_list_0", R.layout.fragment_night_list);
      sKeys.put("layout/fragment_pending_stay_0", R.layout.fragment_pending_stay);
      sKeys.put("layout/fragment_progress_loading_0", R.layout.fragment_progress_loading);
      sKeys.put("layout/fragment_progress_uploading_0", R.layout.fragment_progress_uploading);
      sKeys.put("layout/fragment_stay_0", R.layout.fragment_stay);
      sKeys.put("layout/fragment_upcoming_stay_0", R.layout.fragment_upcoming_stay);
      sKeys.put("layout/item_active_stays_0", R.layout.item_active_stays);
      sKeys.put("layout/item_announcement_0", R.layout.item_announcement);
      sKeys.put("layout/item_announcement2_0", R.layout.item_announcement2);
      sKeys.put("layout/item_bank_transfer_0", R.layout.item_bank_transfer);
      sKeys.put("layout/item_chat_0", R.layout.item_chat);
      sKeys.put("layout/item_color_palette_0", R.layout.item_color_palette);
      sKeys.put("layout/item_facility_0", R.layout.item_facility);
      sKeys.put("layout/item_gallery_0", R.layout.item_gallery);
      sKeys.put("layout/item_home_hotel_0", R.layout.item_home_hotel);
      sKeys.put("layout/item_hotel_0", R.layout.item_hotel);
      sKeys.put("layout/item_night_0", R.layout.item_night);
      sKeys.put("layout/item_payment_instruction_0", R.layout.item_payment_instruction);
      sKeys.put("layout/item_payment_option_0", R.layout.item_payment_option);
      sKeys.put("layout/item_pending_stays_0", R.layout.item_pending_stays);
      sKeys.put("layout/item_pod_0", R.layout.item_pod);
      sKeys.put("layout/item_pods_detail_0", R.layout.item_pods_detail);
      sKeys.put("layout/item_promo_0", R.layout.item_promo);
      sKeys.put("layout/item_promo_home_0", R.layout.item_promo_home);
      sKeys.put("layout/item_reason_0", R.layout.item_reason);
      sKeys.put("layout/item_section_hotel_0", R.layout.item_section_hotel);
      sKeys.put("layout/item_section_payment_list_0", R.layout.item_section_payment_list);
      sKeys.put("layout/item_upcoming_stays_0", R.layout.item_upcoming_stays);
      sKeys.put("layout/item_voucher_0", R.layout.item_voucher);
      // Last of the 78 keys; each layout registered in INTERNAL_LAYOUT_ID_LOOKUP has exactly one
      // key here, keeping the forward and reverse tables the same size.
      sKeys.put("layout/layout_bottom_sheet_edit_profile_0", R.layout.layout_bottom_sheet_edit_profile);
    }
  }
}
