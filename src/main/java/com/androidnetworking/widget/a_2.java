package com.androidnetworking.widget;

import d.a.g.c_2;

class a_2 implements Runnable {
   final b_2 b;
   final c_2.c_3 a;

   a_2(b_2 listener, c_2.c_3 response) {
      this.b = listener;
      this.a = response;
   }

   @Override
   public void run() {
      // Passing false sends the replayed call down the non-deferred branch, so it is not posted
      // again.
      this.b.a(this.a, false);
   }
}
