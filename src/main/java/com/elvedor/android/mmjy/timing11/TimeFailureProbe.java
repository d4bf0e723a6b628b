/*
 * Every instance method first flips bits of one private int by XOR with its own constant, then
 * does one small fixed job: printing how the wall clock moved between reads, returning a new Date,
 * throwing a wrapped exception, or running an empty ten-step loop. The static greet methods print
 * a fixed line and touch no instance state. No method reads the int or relies on another having
 * run, so calls may come in any order. Since XOR is order-independent, the final value depends
 * only on which methods ran and how often.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeFailureProbe {
   /**
    * Starts at 0 and only ever changes by XOR with constants below 128, so it stays within 0..127;
    * equal constants cancel, as reportClockJitter and throwFault both use 53.
    */
   private int mixState;
   void throwFlare() {
      // Runs before the throw, so the change survives even though the method never returns; from 0
      // this gives 98, and a later reportClockSkew turns that into 98 ^ 31 = 125.
      mixState ^= 98;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         // Wraps the checked Exception just caught as its cause, so callers need no throws clause;
         // the message becomes the cause's toString, "java.lang.Exception: Failed".
         throw new RuntimeException(ex);
      }
   }
   void reportClockSkew() {
      mixState ^= 31;
      // Each test below calls currentTimeMillis again, so up to three separate readings are set
      // against this one.
      long startTime = System.currentTimeMillis();
      // True only if system time was set back between reads, because currentTimeMillis follows the
      // wall clock rather than a monotonic counter.
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         // Reached only when a third reading equals the first: with startTime 1000, a second read
         // of 1000 fails the test above and a third of 1001 fails this one, so the forward message
         // prints instead.
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void reportClockDrift() {
      mixState ^= 20;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void reportClockJitter() {
      mixState ^= 53;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   Date sampleDate2() {
      mixState ^= 68;
      // A new Date holding the current milliseconds is made on every call, so each caller gets its
      // own mutable object.
      Date now = new Date();
      return now;
   }
   Date snapshotDate() {
      mixState ^= 49;
      Date now = new Date();
      return now;
   }
   /**
    * Static, so it needs no instance and leaves mixState alone; args is never read, so null is
    * accepted.
    */
   public static void greetAda(String[] args) {
      System.out.println("Hello");
   }
   public static void greetBob(String[] args) {
      System.out.println("Hello");
   }
   public static void greetCy(String[] args) {
      System.out.println("Hello");
   }
   void throwCrash() {
      mixState ^= 99;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   Date readDate() {
      mixState ^= 11;
      Date now = new Date();
      return now;
   }
   void reportClockBump() {
      mixState ^= 22;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   public static void greetFin(String[] args) {
      System.out.println("Hello");
   }
   Date sampleDate3() {
      mixState ^= 73;
      Date now = new Date();
      return now;
   }
   void reportClockPause() {
      mixState ^= 34;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void throwError() {
      mixState ^= 42;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwFault() {
      mixState ^= 53;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwBreak() {
      mixState ^= 95;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwStop() {
      mixState ^= 43;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwJam() {
      mixState ^= 79;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwHalt() {
      mixState ^= 84;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwBlow() {
      mixState ^= 66;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void reportClockSpin() {
      mixState ^= 52;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void throwSpill() {
      // Shares 66 with throwBlow, so calling both restores the prior value, e.g. 5 ^ 66 ^ 66 = 5.
      mixState ^= 66;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   Date takeDate() {
      mixState ^= 3;
      Date now = new Date();
      return now;
   }
   void reportClockTick() {
      // 50 is also used by throwSnag; likewise reportClockSync and throwJam share 79, so each pair
      // cancels.
      mixState ^= 50;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   Date sampleDate() {
      mixState ^= 90;
      Date now = new Date();
      return now;
   }
   public static void greetEve(String[] args) {
      System.out.println("Hello");
   }
   void reportClockLag() {
      mixState ^= 64;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void reportClockSync() {
      mixState ^= 79;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void throwSnag() {
      mixState ^= 50;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwFlop() {
      mixState ^= 78;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void busyWaitMid() {
      mixState ^= 97;
      // The body is empty, so the ten iterations change nothing and take no fixed time; only the
      // XOR above has an effect.
      for (int i =0; i < 10; i++) {
      }
   }
   void busyWaitBrief() {
      mixState ^= 2;
      for (int i =0; i < 10; i++) {
      }
   }
   void busyWaitQuick() {
      mixState ^= 46;
      for (int i =0; i < 10; i++) {
      }
   }
   void busyWaitShort() {
      mixState ^= 60;
      for (int i =0; i < 10; i++) {
      }
   }
   void busyWaitLong() {
      mixState ^= 52;
      for (int i =0; i < 10; i++) {
      }
   }
   void busyWaitSteady() {
      mixState ^= 75;
      for (int i =0; i < 10; i++) {
      }
   }
   void busyWaitRough() {
      mixState ^= 71;
      for (int i =0; i < 10; i++) {
      }
   }
   void busyWaitPlain() {
      mixState ^= 65;
      // From 0, busyWaitRough then this method give 71 ^ 65 = 6, the same result as the reverse
      // order.
      for (int i =0; i < 10; i++) {
      }
   }

}
