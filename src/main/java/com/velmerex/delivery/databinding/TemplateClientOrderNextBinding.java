/*
 * Gives typed access to the views of the template_client_order_next layout, including a
 * RecyclerView for nested items and the root CardView. inflate creates the tree, attaches it on
 * request, and passes it to bind. bind finds each child by id in a fixed order, reuses the root as
 * mainForm, and throws a NullPointerException naming the first missing id.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class TemplateClientOrderNextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView bilding;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView imageView5;

  /**
   * This is a RecyclerView, so it still needs an adapter and layout manager to be set by callers
   * before it shows rows.
   */
  @NonNull
  public final RecyclerView listOrderItems;

  /**
   * This is the root card itself rather than a child. It is the same object that getRoot returns.
   */
  @NonNull
  public final CardView mainForm;

  @NonNull
  public final TextView orderNumberView;

  @NonNull
  public final TextView textData;

  @NonNull
  public final TextView timeSlot;

  private TemplateClientOrderNextBinding(@NonNull CardView rootView, @NonNull TextView address,
      @NonNull TextView bilding, @NonNull TextView countText, @NonNull ImageView imageView5,
      @NonNull RecyclerView listOrderItems, @NonNull CardView mainForm,
      @NonNull TextView orderNumberView, @NonNull TextView textData, @NonNull TextView timeSlot) {
    this.rootView = rootView;
    this.address = address;
    this.bilding = bilding;
    this.countText = countText;
    this.imageView5 = imageView5;
    this.listOrderItems = listOrderItems;
    this.mainForm = mainForm;
    this.orderNumberView = orderNumberView;
    this.textData = textData;
    this.timeSlot = timeSlot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateClientOrderNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card with no parent, so nothing is attached and the root's layout_ attributes
    // have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateClientOrderNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card. The following addView dereferences parent,
    // so attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.template_client_order_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateClientOrderNextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup ends the block, with id holding that lookup's id. For example, if
    // address and bilding are found but countText is not, the message names countText.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bilding;
      TextView bilding = ViewBindings.findChildViewById(rootView, id);
      if (bilding == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.listOrderItems;
      RecyclerView listOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (listOrderItems == null) {
        break missingId;
      }

      // No lookup is done for mainForm, so id keeps R.id.listOrderItems here. The cast requires
      // rootView to be a CardView.
      CardView mainForm = (CardView) rootView;

      id = R.id.orderNumberView;
      TextView orderNumberView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberView == null) {
        break missingId;
      }

      id = R.id.textData;
      TextView textData = ViewBindings.findChildViewById(rootView, id);
      if (textData == null) {
        break missingId;
      }

      id = R.id.timeSlot;
      TextView timeSlot = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as mainForm.
      return new TemplateClientOrderNextBinding((CardView) rootView, address, bilding, countText,
          imageView5, listOrderItems, mainForm, orderNumberView, textData, timeSlot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
