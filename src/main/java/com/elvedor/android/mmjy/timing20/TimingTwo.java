/*
 * Repeats the same building blocks with its own XOR constants on its own private int. Each
 * instance method toggles that int, then spins, returns a new Date, throws a wrapped exception, or
 * reports how the clock compared between reads. Static greeting methods sit between them and act
 * independently of any instance. No method here calls another, so callers may invoke them in any
 * order; only the parity of each method's call count shapes the int.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimingTwo {
   /**
    * Per-instance and private; only the XORs below change it. failTest0 and currentDate9 both use
    * 4, so calling each once leaves the value where it started: 0^4^4 = 0.
    */
   private int state;

   void failTest0() {
      // The XOR happens before the throw, so a caller that catches the RuntimeException still sees
      // state changed; getCause on it returns the Exception carrying Failed.
      this.state ^= 4;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Needs no object, so TimingTwo.sayHello1(null) still prints Hello.
    */
   public static void sayHello1(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHello2(String[] args) {
      System.out.println("Hello");
   }

   Date currentDate3() {
      this.state ^= 80;
      // Returns a distinct Date per call, so calling setTime on it affects only that caller's
      // object.
      return new Date();
   }

   Date currentDate4() {
      this.state ^= 79;
      return new Date();
   }

   public static void sayHello5(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHello6(String[] args) {
      System.out.println("Hello");
   }

   void spin7() {
      this.state ^= 90;

      // Ten empty iterations with a local counter; nothing outside the method observes them.
      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   Date currentDate8() {
      this.state ^= 55;
      return new Date();
   }

   Date currentDate9() {
      this.state ^= 4;
      return new Date();
   }

   void failTest10() {
      this.state ^= 85;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkTime11() {
      this.state ^= 73;
      // start is taken after the XOR. Each if below reads the clock again, so the two comparisons
      // may see different times. At millisecond resolution, reads made within the same millisecond
      // reach the Time stood still branch.
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void checkTime12() {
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

   public static void sayHello13(String[] args) {
      System.out.println("Hello");
   }

   void spin14() {
      this.state ^= 87;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   public static void sayHello15(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHello16(String[] args) {
      System.out.println("Hello");
   }

   void spin17() {
      this.state ^= 6;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   public static void sayHello18(String[] args) {
      System.out.println("Hello");
   }

   void spin19() {
      this.state ^= 27;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   public static void sayHello20(String[] args) {
      System.out.println("Hello");
   }

   void failTest21() {
      this.state ^= 64;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void sayHello22(String[] args) {
      System.out.println("Hello");
   }

   void failTest23() {
      this.state ^= 5;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void spin24() {
      this.state ^= 71;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void failTest25() {
      this.state ^= 74;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkTime26() {
      this.state ^= 20;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void checkTime27() {
      this.state ^= 68;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void failTest28() {
      this.state ^= 82;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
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

   Date currentDate30() {
      this.state ^= 76;
      return new Date();
   }

   Date currentDate31() {
      this.state ^= 12;
      return new Date();
   }

   void spin32() {
      // Its constant 74 matches failTest25, so one call of each, in either order, cancels out on
      // state: 0^74^74 = 0.
      this.state ^= 74;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void failTest33() {
      this.state ^= 84;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date currentDate34() {
      this.state ^= 82;
      return new Date();
   }

   Date currentDate35() {
      this.state ^= 16;
      return new Date();
   }

   Date currentDate36() {
      this.state ^= 71;
      return new Date();
   }

   Date currentDate37() {
      this.state ^= 33;
      return new Date();
   }

   void spin38() {
      this.state ^= 27;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   /**
    * Like every failTest variant, it cannot return normally, so a caller must catch
    * RuntimeException or let it propagate.
    */
   void failTest39() {
      this.state ^= 53;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
}
