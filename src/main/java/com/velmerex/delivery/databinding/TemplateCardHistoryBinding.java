/*
 * Gives typed access to the views of the template_card_history layout, whose root is a CardView.
 * The views are fifteen TextViews and one plain View. Both inflate overloads build the tree,
 * optionally attach it to a parent, and delegate to bind. bind resolves sixteen ids one after
 * another and returns a binding only if all are present; otherwise it throws a
 * NullPointerException naming the first absent id. Field names such as BottlesText and
 * textAdrressOrder match the layout ids exactly, so renaming either side breaks the lookup.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class TemplateCardHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView BottlesText;

  @NonNull
  public final TextView DtTimeText;

  @NonNull
  public final TextView btext;

  @NonNull
  public final TextView clientNameView;

  @NonNull
  public final TextView fotext;

  @NonNull
  public final TextView ftext;

  @NonNull
  public final TextView orderNumberView;

  @NonNull
  public final TextView textAdrressOrder;

  @NonNull
  public final TextView textBot;

  @NonNull
  public final TextView textCashOrder;

  @NonNull
  public final TextView textDt;

  @NonNull
  public final TextView textb;

  @NonNull
  public final TextView textf;

  @NonNull
  public final TextView textfo;

  @NonNull
  public final TextView textp;

  /**
   * Typed only as View, so any widget with this id is accepted. Every other field is a TextView
   * and must be one.
   */
  @NonNull
  public final View view21;

  private TemplateCardHistoryBinding(@NonNull CardView rootView, @NonNull TextView BottlesText,
      @NonNull TextView DtTimeText, @NonNull TextView btext, @NonNull TextView clientNameView,
      @NonNull TextView fotext, @NonNull TextView ftext, @NonNull TextView orderNumberView,
      @NonNull TextView textAdrressOrder, @NonNull TextView textBot,
      @NonNull TextView textCashOrder, @NonNull TextView textDt, @NonNull TextView textb,
      @NonNull TextView textf, @NonNull TextView textfo, @NonNull TextView textp,
      @NonNull View view21) {
    this.rootView = rootView;
    this.BottlesText = BottlesText;
    this.DtTimeText = DtTimeText;
    this.btext = btext;
    this.clientNameView = clientNameView;
    this.fotext = fotext;
    this.ftext = ftext;
    this.orderNumberView = orderNumberView;
    this.textAdrressOrder = textAdrressOrder;
    this.textBot = textBot;
    this.textCashOrder = textCashOrder;
    this.textDt = textDt;
    this.textb = textb;
    this.textf = textf;
    this.textfo = textfo;
    this.textp = textp;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the card is created unattached and its layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the card itself. Attaching is then done
    // explicitly, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.template_card_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCardHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sixteen lookups share the variable id. Each assignment comes before its search, so on any
    // break id identifies the failed view. For example, if clientNameView is missing, BottlesText,
    // DtTimeText and btext were found, and the exception names clientNameView.
    missingId: {
      id = R.id.BottlesText;
      // Assigning the generic result to a TextView inserts a cast. A view with this id that is not
      // a TextView raises ClassCastException here, not the missing-view exception.
      TextView BottlesText = ViewBindings.findChildViewById(rootView, id);
      if (BottlesText == null) {
        break missingId;
      }

      id = R.id.DtTimeText;
      TextView DtTimeText = ViewBindings.findChildViewById(rootView, id);
      if (DtTimeText == null) {
        break missingId;
      }

      id = R.id.btext;
      TextView btext = ViewBindings.findChildViewById(rootView, id);
      if (btext == null) {
        break missingId;
      }

      id = R.id.clientNameView;
      TextView clientNameView = ViewBindings.findChildViewById(rootView, id);
      if (clientNameView == null) {
        break missingId;
      }

      id = R.id.fotext;
      TextView fotext = ViewBindings.findChildViewById(rootView, id);
      if (fotext == null) {
        break missingId;
      }

      id = R.id.ftext;
      TextView ftext = ViewBindings.findChildViewById(rootView, id);
      if (ftext == null) {
        break missingId;
      }

      id = R.id.orderNumberView;
      TextView orderNumberView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberView == null) {
        break missingId;
      }

      id = R.id.textAdrressOrder;
      TextView textAdrressOrder = ViewBindings.findChildViewById(rootView, id);
      if (textAdrressOrder == null) {
        break missingId;
      }

      id = R.id.textBot;
      TextView textBot = ViewBindings.findChildViewById(rootView, id);
      if (textBot == null) {
        break missingId;
      }

      id = R.id.textCashOrder;
      TextView textCashOrder = ViewBindings.findChildViewById(rootView, id);
      if (textCashOrder == null) {
        break missingId;
      }

      id = R.id.textDt;
      TextView textDt = ViewBindings.findChildViewById(rootView, id);
      if (textDt == null) {
        break missingId;
      }

      id = R.id.textb;
      TextView textb = ViewBindings.findChildViewById(rootView, id);
      if (textb == null) {
        break missingId;
      }

      id = R.id.textf;
      TextView textf = ViewBindings.findChildViewById(rootView, id);
      if (textf == null) {
        break missingId;
      }

      id = R.id.textfo;
      TextView textfo = ViewBindings.findChildViewById(rootView, id);
      if (textfo == null) {
        break missingId;
      }

      id = R.id.textp;
      TextView textp = ViewBindings.findChildViewById(rootView, id);
      if (textp == null) {
        break missingId;
      }

      id = R.id.view21;
      // Because the target type is View, this lookup can fail only by returning null, never by a
      // cast.
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      // The root is cast to CardView, so bind must be given the card root of this layout.
      return new TemplateCardHistoryBinding((CardView) rootView, BottlesText, DtTimeText, btext,
          clientNameView, fotext, ftext, orderNumberView, textAdrressOrder, textBot, textCashOrder,
          textDt, textb, textf, textfo, textp, view21);
    }
    // This runs only after a break. id then holds the last id tried, which is the one whose view
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
