package c.a.a;

class d_2 implements Runnable {
   final e_2 b;
   final StringBuilder a;

   d_2(e_2 owner, StringBuilder builder) {
      this.b = owner;
      this.a = builder;
   }

   @Override
   public void run() {
      (new d.c.a.d_2(this.b.z)).a(this.a.toString(), new c_2(this));
   }
}
