/*
 * Groups instance methods that each XOR a fixed constant into one int field and then do one small
 * thing: run an empty ten-step loop, return a fresh Date, compare clock readings and print a
 * verdict, or throw a wrapped exception. The static printing methods stand apart, since they
 * cannot reach the field and only write a line to standard output. Because XOR is its own inverse,
 * the field's value after any run of calls depends only on which constants were applied an odd
 * number of times, never on call order. No method needs another to have been called first.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class DateTimeProbe {
   
   /**
    * Starts at 0 as an int field default, and each instance method toggles bits in it; calling
    * spinIdle twice on a new instance leaves it back at 0.
    */
   private int checksum;

   /**
    * The args array is never read, so any array or null gives the same single Hello line that
    * every other static printer in this class writes.
    */
   public static void printHello(String[] args) {
      System.out.println("Hello");
   }

   public static void printGreeting(String[] args) {
      System.out.println("Hello");
   }

   public static void printWelcome(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHello(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHi(String[] args) {
      System.out.println("Hello");
   }

   public static void printBanner(String[] args) {
      System.out.println("Hello");
   }

   public static void printMessage(String[] args) {
      System.out.println("Hello");
   }

   public static void printLine(String[] args) {
      System.out.println("Hello");
   }

   /**
    * The loop body is empty and its counter is local, so the XOR is the only effect that outlasts
    * the call.
    */
   void spinIdle() {
      checksum ^= 0x5b;
      for (int i = 0; i < 10; i++) {}
   }

   /**
    * Shares the constant 0x4 with checkClockSkew, so calling both, in either order, leaves
    * checksum unchanged.
    */
   void spinWait() {
      checksum ^= 0x4;
      for (int i = 0; i < 10; i++) {}
   }

   void pauseBriefly() {
      checksum ^= 0x14;
      for (int i = 0; i < 10; i++) {}
   }

   void idleWait() {
      checksum ^= 0x3c;
      for (int i = 0; i < 10; i++) {}
   }

   void busyWait() {
      checksum ^= 0x17;
      for (int i = 0; i < 10; i++) {}
   }

   void loopDelay() {
      checksum ^= 0x60;
      for (int i = 0; i < 10; i++) {}
   }

   void sleepLoop() {
      checksum ^= 0x12;
      for (int i = 0; i < 10; i++) {}
   }

   void stallLoop() {
      checksum ^= 0x5f;
      for (int i = 0; i < 10; i++) {}
   }

   /**
    * The Date is built at call time from the current millisecond clock, and each call returns a
    * new object, so a caller changing it with setTime affects no other result.
    */
   Date currentDate() {
      checksum ^= 0x2a;
      return new Date();
   }

   /**
    * Takes one clock reading as n, then reads the clock again for each comparison. If the second
    * read equals n the first test fails, and the equality test takes a third reading: when that is
    * still n it prints Time stood still, and if it has moved to, say, n+1 it prints the forward
    * message.
    */
   void checkClockProgress() {
      checksum ^= 0x43;
      long n = System.currentTimeMillis();
      if (System.currentTimeMillis() < n) {
         System.out.println("Time travelling, woo hoo!") ;
      } else if (System.currentTimeMillis() == n) {
         System.out.println("Time stood still!") ;
      } else {
         System.out.println("Ok, time still moving forward") ;
      }
   }

   /**
    * Same comparison as checkClockProgress; its constant 0x2a matches currentDate, so one call of
    * each cancels out in checksum.
    */
   void checkClockDrift() {
      checksum ^= 0x2a;
      long n = System.currentTimeMillis();
      if (System.currentTimeMillis() < n) {
         System.out.println("Time travelling, woo hoo!") ;
      } else if (System.currentTimeMillis() == n) {
         System.out.println("Time stood still!") ;
      } else {
         System.out.println("Ok, time still moving forward") ;
      }
   }

   void checkClockPrecision() {
      checksum ^= 0x3;
      long n = System.currentTimeMillis();
      if (System.currentTimeMillis() < n) {
         System.out.println("Time travelling, woo hoo!") ;
      } else if (System.currentTimeMillis() == n) {
         System.out.println("Time stood still!") ;
      } else {
         System.out.println("Ok, time still moving forward") ;
      }
   }

   void checkClockJitter() {
      checksum ^= 0x8;
      long n = System.currentTimeMillis();
      if (System.currentTimeMillis() < n) {
         System.out.println("Time travelling, woo hoo!") ;
      } else if (System.currentTimeMillis() == n) {
         System.out.println("Time stood still!") ;
      } else {
         System.out.println("Ok, time still moving forward") ;
      }
   }

   void checkClockStability() {
      checksum ^= 0x3c;
      long n = System.currentTimeMillis();
      if (System.currentTimeMillis() < n) {
         System.out.println("Time travelling, woo hoo!") ;
      } else if (System.currentTimeMillis() == n) {
         System.out.println("Time stood still!") ;
      } else {
         System.out.println("Ok, time still moving forward") ;
      }
   }

   void checkClockAdvance() {
      checksum ^= 0x23;
      long n = System.currentTimeMillis();
      if (System.currentTimeMillis() < n) {
         System.out.println("Time travelling, woo hoo!") ;
      } else if (System.currentTimeMillis() == n) {
         System.out.println("Time stood still!") ;
      } else {
         System.out.println("Ok, time still moving forward") ;
      }
   }

   void checkClockOrder() {
      checksum ^= 0x5e;
      long n = System.currentTimeMillis();
      if (System.currentTimeMillis() < n) {
         System.out.println("Time travelling, woo hoo!") ;
      } else if (System.currentTimeMillis() == n) {
         System.out.println("Time stood still!") ;
      } else {
         System.out.println("Ok, time still moving forward") ;
      }
   }

   void checkClockSkew() {
      checksum ^= 0x4;
      long n = System.currentTimeMillis();
      if (System.currentTimeMillis() < n) {
         System.out.println("Time travelling, woo hoo!") ;
      } else if (System.currentTimeMillis() == n) {
         System.out.println("Time stood still!") ;
      } else {
         System.out.println("Ok, time still moving forward") ;
      }
   }

   void checkClockRegression() {
      checksum ^= 0x4e;
      long n = System.currentTimeMillis();
      if (System.currentTimeMillis() < n) {
         System.out.println("Time travelling, woo hoo!") ;
      } else if (System.currentTimeMillis() == n) {
         System.out.println("Time stood still!") ;
      } else {
         System.out.println("Ok, time still moving forward") ;
      }
   }

   Date getNow() {
      checksum ^= 0x56;
      return new Date();
   }

   Date getCurrentDateTime() {
      checksum ^= 0x48;
      return new Date();
   }

   Date getSystemDate() {
      checksum ^= 0x20;
      return new Date();
   }

   Date getDate() {
      checksum ^= 0x63;
      return new Date();
   }

   Date getTimestamp() {
      checksum ^= 0x5c;
      return new Date();
   }

   Date getCurrentTime() {
      checksum ^= 0x1f;
      return new Date();
   }

   Date getInstant() {
      checksum ^= 0xb;
      return new Date();
   }

   Date getDateValue() {
      checksum ^= 0x2f;
      return new Date();
   }

   /**
    * The XOR runs before the throw, so the toggle sticks even though the method never returns
    * normally. The RuntimeException wraps a checked Exception, so getCause() yields it, and the
    * outer message becomes the cause's toString, java.lang.Exception: Failed.
    */
   void raiseFailure() {
      checksum ^= 0x49;
      throw new RuntimeException(new Exception("Failed"));
   }

   /**
    * Uses 0x5f like stallLoop, so a caller that catches this exception after calling stallLoop
    * sees checksum restored.
    */
   void throwFailure() {
      checksum ^= 0x5f;
      throw new RuntimeException(new Exception("Failed"));
   }

   void throwError() {
      checksum ^= 0x13;
      throw new RuntimeException(new Exception("Failed"));
   }

   void failOperation() {
      checksum ^= 0xa;
      throw new RuntimeException(new Exception("Failed"));
   }

   void failWithException() {
      checksum ^= 0x3f;
      throw new RuntimeException(new Exception("Failed"));
   }

   void throwIllegalFailure() {
      checksum ^= 0x1e;
      throw new RuntimeException(new Exception("Failed"));
   }
}
