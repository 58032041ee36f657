package c.a.a;

import android.util.Log;

class c_2 implements d.c.a.a.c_2 {
   final d_2 a;

   c_2(d_2 task) {
      this.a = task;
   }

   @Override
   public void a(String encSign) {
      this.a.b.G.lock();

      try {
         // The value is stored before signalling, so a thread woken on H can read F.
         this.a.b.F = encSign;
         this.a.b.H.signal();
      } finally {
         this.a.b.G.unlock();
      }

   }

   @Override
   public void b(String e) {
      this.a.b.G.lock();

      try {
         if (e_2.a) {
            Log.e("YouTubeExtractor", e);
         }

         // H is signalled on failure too, so a waiting thread is not left blocked. F is not
         // written.
         this.a.b.H.signal();
      } finally {
         this.a.b.G.unlock();
      }

   }
}
