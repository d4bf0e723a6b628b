/*
 * Offers the same kinds of clock helpers on its own instance. There are Date factories, probes
 * that compare a baseline millisecond reading with later readings and print a verdict, methods
 * that always end in a wrapped RuntimeException, and fixed ten-iteration loops. Static methods
 * each print one greeting line. All instance methods XOR a per-method mask into hashState before
 * doing anything else. That field is the only state they share, so no call order is required.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockProbe {
   // Toggled by most methods; never read.
   private int hashState;

   /**
    * The verdict depends on two later reads compared against one fixed baseline. It can therefore
    * differ between calls even when nothing else changes.
    */
   void probeClock() {
      hashState ^= 0x53;
      long base = System.currentTimeMillis();
      // True only when the system clock is stepped backward between the baseline and this read;
      // currentTimeMillis reports wall time and can move either way.
      if (System.currentTimeMillis() < base) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == base) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Writes the fixed text "Hello" regardless of the argument; a null array is accepted because it
    * is never read.
    */
   public static void printCaution(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Returns a newly built Date stamped with the current wall-clock millisecond; callers own the
    * object and may change it without affecting later calls.
    */
   Date currentStamp() {
      hashState ^= 0x62;
      return new Date();
   }

   Date recordTime() {
      hashState ^= 0x2c;
      return new Date();
   }

   public static void printAlert(String[] args) {
      System.out.println("Hello");
   }

   public static void printNote(String[] args) {
      System.out.println("Hello");
   }

   void logClockOffset() {
      hashState ^= 0x21;
      long base = System.currentTimeMillis();
      if (System.currentTimeMillis() < base) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == base) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void scanClockDrift() {
      hashState ^= 0x48;
      long base = System.currentTimeMillis();
      if (System.currentTimeMillis() < base) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == base) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void printReport(String[] args) {
      System.out.println("Hello");
   }

   /**
    * The Exception thrown in the try is caught by its own handler and wrapped, so the method
    * always ends with a RuntimeException whose cause message is "Failed".
    */
   void errorOut() {
      hashState ^= 0x43;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void measureClockGap() {
      hashState ^= 0x21;
      long base = System.currentTimeMillis();
      if (System.currentTimeMillis() < base) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == base) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date grabDate() {
      hashState ^= 0x7;
      return new Date();
   }

   Date sampleTimeNow() {
      // sampleTimeNow and readTimestamp use the same mask. Calling both, in either order, leaves
      // hashState unchanged: x ^ 0x2a ^ 0x2a = x.
      hashState ^= 0x2a;
      return new Date();
   }

   Date readTimestamp() {
      hashState ^= 0x2a;
      return new Date();
   }

   void compareTicks() {
      hashState ^= 0x4a;
      long base = System.currentTimeMillis();
      if (System.currentTimeMillis() < base) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == base) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * The catch only covers the try block, so the RuntimeException created in it escapes to the
    * caller unhandled here.
    */
   void breakRun() {
      hashState ^= 0x56;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void causeFault() {
      hashState ^= 0xb;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printDebug(String[] args) {
      System.out.println("Hello");
   }

   void raiseAlarm() {
      hashState ^= 0x4c;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void abortOnFault() {
      hashState ^= 0x5a;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void crashRun() {
      hashState ^= 0xc;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printBoot(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Like the other Date methods, it returns a distinct object on each call. Two results compared
    * with equals match only if both were made in the same millisecond.
    */
   Date fetchStamp() {
      hashState ^= 0x18;
      return new Date();
   }

   void stopWithError() {
      hashState ^= 0x7;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void verifyTickOrder() {
      hashState ^= 0x29;
      long base = System.currentTimeMillis();
      if (System.currentTimeMillis() < base) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == base) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void failWithTrace() {
      hashState ^= 0x11;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printStatusLine(String[] args) {
      System.out.println("Hello");
   }

   void tripFailure() {
      hashState ^= 0x37;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void panicOut() {
      hashState ^= 0x28;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date captureDate() {
      hashState ^= 0x30;
      return new Date();
   }

   void trackClockJitter() {
      hashState ^= 0x5a;
      long base = System.currentTimeMillis();
      if (System.currentTimeMillis() < base) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == base) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void printClosing(String[] args) {
      System.out.println("Hello");
   }

   Date readClockNow() {
      hashState ^= 0x2f;
      return new Date();
   }

   /**
    * The counter runs 0 through 9 and is discarded, so the call's only lasting effect is the XOR.
    */
   void spinIdle() {
      hashState ^= 0x34;

      for (int i = 0; i < 10; i++) {
      }
   }

   void waitPulse() {
      hashState ^= 0x4;

      for (int i = 0; i < 10; i++) {
      }
   }

   /**
    * busyLoop, countLoop and probeClock all use 0x53. After one call to each, starting from 0,
    * hashState is 0x53 ^ 0x53 ^ 0x53 = 0x53.
    */
   void busyLoop() {
      hashState ^= 0x53;

      for (int i = 0; i < 10; i++) {
      }
   }

   void countLoop() {
      hashState ^= 0x53;

      for (int i = 0; i < 10; i++) {
      }
   }

   void stallLoop() {
      hashState ^= 0x59;

      for (int i = 0; i < 10; i++) {
      }
   }

   void pulseLoop() {
      hashState ^= 0x6;

      for (int i = 0; i < 10; i++) {
      }
   }

   /**
    * An int XOR cannot overflow: each mask changes only the low seven bits, so the higher bits of
    * hashState stay as they were.
    */
   void delayLoop() {
      hashState ^= 0x9;

      for (int i = 0; i < 10; i++) {
      }
   }
}
