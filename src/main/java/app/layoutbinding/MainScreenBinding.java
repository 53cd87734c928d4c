/*
 * Holds final references to 38 of the views of a main screen layout, passed to an 89-argument
 * constructor in a fixed positional order. The constructor stores each kept argument in the field
 * of the same name and keeps no reference to the others. The fields are final, so once
 * construction finishes, callers reach the checkboxes, text inputs, lists and labels through these
 * public fields and cannot repoint them.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class MainScreenBinding {
     /**
      * The root layout is the first constructor argument, just ahead of the lone unnumbered
      * textView.
      */
     public final ConstraintLayout rootLayout;
     public final TextView textView;
     /**
      * All four CheckBox arguments are kept, in the order they are passed.
      */
     public final CheckBox checkBox;
     public final CheckBox checkBox2;
     public final CheckBox checkBox3;
     public final CheckBox checkBox4;
     /**
      * Thirteen of the eighteen ConstraintLayout arguments are kept, counting rootLayout: the
      * unnumbered one and numbers 3, 4, 7, 8, 9, 11 and 13 to 17. Numbers 2, 5, 6, 10 and 12 are
      * taken but not stored.
      */
     public final ConstraintLayout constraintLayout;
     public final ConstraintLayout constraintLayout3;
     public final ConstraintLayout constraintLayout4;
     public final ConstraintLayout constraintLayout7;
     public final ConstraintLayout constraintLayout8;
     public final ConstraintLayout constraintLayout9;
     public final ConstraintLayout constraintLayout11;
     public final ConstraintLayout constraintLayout13;
     public final ConstraintLayout constraintLayout14;
     public final ConstraintLayout constraintLayout15;
     public final ConstraintLayout constraintLayout16;
     public final ConstraintLayout constraintLayout17;
     /**
      * Only editText4 and editText16 are kept of the 22 EditText arguments. Reading any other
      * input field needs a new field declaration and a matching assignment in the constructor.
      */
     public final EditText editText4;
     public final EditText editText16;
     /**
      * imageView9 is the last of nine ImageView arguments and the only one stored.
      */
     public final ImageView imageView9;
     /**
      * All nine RecyclerView arguments are kept. In the argument list they sit between textView13
      * and textView14.
      */
     public final RecyclerView recyclerView;
     public final RecyclerView recyclerView2;
     public final RecyclerView recyclerView3;
     public final RecyclerView recyclerView4;
     public final RecyclerView recyclerView5;
     public final RecyclerView recyclerView6;
     public final RecyclerView recyclerView7;
     public final RecyclerView recyclerView8;
     public final RecyclerView recyclerView9;
     /**
      * TextView arguments come in two runs: textView2 to textView13 before the RecyclerViews, and
      * textView14 to textView26 after them. Only textView19 to textView26 from the second run are
      * kept, plus the unnumbered textView.
      */
     public final TextView textView19;
     public final TextView textView20;
     public final TextView textView21;
     public final TextView textView22;
     public final TextView textView23;
     public final TextView textView24;
     public final TextView textView25;
     public final TextView textView26;
     /**
      * Every argument is bound by position and long runs share a type, so an off-by-one at a call
      * site still compiles but quietly shifts views into the wrong fields. The trailing View
      * divider is accepted but not stored, and no argument is checked for null.
      */
     public MainScreenBinding(
              ConstraintLayout rootLayout,
              TextView textView,
              CheckBox checkBox,
              CheckBox checkBox2,
              CheckBox checkBox3,
              CheckBox checkBox4,
              ConstraintLayout constraintLayout,
              ConstraintLayout constraintLayout2,
              ConstraintLayout constraintLayout3,
              ConstraintLayout constraintLayout4,
              ConstraintLayout constraintLayout5,
              ConstraintLayout constraintLayout6,
              ConstraintLayout constraintLayout7,
              ConstraintLayout constraintLayout8,
              ConstraintLayout constraintLayout9,
              ConstraintLayout constraintLayout10,
              ConstraintLayout constraintLayout11,
              ConstraintLayout constraintLayout12,
              ConstraintLayout constraintLayout13,
              ConstraintLayout constraintLayout14,
              ConstraintLayout constraintLayout15,
              ConstraintLayout constraintLayout16,
              ConstraintLayout constraintLayout17,
              EditText editText,
              EditText editText2,
              EditText editText3,
              EditText editText4,
              EditText editText5,
              EditText editText6,
              EditText editText7,
              EditText editText8,
              EditText editText9,
              EditText editText10,
              EditText editText11,
              EditText editText12,
              EditText editText13,
              EditText editText14,
              EditText editText15,
              EditText editText16,
              EditText editText17,
              EditText editText18,
              EditText editText19,
              EditText editText20,
              EditText editText21,
              EditText editText22,
              ImageView imageView,
              ImageView imageView2,
              ImageView imageView3,
              ImageView imageView4,
              ImageView imageView5,
              ImageView imageView6,
              ImageView imageView7,
              ImageView imageView8,
              ImageView imageView9,
              TextView textView2,
              TextView textView3,
              TextView textView4,
              TextView textView5,
              TextView textView6,
              TextView textView7,
              TextView textView8,
              TextView textView9,
              TextView textView10,
              TextView textView11,
              TextView textView12,
              TextView textView13,
              RecyclerView recyclerView,
              RecyclerView recyclerView2,
              RecyclerView recyclerView3,
              RecyclerView recyclerView4,
              RecyclerView recyclerView5,
              RecyclerView recyclerView6,
              RecyclerView recyclerView7,
              RecyclerView recyclerView8,
              RecyclerView recyclerView9,
              TextView textView14,
              TextView textView15,
              TextView textView16,
              TextView textView17,
              TextView textView18,
              TextView textView19,
              TextView textView20,
              TextView textView21,
              TextView textView22,
              TextView textView23,
              TextView textView24,
              TextView textView25,
              TextView textView26,
              View divider) {
          // Assignments follow the field declaration order, so each line can be checked against
          // the field list above. Each final field must be assigned exactly once in this
          // constructor or the class does not compile.
          this.rootLayout = rootLayout;
          this.textView = textView;
          this.checkBox = checkBox;
          this.checkBox2 = checkBox2;
          this.checkBox3 = checkBox3;
          this.checkBox4 = checkBox4;
          this.constraintLayout = constraintLayout;
          this.constraintLayout3 = constraintLayout3;
          this.constraintLayout4 = constraintLayout4;
          this.constraintLayout7 = constraintLayout7;
          this.constraintLayout8 = constraintLayout8;
          this.constraintLayout9 = constraintLayout9;
          this.constraintLayout11 = constraintLayout11;
          this.constraintLayout13 = constraintLayout13;
          this.constraintLayout14 = constraintLayout14;
          this.constraintLayout15 = constraintLayout15;
          this.constraintLayout16 = constraintLayout16;
          this.constraintLayout17 = constraintLayout17;
          this.editText4 = editText4;
          this.editText16 = editText16;
          this.imageView9 = imageView9;
          this.recyclerView = recyclerView;
          this.recyclerView2 = recyclerView2;
          this.recyclerView3 = recyclerView3;
          this.recyclerView4 = recyclerView4;
          this.recyclerView5 = recyclerView5;
          this.recyclerView6 = recyclerView6;
          this.recyclerView7 = recyclerView7;
          this.recyclerView8 = recyclerView8;
          this.recyclerView9 = recyclerView9;
          this.textView19 = textView19;
          this.textView20 = textView20;
          this.textView21 = textView21;
          this.textView22 = textView22;
          this.textView23 = textView23;
          this.textView24 = textView24;
          this.textView25 = textView25;
          this.textView26 = textView26;
      }

}
