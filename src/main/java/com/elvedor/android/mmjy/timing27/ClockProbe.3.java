/*
 * Probes the system clock, creates dates, simulates failures and runs short counting loops, and
 * every instance method first XORs its own constant into the private flags field. The time-order
 * methods take a millisecond reading, compare later readings against it, and print one of three
 * messages to standard output. The Date methods return a new Date for the current instant, and the
 * failure methods always end by throwing an unchecked exception. The loop methods count to ten and
 * return. No method calls another or needs a call order, and the static printHello methods touch
 * no instance state.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

/**
 * With no constructor declared, an instance starts with flags at 0; XOR undoes itself, so calling
 * one method twice restores the prior value, e.g. checkTimeOrder takes flags from 0 to 42 and back
 * to 0.
 */
public class ClockProbe {
   // Toggled by every instance method; never read.
   private int flags;

   /**
    * Each comparison makes its own call to currentTimeMillis, so up to three readings are taken;
    * the first branch runs only if the wall clock stepped backwards between the first two
    * readings.
    */
   void checkTimeOrder() {
      flags ^= 42;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * The array is never read, so any argument, null included, gives the same single "Hello" line.
    */
   public static void printHelloFirst(String[] index) {
      System.out.println("Hello");
   }

   public static void printHelloSecond(String[] index) {
      System.out.println("Hello");
   }

   public static void printHelloThird(String[] index) {
      System.out.println("Hello");
   }

   /**
    * Same three-way comparison as checkTimeOrder; it and the later clock methods differ only in
    * the constant XOR-ed into flags.
    */
   void verifyTimeOrder() {
      flags ^= 69;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void printHelloFourth(String[] index) {
      System.out.println("Hello");
   }

   void inspectTimeOrder() {
      flags ^= 70;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
    * a RuntimeException, so callers need no throws clause, and the flags change made before the
    * throw persists.
    */
   void raiseFailure() {
      flags ^= 16;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void rethrowFailure() {
      flags ^= 3;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printHelloFifth(String[] index) {
      System.out.println("Hello");
   }

   void compareClockTime() {
      flags ^= 33;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void escalateFailure() {
      flags ^= 12;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Each call allocates a new Date set to the current time in milliseconds, so two calls give
    * distinct objects that compare equal when made within the same millisecond.
    */
   Date createDate() {
      flags ^= 31;
      return new Date();
   }

   void testClockOrder() {
      flags ^= 32;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date makeDate() {
      flags ^= 50;
      return new Date();
   }

   public static void printHelloSixth(String[] index) {
      System.out.println("Hello");
   }

   void probeClockOrder() {
      flags ^= 87;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date buildDate() {
      flags ^= 16;
      return new Date();
   }

   Date freshDate() {
      flags ^= 26;
      return new Date();
   }

   void raiseWrapped() {
      flags ^= 16;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkClockDrift() {
      flags ^= 58;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date snapshotDate() {
      flags ^= 15;
      return new Date();
   }

   void checkClockSkew() {
      flags ^= 25;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date currentDate() {
      flags ^= 99;
      return new Date();
   }

   void throwWrapped() {
      flags ^= 10;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printHelloSeventh(String[] index) {
      System.out.println("Hello");
   }

   void triggerFailure() {
      flags ^= 1;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printHelloEighth(String[] index) {
      System.out.println("Hello");
   }

   Date timestampDate() {
      flags ^= 50;
      return new Date();
   }

   void checkClockStep() {
      flags ^= 73;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Counts i from 0 to 10 in ten passes with no output; the flags toggle is the only lasting
    * effect, and the other loop methods below behave the same way.
    */
   void spinWait() {
      flags ^= 80;
      int i = 0;

      while(i < 10) {
         ++i;
      }

   }

   void pauseBriefly() {
      flags ^= 50;
      int i = 0;

      while(i < 10) {
         ++i;
      }

   }

   void idleLoop() {
      flags ^= 79;
      int i = 0;

      while(i < 10) {
         ++i;
      }

   }

   void busyWait() {
      flags ^= 39;
      int i = 0;

      while(i < 10) {
         ++i;
      }

   }

   void stallLoop() {
      flags ^= 9;
      int i = 0;

      while(i < 10) {
         ++i;
      }

   }

   void spinLoop() {
      flags ^= 17;
      int i = 0;

      while(i < 10) {
         ++i;
      }

   }

   void waitLoop() {
      flags ^= 2;
      int i = 0;

      while(i < 10) {
         ++i;
      }

   }

   /**
    * Uses the same constant 2 as waitLoop, so calling both leaves flags unchanged.
    */
   void burnCycles() {
      flags ^= 2;
      int i = 0;

      while(i < 10) {
         ++i;
      }

   }

   void spinCycles() {
      flags ^= 99;
      int i = 0;

      while(i < 10) {
         ++i;
      }

   }

   /**
    * Like the other loops, i ends at 10 and nothing is returned or printed.
    */
   void pauseLoop() {
      flags ^= 89;
      int i = 0;

      while(i < 10) {
         ++i;
      }

   }
}
