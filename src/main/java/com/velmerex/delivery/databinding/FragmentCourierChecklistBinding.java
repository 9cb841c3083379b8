/*
 * Wraps the inflated courier checklist layout in an object that holds typed references to its
 * views, so callers reach them without repeated lookups. Both inflate overloads inflate the layout
 * and pass its root to bind. bind resolves each required view in a fixed order and builds the
 * instance through the private constructor. A missing view ends bind with a NullPointerException
 * naming the first absent id. The included message layout is exposed as its own binding,
 * checkListMessage.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

/**
 * Instances come only from bind, so each public field is non-null and belongs to the tree returned
 * by getRoot.
 */
public final class FragmentCourierChecklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bellIcon;

  @NonNull
  public final CardView cardList;

  /**
   * Holds a nested binding rather than a View, which gives access to the views inside the included
   * layout.
   */
  @NonNull
  public final IncludeCourierChecklistMessageBinding checkListMessage;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final RecyclerView recyclerViewChecklist;

  @NonNull
  public final TextView textView2;

  private FragmentCourierChecklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bellIcon, @NonNull CardView cardList,
      @NonNull IncludeCourierChecklistMessageBinding checkListMessage,
      @NonNull FrameLayout frameLayout4, @NonNull RecyclerView recyclerViewChecklist,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.bellIcon = bellIcon;
    this.cardList = cardList;
    this.checkListMessage = checkListMessage;
    this.frameLayout4 = frameLayout4;
    this.recyclerViewChecklist = recyclerViewChecklist;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourierChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourierChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself and still takes layout
    // params from parent when one is given; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_courier_checklist, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourierChecklistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.bellIcon;
      // The generic lookup casts to the declared type, so a view of another class at this id
      // raises ClassCastException instead of breaking out.
      ImageView bellIcon = ViewBindings.findChildViewById(rootView, id);
      if (bellIcon == null) {
        break missingId;
      }

      id = R.id.cardList;
      CardView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.checkListMessage;
      View checkListMessage = ViewBindings.findChildViewById(rootView, id);
      if (checkListMessage == null) {
        break missingId;
      }
      // The include's root is handed to the nested binding, and anything its bind throws passes
      // straight out of this method.
      IncludeCourierChecklistMessageBinding binding_checkListMessage = IncludeCourierChecklistMessageBinding.bind(checkListMessage);

      id = R.id.frameLayout4;
      FrameLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout4 == null) {
        break missingId;
      }

      id = R.id.recyclerViewChecklist;
      RecyclerView recyclerViewChecklist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChecklist == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type raises ClassCastException
      // here.
      return new FragmentCourierChecklistBinding((ConstraintLayout) rootView, bellIcon, cardList,
          binding_checkListMessage, frameLayout4, recyclerViewChecklist, textView2);
    }
    // Only the first missing view in checking order is reported. If bellIcon is found but cardList
    // is absent, id still holds R.id.cardList and the message ends with its full
    // package:id/cardList resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
