/*
 * Holds a private int that each instance method XORs with its own constant before one fixed
 * action. That action is one of: printing whether repeated wall-clock reads went back, stayed
 * equal or advanced; returning a new Date; throwing an unchecked wrapper around a checked
 * exception; or running an empty ten-pass loop. Static greet methods only print a constant and
 * need no instance. The methods share nothing but the int, which nothing reads, so they can be
 * called in any order.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockLoopProbe {
   /**
    * Begins at 0; with every constant below 128 it stays in 0..127, and XOR order never matters,
    * so logClockSkew and logClockDrift give 15 ^ 72 = 71 in either order.
    */
   private int mixState;

   void logClockSkew() {
      mixState ^= 15;
      long startTime = System.currentTimeMillis();
      // The branches compare startTime with fresh readings rather than one stored second value, so
      // a tick between tests can change which message prints.
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         // Printed when the third reading matches startTime, whatever the second was; start 500,
         // second 500, third 500 lands here.
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void logClockDrift() {
      mixState ^= 72;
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
      // Returns a new Date with the current time in milliseconds; the object is mutable and not
      // kept in any field, so the caller owns it.
      mixState ^= 18;
      Date now = new Date();
      return now;
   }
   void throwAbort() {
      // Same 52 as busyWaitFast, so one call of each cancels; the XOR still takes effect although
      // the method always ends by throwing.
      mixState ^= 52;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         // The checked Exception becomes the cause of an unchecked RuntimeException, whose message
         // reads "java.lang.Exception: Failed".
         throw new RuntimeException(ex);
      }
   }
   /**
    * Needs no instance and ignores args, so it can be called as ClockLoopProbe.greetAda(null).
    */
   public static void greetAda(String[] args) {
      System.out.println("Hello");
   }
   public static void greetHop(String[] args) {
      System.out.println("Hello");
   }
   Date snapshotDate() {
      mixState ^= 56;
      Date now = new Date();
      return now;
   }
   public static void greetCy(String[] args) {
      System.out.println("Hello");
   }
   public static void greetDee(String[] args) {
      System.out.println("Hello");
   }
   void logClockJitter() {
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
   void throwCrash() {
      // 6 flips only bits 1 and 2: 0 becomes 6, and 6 becomes 0 again on the next call.
      mixState ^= 6;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   Date readDate() {
      mixState ^= 46;
      Date now = new Date();
      return now;
   }
   public static void greetEve(String[] args) {
      System.out.println("Hello");
   }
   void throwError() {
      mixState ^= 96;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   Date fetchDate() {
      mixState ^= 63;
      Date now = new Date();
      return now;
   }
   public static void greetFay(String[] args) {
      System.out.println("Hello");
   }
   void throwFault() {
      mixState ^= 82;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   public static void greetGus(String[] args) {
      System.out.println("Hello");
   }
   void throwBreak() {
      mixState ^= 89;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   Date takeDate() {
      mixState ^= 55;
      Date now = new Date();
      return now;
   }
   void logClockStall() {
      // The logClock methods differ only in this constant; their printing follows the same
      // three-way test.
      mixState ^= 23;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void throwStop() {
      mixState ^= 36;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   public static void greetHal(String[] args) {
      System.out.println("Hello");
   }
   public static void greetIda(String[] args) {
      System.out.println("Hello");
   }
   void logClockPause() {
      mixState ^= 41;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void throwJam() {
      mixState ^= 58;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void logClockSpin() {
      mixState ^= 37;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void logClockTick() {
      mixState ^= 85;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void throwHalt() {
      mixState ^= 9;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   Date sampleDate() {
      mixState ^= 93;
      Date now = new Date();
      return now;
   }
   void logClockLag() {
      mixState ^= 81;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void busyWaitFast() {
      // The loop body is empty and the counter is local, so ten passes leave mixState changed only
      // by this XOR.
      mixState ^= 52;
      for (int i =0; i < 10; i++) {
      }
   }
   void busyWaitShort() {
      mixState ^= 31;
      for (int i =0; i < 10; i++) {
      }
   }
   void busyWaitMid() {
      mixState ^= 7;
      for (int i =0; i < 10; i++) {
      }
   }
   void busyWaitBrief() {
      mixState ^= 50;
      for (int i =0; i < 10; i++) {
      }
   }
   void busyWaitQuick() {
      // Applied after busyWaitShort's 31, this gives 31 ^ 11 = 20, which is busyWaitRough's
      // constant, so calling all three from 0 returns to 0.
      mixState ^= 11;
      for (int i =0; i < 10; i++) {
      }
   }
   void busyWaitSteady() {
      mixState ^= 91;
      for (int i =0; i < 10; i++) {
      }
   }
   void busyWaitRough() {
      mixState ^= 20;
      for (int i =0; i < 10; i++) {
      }
   }
   void busyWaitPlain() {
      mixState ^= 24;
      for (int i =0; i < 10; i++) {
      }
   }
   void busyWaitIdle() {
      // Shares 72 with logClockDrift, so calling both leaves mixState as it was.
      mixState ^= 72;
      for (int i =0; i < 10; i++) {
      }
   }


}
