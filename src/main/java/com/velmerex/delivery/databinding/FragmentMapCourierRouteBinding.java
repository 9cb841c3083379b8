/*
 * Gives typed access to the views of the fragment_map_courier_route layout, so callers need no
 * lookups of their own. Either inflate overload builds the view tree from that layout and passes
 * its root to bind. bind finds each of thirteen required children by id in a fixed order, wraps
 * the one included panel in its own binding, and hands everything to the private constructor. If
 * any lookup returns null, bind throws instead of returning a partly filled object, so every
 * public field of a returned instance is non-null. The fields are final and are set once, when
 * bind succeeds.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class FragmentMapCourierRouteBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so a root of
   * any other type fails with ClassCastException before any instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView NotesMessage;

  @NonNull
  public final CardView addNotes;

  @NonNull
  public final FrameLayout bottomSheetContainer;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final ImageView closeNote;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView4;

  /**
   * Holds the binding of the included layout under id itemPanel rather than a raw view, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final TemplateCourierOrderBinding itemPanel;

  @NonNull
  public final LinearLayout notRout;

  @NonNull
  public final TextView textTitleNotes;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Only bind calls this, and only after all thirteen lookups have succeeded, so instances come
   * solely from inflate or bind.
   */
  private FragmentMapCourierRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView NotesMessage, @NonNull CardView addNotes,
      @NonNull FrameLayout bottomSheetContainer, @NonNull FrameLayout btnBack,
      @NonNull ImageView closeNote, @NonNull ImageView imageView11, @NonNull ImageView imageView4,
      @NonNull TemplateCourierOrderBinding itemPanel, @NonNull LinearLayout notRout,
      @NonNull TextView textTitleNotes, @NonNull TextView textView10, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.NotesMessage = NotesMessage;
    this.addNotes = addNotes;
    this.bottomSheetContainer = bottomSheetContainer;
    this.btnBack = btnBack;
    this.closeNote = closeNote;
    this.imageView11 = imageView11;
    this.imageView4 = imageView4;
    this.itemPanel = itemPanel;
    this.notRout = notRout;
    this.textTitleNotes = textTitleNotes;
    this.textView10 = textView10;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapCourierRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapCourierRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent; a given parent still supplies layout params. Attaching is then done by hand with
    // addView, so passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_map_courier_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing view throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMapCourierRouteBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a lookup fails and the block is left, it still holds
    // the id that was not found.
    int id;
    // A break from this labeled block skips the return and goes straight to the error path below;
    // only a run in which every lookup succeeds reaches the constructor.
    missingId: {
      id = R.id.NotesMessage;
      TextView NotesMessage = ViewBindings.findChildViewById(rootView, id);
      if (NotesMessage == null) {
        break missingId;
      }

      id = R.id.addNotes;
      CardView addNotes = ViewBindings.findChildViewById(rootView, id);
      if (addNotes == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_container;
      FrameLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.btnBack;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.closeNote;
      ImageView closeNote = ViewBindings.findChildViewById(rootView, id);
      if (closeNote == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.itemPanel;
      // Looked up as a plain View because TemplateCourierOrderBinding.bind takes the included root
      // and checks its own children, and it may throw for one of them before the remaining ids
      // here are checked.
      View itemPanel = ViewBindings.findChildViewById(rootView, id);
      if (itemPanel == null) {
        break missingId;
      }
      TemplateCourierOrderBinding binditemPanel = TemplateCourierOrderBinding.bind(itemPanel);

      id = R.id.notRout;
      LinearLayout notRout = ViewBindings.findChildViewById(rootView, id);
      if (notRout == null) {
        break missingId;
      }

      id = R.id.textTitleNotes;
      TextView textTitleNotes = ViewBindings.findChildViewById(rootView, id);
      if (textTitleNotes == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; with any other root type this throws
      // ClassCastException even though every lookup succeeded.
      return new FragmentMapCourierRouteBinding((ConstraintLayout) rootView, NotesMessage, addNotes,
          bottomSheetContainer, btnBack, closeNote, imageView11, imageView4, binditemPanel,
          notRout, textTitleNotes, textView10, textView3, textView4);
    }
    // getResourceName turns the failed id into its resource name for the message; if only the last
    // lookup fails, the name ends in textView4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
