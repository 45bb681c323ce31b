/*
 * A ConstraintLayout helper that holds a progress value and two boolean flags read from XML
 * attributes. init reads the flags when the view is inflated with attributes. setProgress stores
 * the value, then resolves the helper's referenced ids to the parent's child views. With no
 * references, it instead steps through the parent's children, checking which are ProgressHelpers.
 */
package motion;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class ProgressHelper extends ConstraintHelper implements ProgressLayout.Progressable {
   /**
    * Last value given to setProgress, returned by getProgress.
    */
   public float progress;
   /**
    * Points to the same array as mViews after setProgress runs with references.
    */
   public View[] childViews;
   public boolean useFade;
   public boolean useAnimation;

   public void setProgress(float progress) {
      this.progress = progress;
      int count = this.mCount;
      int i = 0;
      if (count > 0) {
         // The parent must be a ConstraintLayout here, because its id-to-child map is read.
         ConstraintLayout parent = (ConstraintLayout) this.getParent();
         View[] views = this.mViews;
         // The array is reallocated only when it is missing or its length differs from the
         // reference count, for example when 3 ids replace 2.
         if (views == null || views.length != this.mCount) {
            this.mViews = new View[this.mCount];
         }

         // Resolve the referenced ids to the parent's child views
         for (int index = 0; index < this.mCount; index++) {
            int id = this.mIds[index];
            // An id with no matching child gives a null entry.
            this.mViews[index] = parent.mChildrenById.get(id);
         }

         this.childViews = this.mViews;
         for (; i < this.mCount; i++) {
            View child = this.childViews[i];
         }
      } else {
         ViewGroup parent = (ViewGroup) this.getParent();
         int childCount = parent.getChildCount();
         for (; i < childCount; i++) {
            boolean isHelper = parent.getChildAt(i) instanceof ProgressHelper;
         }
      }
   }

   @Override
   public final void onShow() {
   }

   @Override
   public final void onHide() {
   }

   public float getProgress() {
      return this.progress;
   }

   @Override
   public final void init(AttributeSet attrs) {
      super.init(attrs);
      if (attrs != null) {
         // Only attributes set in the XML are visited; unset ones keep their current field values,
         // which start as false.
         TypedArray array = this.getContext().obtainStyledAttributes(attrs, FragmentViewModelLazyKt.ProgressHelper);
         int indexCount = array.getIndexCount();
         for (int index = 0; index < indexCount; index++) {
            int attr = array.getIndex(index);
            if (attr == 1) {
               this.useAnimation = array.getBoolean(attr, this.useAnimation);
            } else if (attr == 0) {
               this.useFade = array.getBoolean(attr, this.useFade);
            }
         }

         // Returns the TypedArray to the system for reuse; it must not be read after this.
         array.recycle();
      }
   }

   protected ProgressHelper() {
      super(null);
   }
}
