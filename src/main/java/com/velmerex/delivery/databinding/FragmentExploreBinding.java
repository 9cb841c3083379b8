/*
 * Binds the fragment_explore layout, exposing views such as an AvatarView, an AutoImageSlider, a
 * PowerSpinnerView and a RecyclerView as typed final fields. inflate creates the view tree and
 * bind walks twelve ids in a fixed order; the first absent view aborts with a NullPointerException
 * naming its id. The two included layouts, notorderNext and orderNext, are not stored as plain
 * views. Instead, their roots are found by id and passed to the bind method of their own binding
 * classes, so those fields hold nested binding objects. The constructor runs only after every
 * lookup has succeeded.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallarex.autoimageslider.AutoImageSlider;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.velmerex.delivery.R;

import io.getstream.avatarview.AvatarView;

public final class FragmentExploreBinding implements ViewBinding {
  /**
   * Root of the whole layout, exposed through getRoot. It is a separate view from the toolBar
   * field, which is a ConstraintLayout found by id inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView bellIcon;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final TextView exploreProductText;

  @NonNull
  public final AutoImageSlider imageView2;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final IncludeCarExploreNoScheduleYetBinding notorderNext;

  @NonNull
  public final TemplateClientOrderNextBinding orderNext;

  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final PowerSpinnerView spinnerAdrress2;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final ConstraintLayout toolBar;

  private FragmentExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ImageView bellIcon, @NonNull FrameLayout cardView,
      @NonNull TextView exploreProductText, @NonNull AutoImageSlider imageView2,
      @NonNull LinearLayout linearLayout5,
      @NonNull IncludeCarExploreNoScheduleYetBinding notorderNext,
      @NonNull TemplateClientOrderNextBinding orderNext, @NonNull RecyclerView productsList,
      @NonNull PowerSpinnerView spinnerAdrress2, @NonNull TextView textAddress,
      @NonNull ConstraintLayout toolBar) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.bellIcon = bellIcon;
    this.cardView = cardView;
    this.exploreProductText = exploreProductText;
    this.imageView2 = imageView2;
    this.linearLayout5 = linearLayout5;
    this.notorderNext = notorderNext;
    this.orderNext = orderNext;
    this.productsList = productsList;
    this.spinnerAdrress2 = spinnerAdrress2;
    this.textAddress = textAddress;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree. The caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root that bind searches, not
    // the parent. The parent, if given, still sets the root's layout params.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    // Attaching requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each search, so a break leaves it naming the missing view. For
      // example, with avatarView, bellIcon and cardView present but exploreProductText absent, id
      // ends as R.id.exploreProductText.
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bellIcon;
      ImageView bellIcon = ViewBindings.findChildViewById(rootView, id);
      if (bellIcon == null) {
        break missingId;
      }

      id = R.id.cardView;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.exploreProductText;
      TextView exploreProductText = ViewBindings.findChildViewById(rootView, id);
      if (exploreProductText == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AutoImageSlider imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.notorderNext;
      // The included layout's root is fetched as a plain View because only the nested binding
      // needs its concrete type.
      View notorderNext = ViewBindings.findChildViewById(rootView, id);
      if (notorderNext == null) {
        break missingId;
      }
      // The nested bind is called only after the null check, so it never receives null. The
      // wrapper, not the raw View, is what reaches the constructor.
      IncludeCarExploreNoScheduleYetBinding binding_notorderNext = IncludeCarExploreNoScheduleYetBinding.bind(notorderNext);

      id = R.id.orderNext;
      View orderNext = ViewBindings.findChildViewById(rootView, id);
      if (orderNext == null) {
        break missingId;
      }
      // Same pattern as notorderNext. If the orderNext view is absent, the break happens before
      // this bind is reached.
      TemplateClientOrderNextBinding binding_orderNext = TemplateClientOrderNextBinding.bind(orderNext);

      id = R.id.productsList;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      id = R.id.spinnerAdrress2;
      PowerSpinnerView spinnerAdrress2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAdrress2 == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeeded. The cast requires the layout's root element
      // to be a ConstraintLayout.
      return new FragmentExploreBinding((ConstraintLayout) rootView, avatarView, bellIcon, cardView,
          exploreProductText, imageView2, linearLayout5, binding_notorderNext, binding_orderNext,
          productsList, spinnerAdrress2, textAddress, toolBar);
    }
    // Converts the numeric id to its package:type/entry name, so in the earlier example the
    // message ends with id/exploreProductText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
