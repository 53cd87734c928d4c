/*
 * Holds final references to the root layout, an action button, a Material text input and a result
 * list of a search layout.
 */
package app.layoutbinding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class SearchLayoutBinding {
     public final Button actionButton;

     public final ConstraintLayout rootLayout;
     public final TextInputEditText searchInput;
     public final RecyclerView resultList;

     /**
      * Eight views arrive by position. innerLayout, both MaterialTextViews (including the one
      * named empty) and the TextInputLayout are accepted but not stored, so callers cannot reach
      * them through this class.
      */
     public SearchLayoutBinding(
              ConstraintLayout rootLayout,
              Button actionButton,
              ConstraintLayout innerLayout,
              TextInputEditText searchInput,
              MaterialTextView textView20,
              MaterialTextView empty,
              RecyclerView resultList,
              TextInputLayout textInputLayout) {
          this.rootLayout = rootLayout;
          this.actionButton = actionButton;
          this.searchInput = searchInput;
          this.resultList = resultList;
      }

}
