/*
 * Keeps one private int per instance that each non-static method toggles by XOR with its own
 * constant before a fixed action. The actions are an empty loop, a new Date, a RuntimeException
 * wrapping a checked Exception, or a message chosen by comparing repeated wall-clock reads. The
 * static methods only print Hello and ignore both args and the int. No method reads the int or
 * calls another method. The int's value is therefore the XOR of the constants of every instance
 * call made an odd number of times.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimingThree {
   /**
    * Every constant here is below 128, so starting from 0 the value always stays in 0..127. For
    * example, currentDate1, failTest2 and checkTime3 in sequence give 0^10=10, 10^6=12, 12^5=9.
    */
   private int state;

   void failTest0() {
      // The constant 50 is also used by checkTime8, so one call to each, in either order, leaves
      // state unchanged, even though this call ends by throwing.
      this.state ^= 50;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date currentDate1() {
      this.state ^= 10;
      // A new Date per call, set to the moment of construction.
      return new Date();
   }

   void failTest2() {
      this.state ^= 6;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkTime3() {
      this.state ^= 5;
      // The clock is read once into start and again in each condition. The middle message needs
      // the third read to equal start after the second read was not below it. Any other third
      // value, higher or lower, falls to the final else.
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   Date currentDate4() {
      this.state ^= 37;
      return new Date();
   }

   /**
    * Static and stateless: prints Hello and a line break regardless of args, including null.
    */
   public static void sayHello5(String[] args) {
      System.out.println("Hello");
   }

   Date currentDate6() {
      this.state ^= 63;
      return new Date();
   }

   Date currentDate7() {
      this.state ^= 53;
      return new Date();
   }

   void checkTime8() {
      this.state ^= 50;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void checkTime9() {
      this.state ^= 12;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void checkTime10() {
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

   void checkTime11() {
      this.state ^= 9;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void spin12() {
      this.state ^= 29;

      // The loop has an empty body and a local counter, so it changes nothing; only the XOR above
      // persists.
      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void failTest13() {
      this.state ^= 93;

      // The checked Exception is caught at once and rethrown wrapped, so the method needs no
      // throws clause and always exits with RuntimeException.
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void sayHello14(String[] args) {
      System.out.println("Hello");
   }

   void failTest15() {
      this.state ^= 12;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void failTest16() {
      this.state ^= 52;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void sayHello17(String[] args) {
      System.out.println("Hello");
   }

   void checkTime18() {
      this.state ^= 15;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void spin19() {
      this.state ^= 70;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void failTest20() {
      this.state ^= 44;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date currentDate21() {
      this.state ^= 73;
      return new Date();
   }

   Date currentDate22() {
      this.state ^= 87;
      return new Date();
   }

   void checkTime23() {
      this.state ^= 99;
      // As in the other checkTime methods, start is captured after the XOR, so the toggle itself
      // is not part of the clock comparison.
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void failTest24() {
      this.state ^= 8;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkTime25() {
      this.state ^= 58;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public static void sayHello26(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHello27(String[] args) {
      System.out.println("Hello");
   }

   Date currentDate28() {
      // 100 is the largest constant in this class; from 0 it gives 100, and after checkTime23's 99
      // it gives 99^100 = 7.
      this.state ^= 100;
      return new Date();
   }

   void failTest29() {
      this.state ^= 75;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void spin30() {
      // checkTime25 also uses 58, so those two calls together leave state as it was.
      this.state ^= 58;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void checkTime31() {
      this.state ^= 55;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   Date currentDate32() {
      this.state ^= 59;
      return new Date();
   }

   void failTest33() {
      this.state ^= 39;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void failTest34() {
      this.state ^= 41;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void sayHello35(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHello36(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHello37(String[] args) {
      System.out.println("Hello");
   }

   void checkTime38() {
      this.state ^= 95;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   /**
    * Ends the class like the other failTest methods: the XOR with 86 sticks and the call always
    * throws.
    */
   void failTest39() {
      this.state ^= 86;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
}
