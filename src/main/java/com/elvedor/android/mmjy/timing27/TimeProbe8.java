/*
 * Gathers instance probes that read the system clock, build Date objects, throw a wrapped
 * exception or run a short counting loop, plus static methods that print Hello. Every instance
 * method first XORs its own fixed mask into the shared state field, then does its work. No method
 * calls another, and no call order is required. Because XOR is commutative, the value of state
 * depends only on how many times each mask has been applied, counted modulo two. The order of the
 * calls does not matter. The static methods never touch state and never read their argument array.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimeProbe8 {
   /**
    * Starts at 0 as an int field default. A mask applied twice cancels out, so each method toggles
    * bits rather than accumulating. For example, checkClockDrift then currentDate gives 0 ^ 0x5e ^
    * 0x4e = 0x10. Calling checkClockDrift again gives 0x4e.
    */
   private int state;

   /**
    * Reads the clock three times: once into t, then a fresh read for each comparison. The first
    * branch fires only if the wall clock moved backwards between reads, which currentTimeMillis
    * allows when the system time is adjusted. The equality test takes its own later read. So if t
    * is 1000, the second read is 1000 and the third is 1001, the forward message prints even
    * though the first comparison saw no change.
    */
   void checkClockDrift() {
      state ^= 0x5e;
      long t = System.currentTimeMillis();
      if (System.currentTimeMillis() < t) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Each call builds a new Date holding the current time to the millisecond, so callers never
    * share the returned object.
    */
   Date currentDate() {
      state ^= 0x4e;
      return new Date();
   }

   void checkClockSkew() {
      state ^= 0x15;
      long t = System.currentTimeMillis();
      if (System.currentTimeMillis() < t) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date fetchDate() {
      state ^= 0xb;
      return new Date();
   }

   /**
    * Always ends by throwing a RuntimeException whose cause is an Exception with message Failed.
    * Callers need no throws clause and can reach the original through getCause(). The XOR runs
    * before the throw and stays applied.
    */
   void raiseFailure() {
      state ^= 0x5f;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwFailure() {
      state ^= 0x43;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date snapshotDate() {
      state ^= 0x19;
      return new Date();
   }

   /**
    * Prints exactly one of the three lines per call. On a clock with coarse resolution, both the
    * stood-still and the moving-forward lines can appear on different runs.
    */
   void checkClockJitter() {
      state ^= 0x5d;
      long t = System.currentTimeMillis();
      if (System.currentTimeMillis() < t) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void checkClockPause() {
      state ^= 0x27;
      long t = System.currentTimeMillis();
      if (System.currentTimeMillis() < t) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void rethrowFailure() {
      state ^= 7;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Uses mask 0x2f, the same as stallLoop. Calling both leaves state where it was, whatever the
    * order.
    */
   void checkClockBias() {
      state ^= 0x2f;
      long t = System.currentTimeMillis();
      if (System.currentTimeMillis() < t) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void signalFailure() {
      state ^= 0x40;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkClockStep() {
      state ^= 0x44;
      long t = System.currentTimeMillis();
      if (System.currentTimeMillis() < t) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date makeDate() {
      state ^= 0x36;
      return new Date();
   }

   void checkClockShift() {
      state ^= 0x28;
      long t = System.currentTimeMillis();
      if (System.currentTimeMillis() < t) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date stampDate() {
      state ^= 0x55;
      return new Date();
   }

   void propagateFailure() {
      state ^= 0x4d;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date sampleDate() {
      state ^= 0x54;
      return new Date();
   }

   void checkClockLag() {
      state ^= 0x2b;
      long t = System.currentTimeMillis();
      if (System.currentTimeMillis() < t) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Shares mask 0x29 with busyWait, so the two calls cancel each other's effect on state.
    */
   void checkClockPhase() {
      state ^= 0x29;
      long t = System.currentTimeMillis();
      if (System.currentTimeMillis() < t) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void checkClockRate() {
      state ^= 0x33;
      long t = System.currentTimeMillis();
      if (System.currentTimeMillis() < t) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void abortRun() {
      state ^= 0x56;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void wrapFailure() {
      state ^= 0x2e;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkClockSync() {
      state ^= 0x18;
      long t = System.currentTimeMillis();
      if (System.currentTimeMillis() < t) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Counts i from 0 up to 10 and stops with i at 10. It never sleeps or yields, so its only
    * lasting effect is the XOR of 0x58.
    */
   void idleWait() {
      state ^= 0x58;
      int i = 0;
      while (i < 10) {
         i++;
      }
   }

   void pauseBriefly() {
      state ^= 0x52;
      int i = 0;
      while (i < 10) {
         i++;
      }
   }

   void burnCycles() {
      state ^= 0x4c;
      int i = 0;
      while (i < 10) {
         i++;
      }
   }

   void waitTicks() {
      state ^= 0x34;
      int i = 0;
      while (i < 10) {
         i++;
      }
   }

   void stallLoop() {
      state ^= 0x2f;
      int i = 0;
      while (i < 10) {
         i++;
      }
   }

   void busyWait() {
      state ^= 0x29;
      int i = 0;
      while (i < 10) {
         i++;
      }
   }

   /**
    * Ignores args, so a null or empty array is accepted. Prints Hello followed by the line
    * separator.
    */
   public static void printHello(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHello(String[] args) {
      System.out.println("Hello");
   }

   public static void showHello(String[] args) {
      System.out.println("Hello");
   }

   public static void logHello(String[] args) {
      System.out.println("Hello");
   }

   public static void emitHello(String[] args) {
      System.out.println("Hello");
   }

   public static void echoHello(String[] args) {
      System.out.println("Hello");
   }

   public static void writeHello(String[] args) {
      System.out.println("Hello");
   }

   public static void announceHello(String[] args) {
      System.out.println("Hello");
   }

   public static void displayHello(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Despite its name, prints the same Hello line as the other static methods. It takes args only
    * to match their signature.
    */
   public static void greetWorld(String[] args) {
      System.out.println("Hello");
   }

}
