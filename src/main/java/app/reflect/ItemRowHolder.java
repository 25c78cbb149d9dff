/*
 * Holds the views of one item row so they can be reused after a single lookup; the constructor
 * only stores the 21 views it is given. The checkbox, edit text, root layout and each row's label
 * are public and final for callers to fill in. The row containers are private and can be
 * reassigned only inside this class.
 */
package app.reflect;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemRowHolder {
   public final LinearLayout rootLayout;
   public final CheckBox     checkBox;
   public final EditText     editText;

   /**
    * Each private row layout pairs with the public label after it, except checkRow and footerRow,
    * which have no label.
    */
   private LinearLayout checkRow;
   private LinearLayout nameRow;
   public final TextView     nameLabel;
   private LinearLayout priceRow;
   public final TextView     priceLabel;
   private LinearLayout quantityRow;
   public final TextView     quantityLabel;
   private LinearLayout descriptionRow;
   public final TextView     descriptionLabel;
   private LinearLayout statusRow;
   public final TextView     statusLabel;
   private LinearLayout dateRow;
   public final TextView     dateLabel;
   private LinearLayout totalRow;
   public final TextView     totalLabel;
   private LinearLayout noteRow ;
   public final TextView     noteLabel;
   private LinearLayout footerRow;

   /**
    * Arguments must come as root, checkbox, edit text, then each row followed by its label.
    * Swapping two arguments of the same type still compiles but wires the wrong view.
    */
   public ItemRowHolder(LinearLayout rootLayout, CheckBox checkBox, EditText editText, LinearLayout checkRow, LinearLayout nameRow, TextView nameLabel, LinearLayout priceRow, TextView priceLabel, LinearLayout quantityRow, TextView quantityLabel, LinearLayout descriptionRow, TextView descriptionLabel, LinearLayout statusRow, TextView statusLabel, LinearLayout dateRow, TextView dateLabel, LinearLayout totalRow, TextView totalLabel, LinearLayout noteRow, TextView noteLabel, LinearLayout footerRow) {
      this.rootLayout       = rootLayout;
      this.checkBox         = checkBox;
      this.editText         = editText;
      this.checkRow         = checkRow;
      this.nameRow          = nameRow;
      this.nameLabel        = nameLabel;
      this.priceRow         = priceRow;
      this.priceLabel       = priceLabel;
      this.quantityRow      = quantityRow;
      this.quantityLabel    = quantityLabel;
      this.descriptionRow   = descriptionRow;
      this.descriptionLabel = descriptionLabel;
      this.statusRow        = statusRow;
      this.statusLabel      = statusLabel;
      this.dateRow          = dateRow;
      this.dateLabel        = dateLabel;
      this.totalRow         = totalRow;
      this.totalLabel       = totalLabel;
      this.noteRow          = noteRow;
      this.noteLabel        = noteLabel;
      this.footerRow        = footerRow;
   }
}
