/*
 * Holds final references to a layout's root, its VideoView and a preview ImageView. All three are
 * stored exactly as passed, with no null checks.
 */
package app.layoutbinding;

import android.widget.ImageView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class VideoLayoutBinding {
     public final ConstraintLayout rootLayout;
     public final VideoView videoView;

     public final ImageView previewImage;
     public VideoLayoutBinding(
              ConstraintLayout rootLayout,
              VideoView videoView,
              ImageView previewImage) {
          this.rootLayout = rootLayout;
          this.videoView = videoView;
          this.previewImage = previewImage;
      }
}
