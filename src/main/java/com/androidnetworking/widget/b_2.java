package com.androidnetworking.widget;

import d.a.g.c_2;

class b_2 implements c_2.d_2 {
   final ANImageView b;
   final boolean a;

   b_2(ANImageView imageView, boolean allowDelay) {
      this.b = imageView;
      this.a = allowDelay;
   }

   @Override
   public void a(d.a.d.a_2 error) {
      // A resource id of 0 means none is set, so the current image is kept.
      if (this.b.e != 0) {
         this.b.setImageResource(this.b.e);
      }

   }

   @Override
   public void a(c_2.c_3 response, boolean isCached) {
      // A cached result is deferred to the view's queue when allowed, then replayed with isCached
      // false.
      if (isCached && this.a) {
         this.b.post(new a_2(this, response));
      } else if (response.b() != null) {
         this.b.setImageBitmap(response.b());
      } else if (this.b.d_4 != 0) {
         this.b.setImageResource(this.b.d_4);
      }

   }
}
