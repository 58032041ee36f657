/*
 * Lets a pager's children each receive the full window insets, and reports back, per side, the
 * smallest inset any of them left unconsumed. onApplyWindowInsets first runs the pager's own inset
 * handling. It then sends that result to every child in order and folds the insets each child
 * returns into one scratch rectangle owned by the listener.
 */
package androidx.viewpager.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/**
 * Keeps the ViewPager passed in and one scratch Rect, which is reused on every call instead of
 * allocating per call.
 */
class ViewPagerInsetsListener implements OnApplyWindowInsetsListener {
   final ViewPager viewPager;
   private final Rect a;

   ViewPagerInsetsListener(ViewPager viewPager) {
      this.viewPager = viewPager;
      this.a = new Rect();
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
      // When applied.isConsumed() is true, the result is returned as is and no child is visited.
      if (applied.isConsumed()) {
         return applied;
      } else {
         // The rect starts from the pager's own insets, so a side can only shrink from there. It
         // is overwritten at the start of each call, so nothing from an earlier call carries over.
         Rect tempRect = this.a;
         tempRect.left = applied.getSystemWindowInsetLeft();
         tempRect.top = applied.getSystemWindowInsetTop();
         tempRect.right = applied.getSystemWindowInsetRight();
         tempRect.bottom = applied.getSystemWindowInsetBottom();
         int i = 0;

         // Reduce the insets to the smallest ones consumed by any child
         for(int count = this.viewPager.getChildCount(); i < count; ++i) {
            // Every child is given the same applied insets, not the running minimum, so one
            // child's consumption never changes what the next child sees.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(this.viewPager.getChildAt(i), applied);
            tempRect.left = Math.min(childInsets.getSystemWindowInsetLeft(), tempRect.left);
            tempRect.top = Math.min(childInsets.getSystemWindowInsetTop(), tempRect.top);
            tempRect.right = Math.min(childInsets.getSystemWindowInsetRight(), tempRect.right);
            tempRect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), tempRect.bottom);
         }

         // Each side is the minimum over the starting value and every child. For example, a
         // starting left of 24 with children giving 24 and 0 ends as 0. With no children, the
         // starting values pass through unchanged.
         return applied.replaceSystemWindowInsets(tempRect.left, tempRect.top, tempRect.right, tempRect.bottom);
      }
   }
}
