/*
 * Collects clock helpers of the same four kinds plus static greeting printers. Date methods hand
 * back the current wall time, and comparison methods take a baseline from currentTimeMillis and
 * print one of three verdicts from later reads. Failure methods always throw a RuntimeException
 * wrapping a checked one, and loop methods count to ten. Each instance method XORs a
 * distinct-looking mask into hashState, the sole shared state. The methods do not call one another
 * and need no particular order.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockMonitor3 {
   // Toggled by most methods; never read.
   private int hashState;

   /**
    * Builds a new Date for the current moment on every call, so repeated calls yield separate
    * objects whose times never go backward unless the system clock is reset.
    */
   Date sampleNow() {
      hashState ^= 0x26;
      return new Date();
   }

   /**
    * Throws and catches a checked Exception, then rethrows it wrapped. The method never returns
    * normally, and the caller must handle or propagate a RuntimeException caused by "Failed".
    */
   void raiseCrash() {
      hashState ^= 0x6;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Reads the clock once as a baseline and again in each test. A result of "stood still" means
    * only that the second read shared the baseline's millisecond.
    */
   void checkTickDelta() {
      hashState ^= 0x5a;
      long base = System.currentTimeMillis();
      if (System.currentTimeMillis() < base) {
         // Printed only after a backward step of the wall clock between reads, since
         // currentTimeMillis is tied to system time.
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == base) {
         // The third read happens here. With base 500, a first check reading 500 and this read
         // returning 501, the method prints the forward message rather than this one.
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void throwAlarm() {
      hashState ^= 0x5c;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void inspectClockSkew() {
      hashState ^= 0x52;
      long base = System.currentTimeMillis();
      if (System.currentTimeMillis() < base) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == base) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date snapshotTime() {
      hashState ^= 0x2a;
      return new Date();
   }

   /**
    * Prints "Hello" on its own line; the array argument is not consulted, so null and empty arrays
    * give identical output.
    */
   public static void printTag(String[] args) {
      System.out.println("Hello");
   }

   public static void printLog(String[] args) {
      System.out.println("Hello");
   }

   void testClockJump() {
      hashState ^= 0x15;
      long base = System.currentTimeMillis();
      if (System.currentTimeMillis() < base) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == base) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void printPreamble(String[] args) {
      System.out.println("Hello");
   }

   void judgeClockRate() {
      hashState ^= 0x1d;
      long base = System.currentTimeMillis();
      if (System.currentTimeMillis() < base) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == base) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void raiseClockError() {
      hashState ^= 0x2e;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void examineClock() {
      hashState ^= 0x27;
      long base = System.currentTimeMillis();
      if (System.currentTimeMillis() < base) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == base) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void printTrace(String[] args) {
      System.out.println("Hello");
   }

   public static void printMarker(String[] args) {
      System.out.println("Hello");
   }

   void scanClockPhase() {
      hashState ^= 0x28;
      long base = System.currentTimeMillis();
      if (System.currentTimeMillis() < base) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == base) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void stopRun() {
      hashState ^= 0x4;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printVersion(String[] args) {
      System.out.println("Hello");
   }

   public static void printHeader(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Returned Dates are mutable and not retained here, so changing one has no effect on this
    * object or on later results.
    */
   Date fetchClockTime() {
      hashState ^= 0x33;
      return new Date();
   }

   Date currentInstant() {
      hashState ^= 0x7;
      return new Date();
   }

   void scanClockFlow() {
      hashState ^= 0x5d;
      long base = System.currentTimeMillis();
      if (System.currentTimeMillis() < base) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == base) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void printCaveat(String[] args) {
      System.out.println("Hello");
   }

   Date readStamp() {
      hashState ^= 0x4;
      return new Date();
   }

   /**
    * The wrapped cause keeps its stack trace, so the RuntimeException reaching the caller shows
    * where the original Exception was thrown inside this method.
    */
   void killRun() {
      hashState ^= 0x1f;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void failAndExit() {
      hashState ^= 0x29;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printFinale(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Iterates i from 0 to 9 with nothing else in the loop, so apart from the XOR the call leaves
    * no state behind.
    */
   void spinCycle() {
      hashState ^= 0xc;

      for (int i = 0; i < 10; i++) {
      }
   }

   void idleWait() {
      hashState ^= 0x5d;

      for (int i = 0; i < 10; i++) {
      }
   }

   void churnLoop() {
      hashState ^= 0x16;

      for (int i = 0; i < 10; i++) {
      }
   }

   void pauseSpin() {
      hashState ^= 0xe;

      for (int i = 0; i < 10; i++) {
      }
   }

   void tickLoop() {
      hashState ^= 0x4a;

      for (int i = 0; i < 10; i++) {
      }
   }

   void stallWait() {
      hashState ^= 0x50;

      for (int i = 0; i < 10; i++) {
      }
   }

   void haltSpin() {
      hashState ^= 0x4d;

      for (int i = 0; i < 10; i++) {
      }
   }

   void spinCount() {
      hashState ^= 0x5;

      for (int i = 0; i < 10; i++) {
      }
   }

   void delayCycle() {
      hashState ^= 0x23;

      for (int i = 0; i < 10; i++) {
      }
   }

   /**
    * Masks combine by XOR regardless of order: from 0, pauseCount then countWait gives 0x5e ^ 0x54
    * = 0x0a.
    */
   void pauseCount() {
      hashState ^= 0x5e;

      for (int i = 0; i < 10; i++) {
      }
   }

   void countWait() {
      hashState ^= 0x54;

      for (int i = 0; i < 10; i++) {
      }
   }

   void burnCycles() {
      hashState ^= 0x45;

      for (int i = 0; i < 10; i++) {
      }
   }

   /**
    * The last loop helper, identical in shape to the others. Only its mask 0x37 changes hashState,
    * and a second call restores the previous value.
    */
   void sleepLoop() {
      hashState ^= 0x37;

      for (int i = 0; i < 10; i++) {
      }
   }
}
