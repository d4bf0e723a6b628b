/*
 * Holds one private int that most instance methods flip with an XOR of a fixed constant before
 * doing a small fixed task. The tasks are an empty ten-step loop, returning a fresh Date, throwing
 * a wrapped exception, or printing how successive clock reads compared. The static greeting
 * methods print a line and never touch that int. XOR is commutative and self-inverse, so the int's
 * value depends only on which methods ran an odd number of times, not on call order.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimingOne {
   /**
    * Starts at 0 and changes only through XOR, so it cannot overflow. For example, spin0 then
    * currentDate1 gives 0^84=84, then 84^80=4, and calling both again returns it to 0.
    */
   private int state;

   void spin0() {
      this.state ^= 84;

      // The body is empty and the counter is local, so the ten iterations leave nothing behind;
      // the XOR above is the method's only lasting effect.
      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   Date currentDate1() {
      this.state ^= 80;
      // Each call builds a new Date holding the time at construction, so two calls never return
      // the same object.
      return new Date();
   }

   /**
    * Static, so it prints Hello plus a line break to standard output without reading args or
    * touching state; since args is never read, a null array works too.
    */
   public static void sayHello2(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
    * Failed. The XOR runs first, so the state change persists even though the call never returns
    * normally.
    */
   void failTest3() {
      this.state ^= 78;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void sayHello4(String[] args) {
      System.out.println("Hello");
   }

   Date currentDate5() {
      this.state ^= 30;
      return new Date();
   }

   void failTest6() {
      this.state ^= 52;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Reads the clock three times: once into start and once for each comparison. The middle branch
    * needs the third read to equal start after the second was not below it. The final else takes
    * any third read that differs from start, including one below it.
    */
   void checkTime7() {
      this.state ^= 90;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   Date currentDate8() {
      this.state ^= 83;
      return new Date();
   }

   public static void sayHello9(String[] args) {
      System.out.println("Hello");
   }

   void checkTime10() {
      this.state ^= 23;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void spin11() {
      this.state ^= 43;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   Date currentDate12() {
      this.state ^= 81;
      return new Date();
   }

   public static void sayHello13(String[] args) {
      System.out.println("Hello");
   }

   Date currentDate14() {
      this.state ^= 67;
      return new Date();
   }

   void failTest15() {
      this.state ^= 14;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void sayHello16(String[] args) {
      System.out.println("Hello");
   }

   Date currentDate17() {
      this.state ^= 56;
      return new Date();
   }

   void spin18() {
      this.state ^= 50;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void failTest19() {
      this.state ^= 82;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void failTest20() {
      this.state ^= 24;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void failTest21() {
      this.state ^= 39;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void sayHello22(String[] args) {
      System.out.println("Hello");
   }

   void spin23() {
      this.state ^= 18;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   Date currentDate24() {
      this.state ^= 27;
      return new Date();
   }

   void spin25() {
      this.state ^= 41;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void spin26() {
      this.state ^= 64;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void spin27() {
      this.state ^= 51;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   Date currentDate28() {
      this.state ^= 10;
      return new Date();
   }

   void checkTime29() {
      this.state ^= 65;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void checkTime30() {
      this.state ^= 47;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   Date currentDate31() {
      this.state ^= 34;
      return new Date();
   }

   Date currentDate32() {
      this.state ^= 87;
      return new Date();
   }

   void spin33() {
      this.state ^= 58;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   Date currentDate34() {
      this.state ^= 92;
      return new Date();
   }

   void checkTime35() {
      this.state ^= 86;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void spin36() {
      this.state ^= 67;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void spin37() {
      this.state ^= 38;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void failTest38() {
      this.state ^= 87;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Like the other sayHello variants, a static print of Hello that ignores args.
    */
   public static void sayHello39(String[] args) {
      System.out.println("Hello");
   }
}
