package b.v.a;

import android.graphics.Rect;
import android.view.View;

import b.h.i.D;
import b.h.i.o;
import b.h.i.t;

/**
 * Keeps the f_2 passed in and one scratch Rect, which is reused on every call instead of
 * allocating per call.
 */
class e_2 implements o {
   final f_2 b_4;
   private final Rect a;

   e_2(f_2 viewPager) {
      this.b_4 = viewPager;
      this.a = new Rect();
   }

   @Override
   public D a(View view, D insets) {
      D applied = t.b(view, insets);
      // When applied.e() is true, the result is returned as is and no child is visited.
      if (applied.e()) {
         return applied;
      } else {
         Rect tempRect = this.a;
         tempRect.left = applied.b();
         tempRect.top = applied.d();
         tempRect.right = applied.c();
         tempRect.bottom = applied.a();
         int i = 0;

         // Reduce the insets to the smallest ones consumed by any child
         for(int count = this.b_4.getChildCount(); i < count; ++i) {
            D childInsets = t.a(this.b_4.getChildAt(i), applied);
            tempRect.left = Math.min(childInsets.b(), tempRect.left);
            tempRect.top = Math.min(childInsets.d(), tempRect.top);
            tempRect.right = Math.min(childInsets.c(), tempRect.right);
            tempRect.bottom = Math.min(childInsets.a(), tempRect.bottom);
         }

         // Each side is the minimum over the starting value and every child. For example, a
         // starting left of 24 with children giving 24 and 0 ends as 0. With no children, the
         // starting values pass through unchanged.
         return applied.a(tempRect.left, tempRect.top, tempRect.right, tempRect.bottom);
      }
   }
}
