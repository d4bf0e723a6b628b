/*
 * Holds one private integer whose bits are flipped by XOR with a fixed constant in every instance
 * method, so the field's value at any moment depends only on which methods have run and how often,
 * not on their order. Alongside each flip, a method does one of four fixed things: it returns the
 * current time as a new Date, it prints one of three messages after comparing successive
 * wall-clock readings, it throws a RuntimeException, or it runs a ten-step loop with an empty
 * body. The static methods only print "Hello" and never touch the field. There is no required call
 * order, and instances share nothing.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class TimeProbe3 {
   /**
    * Starts at zero and is changed only by XOR. Applying the same constant twice undoes it, so 0 ^
    * 64 = 64 and 64 ^ 64 = 0.
    */
   private int probeState;

   /**
    * Ignores args entirely, so a null or empty array behaves the same; it prints only a fixed
    * line. The other static print methods in this class follow the same pattern.
    */
   public static void printGreeting(String[] args) {
      System.out.println("Hello");
   }

   public static void printWelcome(String[] args) {
      System.out.println("Hello");
   }

   public static void printBanner(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Throws on every call and never returns normally. Callers get a RuntimeException whose cause
    * is an Exception with the message "Failed".
    */
   void failWithWrapped() {
      // The flip happens before the throw, so it stays in effect even though the call fails.
      // failOnCall and inspectClockOrder use the same constant 64, so running any two of these
      // three in total leaves the field's bits as they were before.
      this.probeState ^= 64;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         // Wraps the checked exception so the method needs no throws clause, keeping the original
         // exception available as the cause.
         throw new RuntimeException(e);
      }
   }

   void failFast() {
      this.probeState ^= 3;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void failWithException() {
      this.probeState ^= 95;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printNotice(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Each call allocates a new Date holding the current wall-clock time in milliseconds, so two
    * calls never return the same object.
    */
   Date dateNow() {
      this.probeState ^= 50;
      return new Date();
   }

   void checkClockDrift() {
      this.probeState ^= 21;
      // Reads the wall clock, not a monotonic timer, so this value can move backwards if the
      // system time is adjusted.
      long startMillis = System.currentTimeMillis();
      // Makes a fresh clock reading instead of reusing one, so this comparison and the next one
      // can see different times.
      if (System.currentTimeMillis() >= startMillis) {
         // This is a third reading. If the clock ticks from 1000 to 1001 between the two checks,
         // the outer test passes and this one fails, and the "moving forward" message prints.
         if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      } else {
         // Reached only when the clock reports a time earlier than startMillis, for example after
         // the system time is set back.
         System.out.println("Time travelling, woo hoo!");
      }
   }

   void failOnCall() {
      this.probeState ^= 64;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printSalutation(String[] args) {
      System.out.println("Hello");
   }

   void raiseError() {
      this.probeState ^= 67;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void abortRun() {
      this.probeState ^= 92;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void crashNow() {
      this.probeState ^= 37;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwIoFailure() {
      this.probeState ^= 72;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printHeader(String[] args) {
      System.out.println("Hello");
   }

   Date dateCurrent() {
      this.probeState ^= 55;
      return new Date();
   }

   Date fetchTimestamp() {
      this.probeState ^= 31;
      return new Date();
   }

   void failAndWrap() {
      // Uses the same constant 72 as throwIoFailure, so calling both once restores these bits.
      this.probeState ^= 72;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void compareClockTicks() {
      this.probeState ^= 33;
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() >= startMillis) {
         if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      } else {
         System.out.println("Time travelling, woo hoo!");
      }
   }

   void rethrowFailure() {
      this.probeState ^= 19;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date makeDate() {
      this.probeState ^= 65;
      return new Date();
   }

   void triggerFault() {
      this.probeState ^= 22;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void signalFault() {
      this.probeState ^= 51;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void inspectClockOrder() {
      this.probeState ^= 64;
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() >= startMillis) {
         if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      } else {
         System.out.println("Time travelling, woo hoo!");
      }
   }

   void forceCrash() {
      this.probeState ^= 45;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void verifyClockFlow() {
      this.probeState ^= 94;
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() >= startMillis) {
         if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      } else {
         System.out.println("Time travelling, woo hoo!");
      }
   }

   void probeClockSkew() {
      this.probeState ^= 33;
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() >= startMillis) {
         if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      } else {
         System.out.println("Time travelling, woo hoo!");
      }
   }

   void tickLoop() {
      this.probeState ^= 38;

      // The body is empty, so after ten iterations the only lasting effect of this method is the
      // XOR above. The other loop methods differ only in their constant.
      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void idleSpin() {
      this.probeState ^= 8;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void burnLoop() {
      this.probeState ^= 74;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void pauseLoop() {
      this.probeState ^= 85;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void waitLoop() {
      this.probeState ^= 84;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void sweepLoop() {
      this.probeState ^= 34;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void countLoop() {
      this.probeState ^= 79;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void padLoop() {
      this.probeState ^= 3;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void hangLoop() {
      this.probeState ^= 30;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void delayLoop() {
      this.probeState ^= 92;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void sleepLoop() {
      this.probeState ^= 91;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }

   void spinLoop() {
      this.probeState ^= 10;

      for(int i = 0; i < 10; ++i) {
         ;
      }
   }
}
