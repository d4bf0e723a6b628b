/*
 * Every instance method first flips bits of one private counter with XOR, then does one small
 * fixed task. The task is one of four: compare three back-to-back System.currentTimeMillis
 * readings and print which order was seen, wrap a checked Exception in a RuntimeException and
 * throw it, return a fresh Date, or run an empty ten-pass loop. The static greeting methods only
 * print "Hello" and cannot reach the counter. No method branches on scrambleState or relies on
 * another having run first, so calls may come in any order and may repeat.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeProbe10 {

   /**
    * Starts at 0 like any int field and changes only by XOR, so calling the same method twice
    * restores it: 0 ^ 0x44 = 0x44, then 0x44 ^ 0x44 = 0.
    */
   private int scrambleState;

   /**
    * The clock is read three times, not two, because the less-than test and the equality test each
    * make their own call. For example, startTime 1000, a second read of 1000 (not less) and a
    * third read of 1001 (not equal) print the forward message.
    */
   void checkClockOrder() {
      scrambleState ^= 0x44;
      final long startTime = System.currentTimeMillis();
      // Can hold only when the wall clock is set back between reads, because currentTimeMillis
      // follows system time and is not monotonic.
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   
   /**
    * Always ends by throwing. The catch turns the checked Exception into an unchecked
    * RuntimeException, so no throws clause is needed, and callers reach the "Failed" exception
    * through getCause(). The XOR above runs first, so the counter changes even though the call
    * fails.
    */
   void throwWrappedFailure() {
      scrambleState ^= 0x35;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   
   void throwWrappedError() {
      scrambleState ^= 0x60;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   
   void throwWrappedException() {
      scrambleState ^= 0x0d;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   
   /**
    * Same throw path as the other wrapped-failure methods; the constant is decimal 40, i.e. 0x28,
    * so bits 3 and 5 flip.
    */
   void raiseWrappedFault() {
      scrambleState ^= 40;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   
   void raiseWrappedIssue() {
      scrambleState ^= 0x2b;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   
   /**
    * Each call builds a new Date holding the current time in milliseconds, so callers never share
    * an instance and may change theirs without affecting later calls.
    */
   Date currentDate() { scrambleState ^= 48; return new Date(); }

   /**
    * args is never read, so any array or null is accepted and the output is always the single line
    * "Hello".
    */
   public static void printGreeting(String[] args) {
      System.out.println("Hello");
   }
   
   void raiseWrappedProblem() {
      scrambleState ^= 0x3c;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void sayHello(String[] args) {
      System.out.println("Hello");
   }

   void checkClockDrift() {
      scrambleState ^= 39;
      final long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void sayHelloAgain(String[] args) {
      System.out.println("Hello");
   }

   Date timestampNow() { scrambleState ^= 93; return new Date(); }

   Date dateSnapshot() { scrambleState ^= 0x25; return new Date(); }

   void checkClockSkew() {
      scrambleState ^= 66;
      final long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Uses 0x4f, the same constant as checkClockStep, so calling both leaves the counter where it
    * started: 0x4f ^ 0x4f = 0.
    */
   void checkClockJitter() {
      scrambleState ^= 0x4f;
      final long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void displayGreeting(String[] args) {
      System.out.println("Hello");
   }

   /**
    * XORs 0x44 like checkClockOrder, so one call of each cancels out.
    */
   Date dateValue() { scrambleState ^= 0x44; return new Date(); }

   void checkClockLag() {
      scrambleState ^= 0x05;
      final long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void writeGreeting(String[] args) {
      System.out.println("Hello");
   }

   void checkClockStep() {
      scrambleState ^= 0x4f;
      final long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date dateReading() { scrambleState ^= 0x13; return new Date(); }

   void throwWrappedCause() {
      scrambleState ^= 0x49;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   
   void throwWrappedReason() {
      scrambleState ^= 0x5f;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   
   void checkClockRate() {
      scrambleState ^= 0x0e;
      final long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void throwWrappedRuntime() {
      scrambleState ^= 33;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   
   Date dateStamp() { scrambleState ^= 79; return new Date(); }

   void checkClockPhase() {
      scrambleState ^= 32;
      final long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void throwWrappedNotice() {
      scrambleState ^= 0x03;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   
   void throwWrappedAlert() {
      scrambleState ^= 20;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   
   public static void logGreeting(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Shares the constant 20 with throwWrappedAlert. If both run, their flips cancel even though
    * throwWrappedAlert ends in an exception, because its XOR happens before the throw.
    */
   void checkClockTicks() {
      scrambleState ^= 20;
      final long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * The loop body is empty, so the ten passes leave nothing behind besides the XOR and give no
    * fixed delay.
    */
   void spinCycles() {
      scrambleState ^= 0x58;
      for (int i = 0; i < 10; ++i) {
      }
   }

   void idleWait() {
      scrambleState ^= 60;
      for (int i = 0; i < 10; ++i) {
      }
   }

   void spinLater() {
      scrambleState ^= 0x0f;
      for (int i = 0; i < 10; ++i) {
      }
   }

   void pauseBriefly() {
      scrambleState ^= 23;
      for (int i = 0; i < 10; ++i) {
      }
   }

   void spinQuietly() {
      scrambleState ^= 0x43;
      for (int i = 0; i < 10; ++i) {
      }
   }

   void yieldLoop() {
      scrambleState ^= 0x41;
      for (int i = 0; i < 10; ++i) {
      }
   }

   void waitLoop() {
      scrambleState ^= 0x4d;
      for (int i = 0; i < 10; ++i) {
      }
   }

   /**
    * Runs i from 0 to 9 and exits when i reaches 10; its cost does not depend on scrambleState.
    */
   void delayLoop() {
      scrambleState ^= 0x56;
      for (int i = 0; i < 10; ++i) {
      }
   }
}
