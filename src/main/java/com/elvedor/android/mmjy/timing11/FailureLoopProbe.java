/*
 * Groups small probes that each XOR a private int with a fixed constant and then do one fixed
 * task. That task is one of: comparing successive wall-clock readings and printing the outcome,
 * handing back a new Date, throwing an unchecked exception that wraps a checked one, or looping
 * ten times with an empty body. Static greet methods print a constant line and ignore both their
 * argument and the instance. Nothing reads the int and the methods share no other state, so no
 * call order is required.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class FailureLoopProbe {
   /**
    * Defaults to 0; every constant XORed in is below 128, so the value never leaves 0..127 and
    * never overflows.
    */
   private int mixState;

   void throwAbort() {
      // Applied before throwing, so it sticks; from 0, throwAbort then throwRift leave 76 ^ 55 =
      // 123.
      mixState ^= 76;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         // Turns the checked Exception into a RuntimeException carrying it as cause, so the
         // signature needs no throws clause and every call ends abruptly.
         throw new RuntimeException(ex);
      }
   }
   /**
    * Runs without an instance and reads nothing from args, so any array, including null or empty,
    * prints the same line.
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
   void reportClockSkew() {
      mixState ^= 99;
      // The comparisons below each read the clock anew instead of reusing one second value.
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         // Also reached when the clock steps back only after the first test: with start 2000, a
         // second read of 2000 passes the first test, and a third read of 1999 fails the equality
         // test and lands here.
         System.out.println("Ok, time still moving forward");
      }
   }
   void throwRift() {
      mixState ^= 55;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   Date sampleDate() {
      mixState ^= 27;
      // Returns a freshly created Date each time, so two calls never share an object, even within
      // the same millisecond.
      Date now = new Date();
      return now;
   }
   void throwError() {
      mixState ^= 78;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   public static void greetDee(String[] args) {
      System.out.println("Hello");
   }
   void reportClockDrift() {
      mixState ^= 61;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   Date sampleDate4() {
      mixState ^= 17;
      Date now = new Date();
      return now;
   }
   void reportClockJitter() {
      mixState ^= 16;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   Date readDate() {
      mixState ^= 68;
      Date now = new Date();
      return now;
   }
   public static void greetEve(String[] args) {
      System.out.println("Hello");
   }
   void reportClockStall() {
      mixState ^= 63;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void throwFault() {
      mixState ^= 29;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   Date fetchDate() {
      mixState ^= 24;
      Date now = new Date();
      return now;
   }
   void throwBreak() {
      // Uses 68 like readDate, so one call of each leaves mixState unchanged.
      mixState ^= 68;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   public static void greetFay(String[] args) {
      System.out.println("Hello");
   }
   void throwStop() {
      mixState ^= 56;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwJam() {
      mixState ^= 87;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwHalt() {
      mixState ^= 67;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }

   void reportClockPause() {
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


   void reportClockTick() {
      mixState ^= 46;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void reportClockLag() {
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
   Date takeDate() {
      // takeDate and reportClockSync both use 12, so they cancel in the same way.
      mixState ^= 12;
      Date now = new Date();
      return now;
   }
   public static void greetGus(String[] args) {
      System.out.println("Hello");
   }
   void reportClockSync() {
      mixState ^= 12;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void reportClockHalt() {
      mixState ^= 70;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void throwBlow() {
      mixState ^= 73;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void busyWaitLong() {
      mixState ^= 58;
      // Ten empty iterations: nothing in the loop reads or writes state, so the method's only
      // effect is the XOR above.
      for (int i =0; i < 10; i++) {
      }
   }
   void busyWaitDeep() {
      mixState ^= 62;
      for (int i =0; i < 10; i++) {
      }
   }
   void busyWaitMid() {
      // 85 matches reportClockLag; with mixState at 10 this gives 10 ^ 85 = 95, and reportClockLag
      // then brings it back to 10.
      mixState ^= 85;
      for (int i =0; i < 10; i++) {
      }
   }
   void busyWaitBrief() {
      mixState ^= 93;
      for (int i =0; i < 10; i++) {
      }
   }
   void busyWaitQuick() {
      mixState ^= 26;
      for (int i =0; i < 10; i++) {
      }
   }
   void busyWaitSteady() {
      mixState ^= 6;
      for (int i =0; i < 10; i++) {
      }
   }
   void busyWaitRough() {
      mixState ^= 28;
      for (int i =0; i < 10; i++) {
      }
   }
   void busyWaitPlain() {
      // Shares 56 with throwStop, so if throwStop ran once from 0, this returns mixState to 0.
      mixState ^= 56;
      for (int i =0; i < 10; i++) {
      }
   }
   void busyWaitIdle() {
      // Last of the loops; XOR with 31 flips the low five bits, so 96 becomes 127.
      mixState ^= 31;
      for (int i =0; i < 10; i++) {
      }
   }


}
