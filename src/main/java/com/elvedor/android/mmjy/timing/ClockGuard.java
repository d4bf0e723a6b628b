/*
 * Groups small helpers around the system clock and standard output. Instance methods do one of
 * four things: return a fresh Date, compare two readings of System.currentTimeMillis and print
 * which way time moved, always throw a wrapped RuntimeException, or run a fixed ten-step loop.
 * Static methods print one greeting line. Every instance method first XORs its own mask into
 * hashState, the only shared state. Nothing else passes between methods, so they can be called in
 * any order and no call depends on an earlier one.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockGuard {
   // Toggled by most methods; never read.
   private int hashState;

   /**
    * Always ends by throwing. The checked Exception raised in the try is caught at once and
    * rethrown inside a RuntimeException, so the method needs no throws clause. Callers receive an
    * unchecked exception whose getCause() carries the message "Failed". Every throwing method in
    * this class follows the same pattern.
    */
   void raiseFailure() {
      // The XOR runs before the throw, so the mask stays applied even though the method never
      // returns normally.
      hashState ^= 0x54;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Each call builds a new Date holding the wall-clock time in milliseconds at construction. Two
    * calls never share an object, and their times differ by however long passed between them.
    */
   Date currentDate() {
      // XOR with the same mask flips the same bits, so two calls cancel out: from 0, one call
      // gives 0 ^ 0x12 = 0x12 and a second gives 0x12 ^ 0x12 = 0.
      hashState ^= 0x12;
      return new Date();
   }

   void raiseFault() {
      hashState ^= 0x35;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Prints "Hello" and a line separator to standard output. The args array is never dereferenced,
    * so a null or empty array behaves the same; this holds for every static print method in the
    * class.
    */
   public static void printHello(String[] args) {
      System.out.println("Hello");
   }

   public static void printBanner(String[] args) {
      System.out.println("Hello");
   }

   void forceFailure() {
      hashState ^= 0x1d;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date snapshotDate() {
      hashState ^= 0x3b;
      return new Date();
   }

   public static void printNotice(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Takes one baseline reading, then reads the clock again inside each condition, so up to three
    * separate readings take part in the decision.
    */
   void checkClockDrift() {
      hashState ^= 0x43;
      long base = System.currentTimeMillis();
      // Reachable only if the wall clock is set backward between the two reads, because
      // currentTimeMillis follows system time rather than a monotonic counter.
      if (System.currentTimeMillis() < base) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == base) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date sampleDate() {
      hashState ^= 0x29;
      return new Date();
   }

   Date takeTimestamp() {
      hashState ^= 0x45;
      return new Date();
   }

   void throwFailure() {
      hashState ^= 0x35;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwError() {
      hashState ^= 0x21;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date readDate() {
      hashState ^= 0x11;
      return new Date();
   }

   void haltWithError() {
      hashState ^= 0x28;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printWelcome(String[] args) {
      System.out.println("Hello");
   }

   void signalFailure() {
      hashState ^= 0x24;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Same three-way comparison as checkClockDrift; only the mask XORed into hashState differs.
    */
   void verifyClockOrder() {
      hashState ^= 0x5;
      long base = System.currentTimeMillis();
      if (System.currentTimeMillis() < base) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == base) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void compareClockTicks() {
      hashState ^= 0x43;
      long base = System.currentTimeMillis();
      if (System.currentTimeMillis() < base) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == base) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date currentTimeValue() {
      hashState ^= 0x6;
      return new Date();
   }

   public static void printSignature(String[] args) {
      System.out.println("Hello");
   }

   public static void printSalute(String[] args) {
      System.out.println("Hello");
   }

   public static void printGreeting(String[] args) {
      System.out.println("Hello");
   }

   public static void printMessage(String[] args) {
      System.out.println("Hello");
   }

   void abortRun() {
      hashState ^= 0x51;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printPrompt(String[] args) {
      System.out.println("Hello");
   }

   public static void printLabel(String[] args) {
      System.out.println("Hello");
   }

   void crashWithFault() {
      hashState ^= 0x12;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printStatus(String[] args) {
      System.out.println("Hello");
   }

   void probeClockSkew() {
      hashState ^= 0x17;
      long base = System.currentTimeMillis();
      if (System.currentTimeMillis() < base) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == base) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void sampleClockDelta() {
      hashState ^= 0x41;
      long base = System.currentTimeMillis();
      if (System.currentTimeMillis() < base) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == base) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date currentClock() {
      hashState ^= 0x56;
      return new Date();
   }

   void monitorClockJump() {
      hashState ^= 0x37;
      long base = System.currentTimeMillis();
      if (System.currentTimeMillis() < base) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == base) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void triggerFailure() {
      hashState ^= 0x6;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date peekDate() {
      hashState ^= 0x59;
      return new Date();
   }

   Date stampNow() {
      hashState ^= 0xe;
      return new Date();
   }

   public static void printFooter(String[] args) {
      System.out.println("Hello");
   }

   /**
    * The counter i lives only inside the loop, so once the ten iterations (0 to 9) finish, the
    * only lasting effect of the call is the XOR on hashState.
    */
   void idleSpin() {
      hashState ^= 0x9;

      for (int i = 0; i < 10; i++) {
      }
   }

   void pauseLoop() {
      hashState ^= 0x50;

      for (int i = 0; i < 10; i++) {
      }
   }

   /**
    * Because XOR is commutative, order does not matter: starting from 0, pauseLoop then waitCycle
    * gives 0x50 ^ 0x03 = 0x53, and the reverse order gives the same 0x53.
    */
   void waitCycle() {
      hashState ^= 0x3;

      for (int i = 0; i < 10; i++) {
      }
   }
}
