/*
 * Resolves the app's 44 layout resource ids and root view tags to the data binding class that fits
 * each layout, and maps variable ids to their names. A layout id goes through layoutIds to a case
 * number from 1 to 44. getDataBinder then checks the root view's tag against the one string that
 * case accepts, and only then builds the binding. TagLookup maps those same tag strings back to
 * layout ids for getLayoutId, and InnerBrLookup maps variable ids to names. layoutIds, the switch
 * and TagLookup must list the same layouts with the same tags, or a lookup works in one direction
 * and fails in the other.
 */
package com.zalvevo;

import app.resources.LayoutIds;
import app.databinding.BookmarkViewBinding;
import app.databinding.ConfirmationBindingImpl;
import app.databinding.ContactFormBindingImpl;
import app.databinding.EventDetailBinding;
import app.databinding.EventItemBinding;
import app.databinding.EventListBindingImpl;
import app.databinding.EventNativeSeatBinding;
import app.databinding.EventOrderFragmentBindingImpl;
import app.databinding.EventPickSeatBindingImpl;
import app.databinding.EventTicketItemBindingImpl;
import app.databinding.FragmentEditProfileBinding;
import app.databinding.FragmentShoppingCartBinding;
import app.databinding.LoginFragmentBindingImpl;
import app.databinding.MemberRegisterBinding;
import app.databinding.MovieDetailBindingImpl;
import app.databinding.MovieListItemBindingImpl;
import app.databinding.MovieItemBinding;
import app.databinding.MovieListBindingImpl;
import app.databinding.MoviePaymentBindingImpl;
import app.databinding.MoviePickPeriodBindingImpl;
import app.databinding.MovieTicketBinding;
import app.databinding.OrderSeatBindingImpl;
import app.databinding.PaymentProcessBinding;
import app.databinding.ProfileFragmentBindingImpl;
import app.databinding.PromoCodeFormBinding;
import app.databinding.SearchItemBinding;
import app.databinding.SearchItemBindingImpl;
import app.databinding.SeatPlanBinding;
import app.databinding.SeatPlanFragmentBindingImpl;
import app.databinding.SingleTicketFragmentBinding;
import app.databinding.SupportBinding;
import app.databinding.SupportItemBindingImpl;
import app.databinding.TabPagerBindingImpl;
import app.databinding.TicketClaimDialogBinding;
import app.databinding.TicketPrintBinding;
import app.databinding.TicketTypeItemBinding;
import app.databinding.TitleDescriptionItemBinding;
import app.databinding.TopBarListBindingImpl;
import app.databinding.TopBarPagerBinding;
import app.databinding.TransactionHistoryBinding;
import app.databinding.TutorImageBindingImpl;
import app.databinding.TutorialBindingImpl;
import app.databinding.WebViewBindingImpl;
import app.databinding.WebViewBindingImpl2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, since every table is static and filled when its class loads. Each
 * instance answers from the same data, so the binding framework can call any instance in any
 * order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to a dense case number from 1 to 44 for the switch in getDataBinder.
   * SparseIntArray.get returns 0 for a key that is absent, so 0 means "not one of this mapper's
   * layouts" and no entry may use it. The constructor argument 44 is only the initial capacity and
   * does not limit the size.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(44);

  static {
    // The numbers given here are the switch's case labels. Giving a layout a different number
    // means moving its case too, or that layout would be built with another layout's binding, or
    // would throw on its own tag.
    layoutIds.put(LayoutIds.dlg_event_webview, 1);
    layoutIds.put(LayoutIds.dlg_promo_code, 2);
    layoutIds.put(LayoutIds.dlg_redeem_ticket, 3);
    layoutIds.put(LayoutIds.dlg_register, 4);
    layoutIds.put(LayoutIds.dlg_webview, 5);
    layoutIds.put(LayoutIds.eticket_list_item, 6);
    layoutIds.put(LayoutIds.event_list_item, 7);
    layoutIds.put(LayoutIds.event_ticket_type_list_item, 8);
    layoutIds.put(LayoutIds.fragment_bookmark, 9);
    layoutIds.put(LayoutIds.fragment_confirmation, 10);
    layoutIds.put(LayoutIds.fragment_contact_us, 11);
    layoutIds.put(LayoutIds.fragment_edit_profile, 12);
    layoutIds.put(LayoutIds.fragment_event_detail, 13);
    layoutIds.put(LayoutIds.fragment_event_main, 14);
    layoutIds.put(LayoutIds.fragment_event_native_seat, 15);
    layoutIds.put(LayoutIds.fragment_event_pick_seat, 16);
    layoutIds.put(LayoutIds.fragment_event_seat_plan, 17);
    layoutIds.put(LayoutIds.fragment_faq, 18);
    layoutIds.put(LayoutIds.fragment_login, 19);
    layoutIds.put(LayoutIds.fragment_movie_detail, 20);
    layoutIds.put(LayoutIds.fragment_movie_main, 21);
    layoutIds.put(LayoutIds.fragment_movie_payment, 22);
    layoutIds.put(LayoutIds.fragment_movie_pick_period, 23);
    layoutIds.put(LayoutIds.fragment_movie_seat_plan, 24);
    layoutIds.put(LayoutIds.fragment_my_profile, 25);
    layoutIds.put(LayoutIds.fragment_payment_process, 26);
    layoutIds.put(LayoutIds.fragment_shopping_cart, 27);
    layoutIds.put(LayoutIds.fragment_single_ticket, 28);
    layoutIds.put(LayoutIds.fragment_support_main, 29);
    layoutIds.put(LayoutIds.fragment_ticket_detail, 30);
    layoutIds.put(LayoutIds.fragment_title_description, 31);
    layoutIds.put(LayoutIds.fragment_tutorial, 32);
    layoutIds.put(LayoutIds.movie_grid_item, 33);
    layoutIds.put(LayoutIds.movie_item, 34);
    layoutIds.put(LayoutIds.movie_ticket_list_item, 35);
    layoutIds.put(LayoutIds.order_list_item, 36);
    layoutIds.put(LayoutIds.order_seat_list_item, 37);
    layoutIds.put(LayoutIds.search_item, 38);
    layoutIds.put(LayoutIds.search_item_two, 39);
    layoutIds.put(LayoutIds.support_list_item, 40);
    layoutIds.put(LayoutIds.title_desc_list_item, 41);
    layoutIds.put(LayoutIds.transaction_history_list, 42);
    layoutIds.put(LayoutIds.transaction_history_list_item, 43);
    // Last entry. A new layout takes number 45, a matching case in getDataBinder and a key in
    // TagLookup.
    layoutIds.put(LayoutIds.tutor_item, 44);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The library's base adapters mapper is the only dependency this mapper lists. The binding
    // framework can therefore reach the base adapters' bindings alongside this app's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // For example, LayoutIds.fragment_login gives 19, which selects case 19 and
    // LoginFragmentBindingImpl. A layout id missing from the table gives 0, skips the whole block
    // and reaches return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only from the root view passed in, and only once the layout is known to be
      // one of this mapper's. For a known layout a null tag is an error, but an unknown layout
      // returns null without reading the tag at all.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, ending in "_0", and that string must equal the
      // key for the same layout in TagLookup. Binding class names do not follow layout names:
      // fragment_movie_detail, movie_grid_item and movie_item go to MovieDetailBindingImpl,
      // MovieItemBinding and MovieListItemBindingImpl. This switch is the only place that fixes each
      // pairing, so entries must not be swapped.
      switch(localizedLayoutId) {
        case  1: {
          // equals on the string literal never throws, and it fails for a tag of any other text or
          // type. Such a tag reaches the throw below, which shows the tag's toString in the
          // message.
          if ("layout/dlg_event_webview_0".equals(tag)) {
            return new WebViewBindingImpl(mapper, view);
          }
          // The message names the expected layout and repeats the tag that was received. Comparing
          // the two shows which layout a view was inflated from when it is bound under the wrong
          // id.
          throw new IllegalArgumentException("The tag for dlg_event_webview is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dlg_promo_code_0".equals(tag)) {
            return new PromoCodeFormBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for dlg_promo_code is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dlg_redeem_ticket_0".equals(tag)) {
            return new TicketClaimDialogBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for dlg_redeem_ticket is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dlg_register_0".equals(tag)) {
            return new MemberRegisterBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for dlg_register is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dlg_webview_0".equals(tag)) {
            // dlg_webview gets WebViewBindingImpl2, while dlg_event_webview in case 1 gets
            // WebViewBindingImpl. Swapping them would hand each dialog the other's binding.
            return new WebViewBindingImpl2(mapper, view);
          }
          throw new IllegalArgumentException("The tag for dlg_webview is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/eticket_list_item_0".equals(tag)) {
            // eticket_list_item builds EventTicketItemBindingImpl, and event_list_item in case 7
            // builds EventItemBinding. The two names are alike, so check the layout name before
            // editing either case.
            return new EventTicketItemBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for eticket_list_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/event_list_item_0".equals(tag)) {
            return new EventItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for event_list_item is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/event_ticket_type_list_item_0".equals(tag)) {
            return new TicketTypeItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for event_ticket_type_list_item is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_bookmark_0".equals(tag)) {
            return new BookmarkViewBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_confirmation_0".equals(tag)) {
            return new ConfirmationBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirmation is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new ContactFormBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_event_detail_0".equals(tag)) {
            return new EventDetailBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_detail is invalid. Received: " + tag);
        }
        case  14: {
          // Only the layout-v21 form of the tag is accepted here. A view tagged
          // "layout/fragment_event_main_0" throws, and TagLookup has no key for that plain form
          // either.
          if ("layout-v21/fragment_event_main_0".equals(tag)) {
            return new EventListBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_main is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_event_native_seat_0".equals(tag)) {
            return new EventNativeSeatBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_native_seat is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_event_pick_seat_0".equals(tag)) {
            return new EventPickSeatBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_pick_seat is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_event_seat_plan_0".equals(tag)) {
            return new SeatPlanBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_seat_plan is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_faq_0".equals(tag)) {
            // fragment_faq is bound with TabPagerBindingImpl, not with a class named after the
            // FAQ.
            return new TabPagerBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginFragmentBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_movie_detail_0".equals(tag)) {
            return new MovieDetailBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_detail is invalid. Received: " + tag);
        }
        case  21: {
          // As in case 14, only "layout-v21/fragment_movie_main_0" passes. The plain layout/ form
          // of this tag throws.
          if ("layout-v21/fragment_movie_main_0".equals(tag)) {
            return new MovieListBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_main is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_movie_payment_0".equals(tag)) {
            return new MoviePaymentBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_payment is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_movie_pick_period_0".equals(tag)) {
            return new MoviePickPeriodBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_pick_period is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_movie_seat_plan_0".equals(tag)) {
            // The movie seat plan uses SeatPlanFragmentBindingImpl. The event seat plan in case 17
            // uses SeatPlanBinding, a different class.
            return new SeatPlanFragmentBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_seat_plan is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_my_profile_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_payment_process_0".equals(tag)) {
            return new PaymentProcessBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_process is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_shopping_cart_0".equals(tag)) {
            return new FragmentShoppingCartBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_single_ticket_0".equals(tag)) {
            return new SingleTicketFragmentBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_ticket is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_support_main_0".equals(tag)) {
            return new SupportBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_main is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_ticket_detail_0".equals(tag)) {
            // fragment_ticket_detail gets TopBarPagerBinding, and fragment_title_description in
            // case 31 gets TopBarListBindingImpl.
            return new TopBarPagerBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_detail is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_title_description_0".equals(tag)) {
            return new TopBarListBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_title_description is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new TutorialBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/movie_grid_item_0".equals(tag)) {
            return new MovieItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for movie_grid_item is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/movie_item_0".equals(tag)) {
            return new MovieListItemBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for movie_item is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/movie_ticket_list_item_0".equals(tag)) {
            return new MovieTicketBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for movie_ticket_list_item is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/order_list_item_0".equals(tag)) {
            // order_list_item is bound with EventOrderFragmentBindingImpl even though it is a list
            // item layout.
            return new EventOrderFragmentBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for order_list_item is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/order_seat_list_item_0".equals(tag)) {
            return new OrderSeatBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for order_seat_list_item is invalid. Received: " + tag);
        }
        case  38: {
          // search_item goes to SearchItemBindingImpl, and search_item_two in case 39 goes to
          // SearchItemBinding. Each suffix belongs to the other layout from what its order might
          // suggest.
          if ("layout/search_item_0".equals(tag)) {
            return new SearchItemBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/search_item_two_0".equals(tag)) {
            return new SearchItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for search_item_two is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/support_list_item_0".equals(tag)) {
            return new SupportItemBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for support_list_item is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/title_desc_list_item_0".equals(tag)) {
            return new TitleDescriptionItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for title_desc_list_item is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/transaction_history_list_0".equals(tag)) {
            return new TransactionHistoryBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for transaction_history_list is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/transaction_history_list_item_0".equals(tag)) {
            // transaction_history_list_item is bound with TicketPrintBinding, while
            // transaction_history_list in case 42 uses TransactionHistoryBinding.
            return new TicketPrintBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for transaction_history_list_item is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/tutor_item_0".equals(tag)) {
            // Last case. Every number from 1 to 44 in layoutIds has a case with the same number in
            // this switch.
            return new TutorImageBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for tutor_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is absent from layoutIds. It is also reached for a number with no
    // matching case, since the switch has no default.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below is never read
    // from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag on a known layout throws, just as in the
      // single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 instead of throwing, the same result that an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_login_0" yields LayoutIds.fragment_login.
    // "layout/fragment_movie_main_0" yields 0, because that layout is stored only under its
    // layout-v21 key.
    Integer tmpVal = TagLookup.layoutTags.get(tag);
    // HashMap.get returns null for a missing key, and unboxing that null would throw
    // NullPointerException. The check turns it into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Name of a binding variable id, or null for an id no binding uses.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so id 5, id 13 and any negative id give
    // null. For example, id 2 gives "handler" and id 8 gives "ticketTypeViewModel".
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Variable id to name, as the bindings compare them. Ids 2, 4 and 9 carry other names in a few
   * binding files (listener, movieClickHandler; movieViewModel; event); the commonest is listed.
   */
  private static class InnerBrLookup {
    /**
     * Names repeat across ids: 1, 3, 4, 7, 11 and 12 all map to "viewModel". A name therefore does
     * not point back to a single id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);
    static {
      // Id 0 is the "_all" entry, kept apart from every named variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "handler");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "viewModel");
      sKeys.put(6, "support");
      sKeys.put(7, "viewModel");
      sKeys.put(8, "ticketTypeViewModel");
      sKeys.put(9, "ticketsSortedByEvent");
      sKeys.put(10, "description");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. Each key is the exact tag one case accepts, and
   * each value is a LayoutIds constant that layoutIds turns back into that case's number.
   */
  public static class TagLookup {
    /**
     * Filled once, when TagLookup is first used. getLayoutId reads it directly and does not copy
     * it.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(44);

    static {
      // Round trip for this entry: the tag gives LayoutIds.dlg_event_webview, layoutIds turns that
      // into 1, and case 1 accepts this same tag. Every key must pass that round trip.
      layoutTags.put("layout/dlg_event_webview_0", LayoutIds.dlg_event_webview);
      layoutTags.put("layout/dlg_promo_code_0", LayoutIds.dlg_promo_code);
      layoutTags.put("layout/dlg_redeem_ticket_0", LayoutIds.dlg_redeem_ticket);
      layoutTags.put("layout/dlg_register_0", LayoutIds.dlg_register);
      layoutTags.put("layout/dlg_webview_0", LayoutIds.dlg_webview);
      layoutTags.put("layout/eticket_list_item_0", LayoutIds.eticket_list_item);
      layoutTags.put("layout/event_list_item_0", LayoutIds.event_list_item);
      layoutTags.put("layout/event_ticket_type_list_item_0", LayoutIds.event_ticket_type_list_item);
      layoutTags.put("layout/fragment_bookmark_0", LayoutIds.fragment_bookmark);
      layoutTags.put("layout/fragment_confirmation_0", LayoutIds.fragment_confirmation);
      layoutTags.put("layout/fragment_contact_us_0", LayoutIds.fragment_contact_us);
      layoutTags.put("layout/fragment_edit_profile_0", LayoutIds.fragment_edit_profile);
      layoutTags.put("layout/fragment_event_detail_0", LayoutIds.fragment_event_detail);
      // Keyed with the layout-v21 prefix, to match the only tag that case 14 accepts.
      layoutTags.put("layout-v21/fragment_event_main_0", LayoutIds.fragment_event_main);
      layoutTags.put("layout/fragment_event_native_seat_0", LayoutIds.fragment_event_native_seat);
      layoutTags.put("layout/fragment_event_pick_seat_0", LayoutIds.fragment_event_pick_seat);
      layoutTags.put("layout/fragment_event_seat_plan_0", LayoutIds.fragment_event_seat_plan);
      layoutTags.put("layout/fragment_faq_0", LayoutIds.fragment_faq);
      layoutTags.put("layout/fragment_login_0", LayoutIds.fragment_login);
      layoutTags.put("layout/fragment_movie_detail_0", LayoutIds.fragment_movie_detail);
      // Like fragment_event_main, this layout has only its layout-v21 key, matching case 21.
      layoutTags.put("layout-v21/fragment_movie_main_0", LayoutIds.fragment_movie_main);
      layoutTags.put("layout/fragment_movie_payment_0", LayoutIds.fragment_movie_payment);
      layoutTags.put("layout/fragment_movie_pick_period_0", LayoutIds.fragment_movie_pick_period);
      layoutTags.put("layout/fragment_movie_seat_plan_0", LayoutIds.fragment_movie_seat_plan);
      layoutTags.put("layout/fragment_my_profile_0", LayoutIds.fragment_my_profile);
      layoutTags.put("layout/fragment_payment_process_0", LayoutIds.fragment_payment_process);
      layoutTags.put("layout/fragment_shopping_cart_0", LayoutIds.fragment_shopping_cart);
      layoutTags.put("layout/fragment_single_ticket_0", LayoutIds.fragment_single_ticket);
      layoutTags.put("layout/fragment_support_main_0", LayoutIds.fragment_support_main);
      layoutTags.put("layout/fragment_ticket_detail_0", LayoutIds.fragment_ticket_detail);
      layoutTags.put("layout/fragment_title_description_0", LayoutIds.fragment_title_description);
      layoutTags.put("layout/fragment_tutorial_0", LayoutIds.fragment_tutorial);
      layoutTags.put("layout/movie_grid_item_0", LayoutIds.movie_grid_item);
      layoutTags.put("layout/movie_item_0", LayoutIds.movie_item);
      layoutTags.put("layout/movie_ticket_list_item_0", LayoutIds.movie_ticket_list_item);
      layoutTags.put("layout/order_list_item_0", LayoutIds.order_list_item);
      layoutTags.put("layout/order_seat_list_item_0", LayoutIds.order_seat_list_item);
      layoutTags.put("layout/search_item_0", LayoutIds.search_item);
      layoutTags.put("layout/search_item_two_0", LayoutIds.search_item_two);
      layoutTags.put("layout/support_list_item_0", LayoutIds.support_list_item);
      layoutTags.put("layout/title_desc_list_item_0", LayoutIds.title_desc_list_item);
      layoutTags.put("layout/transaction_history_list_0", LayoutIds.transaction_history_list);
      layoutTags.put("layout/transaction_history_list_item_0", LayoutIds.transaction_history_list_item);
      // Last key. TagLookup and layoutIds each hold one entry for the same 44 layouts.
      layoutTags.put("layout/tutor_item_0", LayoutIds.tutor_item);
    }
  }
}
