/*
 * Holds typed references to the nine views of the activity_start layout under a LinearLayout root:
 * two Buttons, five TextViews (three of them named like buttons) and two LinearLayouts. Both
 * inflate overloads funnel into bind, which can also be used on an already-inflated view. bind
 * resolves the views in field order and stops at the first one not found, raising an exception
 * that names its resource. An instance is built only when all nine are present, so every public
 * field is non-null.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class ActivityStartBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView despite its button-like name, as is btnSkipNow, so Button-specific methods
   * are not available on it.
   */
  @NonNull
  public final TextView btnBecomeACourier;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnSkipNow;

  @NonNull
  public final Button btnStartNow;

  @NonNull
  public final TextView clientAccountText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView startMessage;

  @NonNull
  public final TextView title;

  private ActivityStartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBecomeACourier, @NonNull Button btnLogin, @NonNull TextView btnSkipNow,
      @NonNull Button btnStartNow, @NonNull TextView clientAccountText,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull TextView startMessage, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnBecomeACourier = btnBecomeACourier;
    this.btnLogin = btnLogin;
    this.btnSkipNow = btnSkipNow;
    this.btnStartNow = btnStartNow;
    this.clientAccountText = clientAccountText;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.startMessage = startMessage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: the view gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand rather than by the inflater, so root is always the
    // layout's own root, which bind casts to LinearLayout. Passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnBecomeACourier;
      TextView btnBecomeACourier = ViewBindings.findChildViewById(rootView, id);
      if (btnBecomeACourier == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSkipNow;
      TextView btnSkipNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipNow == null) {
        break missingId;
      }

      id = R.id.btnStartNow;
      Button btnStartNow = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNow == null) {
        break missingId;
      }

      id = R.id.clientAccountText;
      TextView clientAccountText = ViewBindings.findChildViewById(rootView, id);
      if (clientAccountText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.startMessage;
      TextView startMessage = ViewBindings.findChildViewById(rootView, id);
      if (startMessage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the bound view to be this
      // layout's LinearLayout root.
      return new ActivityStartBinding((LinearLayout) rootView, btnBecomeACourier, btnLogin,
          btnSkipNow, btnStartNow, clientAccountText, linearLayout, linearLayout2, startMessage,
          title);
    }
    // id still holds the value from the lookup that failed, so the message names the first missing
    // view. For example, a layout lacking btnSkipNow reports that name even if later views are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
