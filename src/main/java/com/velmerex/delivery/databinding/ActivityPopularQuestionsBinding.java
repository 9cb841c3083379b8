/*
 * Gives typed access to the four required views of activity_popular_questions. The inflate methods
 * inflate the layout detached, add it to the parent only on request, and then call bind. bind
 * checks btnBack, sliderMenuMore, titleFragment and web in that order and throws at the first one
 * missing. A returned instance therefore has every field set.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

/**
 * Binds activity_popular_questions: title, back button, the FAQ list and a WebView.
 */
public final class ActivityPopularQuestionsBinding implements ViewBinding {
  /**
   * bind casts the passed root to ConstraintLayout, so a different top view fails with
   * ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Declared as a RecyclerView, so the layout element with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final RecyclerView sliderMenuMore;

  @NonNull
  public final TextView titleFragment;

  @NonNull
  public final WebView web;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ActivityPopularQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull RecyclerView sliderMenuMore,
      @NonNull TextView titleFragment, @NonNull WebView web) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.sliderMenuMore = sliderMenuMore;
    this.titleFragment = titleFragment;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopularQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopularQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it only has to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_popular_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopularQuestionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is set before its lookup, so the throw below names the view that broke out. For
    // example, if only web is missing, the first three lookups pass and id ends as R.id.web.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.sliderMenuMore;
      RecyclerView sliderMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (sliderMenuMore == null) {
        break missingId;
      }

      id = R.id.titleFragment;
      TextView titleFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleFragment == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new ActivityPopularQuestionsBinding((ConstraintLayout) rootView, btnBack,
          sliderMenuMore, titleFragment, web);
    }
    // The resource name, not the number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
