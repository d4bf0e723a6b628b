/*
 * Instance helpers each XOR a fixed constant into the private state field and then do one thing:
 * build a Date for the current moment, compare successive System.currentTimeMillis readings and
 * print which way the clock moved, throw a wrapped exception, or run an empty ten-step loop.
 * Static methods print a fixed greeting. The instance methods share only state, and XOR is
 * commutative, so the field's value depends on which methods ran and how often, not on their
 * order. No shown method returns state or branches on it, so calls need no particular order.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockChecks {
   /**
    * Starts at 0, the default for an int field; applying the same constant twice restores the
    * previous value, e.g. currentDate1 twice gives 0^88=88, then 88^88=0.
    */
   private int state;

   /**
    * The XOR runs before the Date is built, so state changes even when the caller discards the
    * returned Date.
    */
   Date currentDate1() {
      this.state ^= 88;
      return new Date();
   }

   /**
    * The args array is never read, so null or an empty array behaves the same; sayHello2 through
    * sayHello14 have this same body.
    */
   public static void sayHello1(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHello2(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHello3(String[] args) {
      System.out.println("Hello");
   }

   /**
    * The clock is read once into startTime, then again in each condition, so the branches compare
    * different readings: with startTime 1000, a first re-read of 1000 fails the < test, and a
    * second re-read of 1001 fails the == test, so the forward message prints even though the clock
    * had not moved at the first check.
    */
   void checkTimeDirection1() {
      this.state ^= 56;
      long startTime = System.currentTimeMillis();
      // currentTimeMillis follows the wall clock, so a backward system-time adjustment between the
      // two reads is what makes this branch reachable.
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public static void sayHello4(String[] args) {
      System.out.println("Hello");
   }

   void checkTimeDirection2() {
      this.state ^= 75;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   Date currentDate2() {
      this.state ^= 64;
      return new Date();
   }

   /**
    * Always throws: the checked Exception is caught at once and rethrown as a RuntimeException
    * with it as the cause, so callers need no throws clause, and the XOR above has already been
    * applied.
    */
   void throwFailure1() {
      this.state ^= 99;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkTimeDirection3() {
      this.state ^= 75;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public static void sayHello5(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHello6(String[] args) {
      System.out.println("Hello");
   }

   void checkTimeDirection4() {
      // 88 is also the constant in currentDate1, so calling both leaves state unchanged.
      this.state ^= 88;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void checkTimeDirection5() {
      this.state ^= 73;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   /**
    * Same throw-and-wrap path as throwFailure1, with its own XOR constant.
    */
   void throwFailure2() {
      this.state ^= 26;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkTimeDirection6() {
      this.state ^= 29;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public static void sayHello7(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHello8(String[] args) {
      System.out.println("Hello");
   }

   Date currentDate3() {
      this.state ^= 63;
      return new Date();
   }

   Date currentDate4() {
      this.state ^= 5;
      return new Date();
   }

   void throwFailure3() {
      this.state ^= 67;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void sayHello9(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHello10(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHello11(String[] args) {
      System.out.println("Hello");
   }

   /**
    * 75 is shared with checkTimeDirection2 and checkTimeDirection3; any two of these three cancel
    * out.
    */
   Date currentDate5() {
      this.state ^= 75;
      return new Date();
   }

   public static void sayHello12(String[] args) {
      System.out.println("Hello");
   }

   void checkTimeDirection7() {
      this.state ^= 44;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public static void sayHello13(String[] args) {
      System.out.println("Hello");
   }

   Date currentDate6() {
      this.state ^= 78;
      return new Date();
   }

   void throwFailure4() {
      this.state ^= 69;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwFailure5() {
      this.state ^= 9;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkTimeDirection8() {
      this.state ^= 70;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   Date currentDate7() {
      this.state ^= 22;
      return new Date();
   }

   public static void sayHello14(String[] args) {
      System.out.println("Hello");
   }

   /**
    * The loop body is empty and i does not escape the loop, so the only lasting effect is the XOR.
    */
   void idleLoop1() {
      this.state ^= 2;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idleLoop2() {
      this.state ^= 28;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idleLoop3() {
      this.state ^= 92;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idleLoop4() {
      // idleLoop3 also uses 92, so running both idleLoop3 and idleLoop4 returns state to its prior
      // value.
      this.state ^= 92;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idleLoop5() {
      this.state ^= 43;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idleLoop6() {
      this.state ^= 53;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }
}
