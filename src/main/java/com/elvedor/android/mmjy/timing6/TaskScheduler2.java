/*
 * Groups instance helpers and static printers that share nothing but the int field phase. Every
 * instance method first XORs a fixed constant into phase. It then does one of four things: throws
 * an unchecked wrapper, returns a fresh Date, prints one of three messages after comparing clock
 * readings, or runs an empty ten-step loop. No method calls another, so any call order gives the
 * same outputs. The static printers ignore their argument and touch no instance state.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

/**
 * XOR is its own inverse, so phase depends only on which constants were applied an odd number of
 * times. For example, raiseWrappedError and idleLoop both apply 48, so calling both from phase 0
 * leaves phase at 0.
 */
public class TaskScheduler2 {
   // Toggled by every instance method, never read.
   private int phase;

   /**
    * Never returns normally, yet the XOR has already run, so a failed call still changes phase:
    * from 0 it leaves 28.
    */
   void throwWrappedFailure() {
      phase ^= 28;

      try {
         // The checked Exception is caught at once by the enclosing catch, so the method needs no
         // throws clause.
         throw new Exception("Failed");
      } catch (Exception e) {
         // Callers receive a RuntimeException whose getCause() is the Exception carrying the
         // message Failed.
         throw new RuntimeException(e);
      }
   }

   /**
    * Same throw-and-wrap shape, differing only in the constant 51 applied to phase.
    */
   void throwAltFailure() {
      phase ^= 51;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void raiseWrappedError() {
      phase ^= 48;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void abortWithError() {
      phase ^= 30;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void failFastRuntime() {
      phase ^= 95;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwRuntimeFailure() {
      phase ^= 91;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void wrapAndThrow() {
      phase ^= 81;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void signalFailure() {
      phase ^= 92;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Each call builds a new Date holding the current time in milliseconds, so two results can be
    * ordered with before or after.
    */
   Date currentStamp() {
      phase ^= 90;
      return new Date();
   }

   void escalateFailure() {
      phase ^= 63;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Prints exactly one of three messages, chosen by comparing start with later clock readings.
    */
   void checkClockDrift() {
      phase ^= 10;
      long start = System.currentTimeMillis();
      // Each test takes a fresh reading. With start 1000, if this reading is 1000 the test fails,
      // and if the next reading is 1001 the equality also fails, so the forward message prints
      // although no time had passed at the first check.
      if(System.currentTimeMillis() < start) {
         // Reached only when the wall clock moves backwards between readings, as after a system
         // time adjustment.
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void propagateFailure() {
      phase ^= 12;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Same three-way comparison as checkClockDrift; only the constant 78 differs.
    */
   void verifyClockOrder() {
      phase ^= 78;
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
    * Returns a distinct Date on every call, like currentStamp.
    */
   Date readNowTimestamp() {
      phase ^= 22;
      return new Date();
   }

   void compareClockTicks() {
      phase ^= 86;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void throwChainedError() {
      phase ^= 80;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void inspectClock() {
      phase ^= 62;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void monitorClock() {
      phase ^= 93;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void failWithCause() {
      phase ^= 31;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Same three-way comparison; a burst of fast calls will often print the stood-still message
    * when readings share a millisecond.
    */
   void probeClockSkew() {
      phase ^= 70;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date generateDate() {
      phase ^= 50;
      return new Date();
   }

   void raiseUnchecked() {
      phase ^= 83;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwCaught() {
      phase ^= 20;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Applies 10, the same constant as checkClockDrift, so calling both restores phase.
    */
   void rethrowAsUnchecked() {
      phase ^= 10;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void triggerFailure() {
      phase ^= 77;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date currentDateSample() {
      phase ^= 56;
      return new Date();
   }

   /**
    * Ten empty iterations with no observable effect beyond the XOR; the counter i is local and
    * discarded.
    */
   void idleLoop() {
      phase ^= 48;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idleCountdown() {
      phase ^= 13;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   /**
    * Applies 90, matching currentStamp, so the two calls together leave phase unchanged.
    */
   void idleTicks() {
      phase ^= 90;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idleBackoff() {
      phase ^= 45;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idleSpin() {
      phase ^= 57;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   /**
    * Static and not named main, so the JVM never starts here; args is never read, so a null array
    * is accepted.
    */
   public static void printHeadline(String[] args) {
      System.out.println("Hello");
   }

   public static void printBanner(String[] args) {
      System.out.println("Hello");
   }

   public static void printNotice(String[] args) {
      System.out.println("Hello");
   }

   public static void printSignoff(String[] args) {
      System.out.println("Hello");
   }

   public static void printSalute(String[] args) {
      System.out.println("Hello");
   }

   public static void printGreeting(String[] args) {
      System.out.println("Hello");
   }

   public static void printFarewell(String[] args) {
      System.out.println("Hello");
   }

   public static void printSplash(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Like the other printers, writes Hello plus a line separator to System.out and returns.
    */
   public static void printWelcome(String[] args) {
      System.out.println("Hello");
   }
}
