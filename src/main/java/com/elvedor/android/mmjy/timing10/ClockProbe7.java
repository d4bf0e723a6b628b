/*
 * Groups four kinds of small instance operations around one private int: methods that return a
 * fresh Date, methods that always throw an unchecked exception, methods that compare successive
 * System.currentTimeMillis readings and print the outcome, and methods that run an empty ten-step
 * loop, plus static methods that print a greeting. Every instance method first XORs its own fixed
 * constant into state, so the field's value depends only on how many times each method has run,
 * not on the order. No method needs another to be called first.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockProbe7 {
   /**
    * Starts at 0 as an int field default. Because XOR is its own inverse, two toggles with the
    * same constant cancel: from 0, currentDate gives 0x1e and dateSnapshot, which also uses 0x1e,
    * brings it back to 0.
    */
   private int state;

   /**
    * The toggle runs before the throw, so it persists even though the call never returns normally.
    * The caller gets a RuntimeException whose cause is a checked Exception with message "Failed";
    * wrapping it is what lets the method omit a throws clause.
    */
   void raiseFailure() {
      state ^= 0x14;
      throw new RuntimeException(new Exception("Failed"));
   }

   /**
    * Each call builds a new Date from the clock at that moment, so two calls return separate
    * objects whose millisecond values may be equal or differ.
    */
   Date currentDate() {
      state ^= 0x1e;
      return new Date();
   }

   void raiseError() {
      state ^= 0xa;
      throw new RuntimeException(new Exception("Failed"));
   }

   /**
    * Takes one reading as startTime, then calls the clock again inside each condition, so the two
    * tests compare against different readings. If the second reading equals startTime but the
    * third is later, the else branch prints the forward message. The first branch can only fire
    * when the wall clock is set back between reads, since currentTimeMillis follows system time
    * rather than a monotonic counter.
    */
   void checkClockDrift() {
      state ^= 0x19;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date nowDate() {
      state ^= 0x48;
      return new Date();
   }

   void throwFailure() {
      state ^= 0x47;
      throw new RuntimeException(new Exception("Failed"));
   }

   void failWrapped() {
      state ^= 0x2a;
      throw new RuntimeException(new Exception("Failed"));
   }

   void crashWithWrapped() {
      state ^= 0x58;
      throw new RuntimeException(new Exception("Failed"));
   }

   void rethrowFailure() {
      state ^= 6;
      throw new RuntimeException(new Exception("Failed"));
   }

   Date timestampDate() {
      state ^= 0x64;
      return new Date();
   }

   Date dateSnapshot() {
      state ^= 0x1e;
      return new Date();
   }

   /**
    * Ignores args, so passing null or an empty array still prints the same line; the same holds
    * for the other static greeting methods here.
    */
   public static void sayHello(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Same three-way comparison as checkClockDrift, differing only in the constant toggled into
    * state.
    */
   void checkClockSkew() {
      state ^= 0xe;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void raiseIssue() {
      state ^= 0x26;
      throw new RuntimeException(new Exception("Failed"));
   }

   void raiseProblem() {
      state ^= 0x15;
      throw new RuntimeException(new Exception("Failed"));
   }

   Date dateStamp() {
      state ^= 0x5c;
      return new Date();
   }

   void detectTimeShift() {
      state ^= 0x37;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void inspectClock() {
      state ^= 0x34;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void echoHello(String[] args) {
      System.out.println("Hello");
   }

   /**
    * A caller that catches this exception and calls again toggles 0x10 back out, leaving state as
    * before the first call.
    */
   void throwException() {
      state ^= 0x10;
      throw new RuntimeException(new Exception("Failed"));
   }

   Date fetchDate() {
      state ^= 0x47;
      return new Date();
   }

   void raiseUnknown() {
      state ^= 0x56;
      throw new RuntimeException(new Exception("Failed"));
   }

   Date produceDate() {
      state ^= 0x21;
      return new Date();
   }

   void wrapFailure() {
      state ^= 0x3c;
      throw new RuntimeException(new Exception("Failed"));
   }

   Date createDate() {
      state ^= 0x3b;
      return new Date();
   }

   void verifyClockOrder() {
      state ^= 0x62;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void printHello(String[] args) {
      System.out.println("Hello");
   }

   Date makeDate() {
      state ^= 0x54;
      return new Date();
   }

   Date buildDate() {
      state ^= 8;
      return new Date();
   }

   /**
    * Uses 0x54, the same constant as makeDate, so one call of each leaves state unchanged.
    */
   void throwCaught() {
      state ^= 0x54;
      throw new RuntimeException(new Exception("Failed"));
   }

   void compareClockTicks() {
      state ^= 0x53;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void announceHello(String[] args) {
      System.out.println("Hello");
   }

   public static void showHello(String[] args) {
      System.out.println("Hello");
   }

   public static void logHello(String[] args) {
      System.out.println("Hello");
   }

   void raiseRuntime() {
      state ^= 0x13;
      throw new RuntimeException(new Exception("Failed"));
   }

   Date dateNow() {
      state ^= 0x3a;
      return new Date();
   }

   void monitorClock() {
      state ^= 0x5f;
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
    * The loop body is empty and reads no field, so running i from 0 to 9 changes nothing visible
    * and the only lasting effect is the toggle.
    */
   void spinCounter() {
      state ^= 0x3f;
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   void idleSpin() {
      state ^= 0x29;
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   void busyWait() {
      state ^= 0x2f;
      for (int i = 0; i < 10; i++) {
         ;
      }
   }
}
