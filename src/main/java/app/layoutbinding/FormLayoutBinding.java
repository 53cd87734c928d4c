/*
 * Holds final references to four views of a form layout, taken from a six-argument constructor.
 */
package app.layoutbinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class FormLayoutBinding {
     public final Button submitButton;
     public final EditText inputField;

     public final ConstraintLayout rootLayout;
     public final ConstraintLayout formLayout;
     /**
      * The Guideline and text1 arguments are accepted but not stored. Order is positional, so the
      * root layout must come first and the form layout third.
      */
     public FormLayoutBinding(
              ConstraintLayout rootLayout,
              Button submitButton,
              ConstraintLayout formLayout,
              EditText inputField,
              Guideline guideline,
              TextView text1) {
          this.rootLayout = rootLayout;
          this.submitButton = submitButton;
          this.formLayout = formLayout;
          this.inputField = inputField;
      }

}
