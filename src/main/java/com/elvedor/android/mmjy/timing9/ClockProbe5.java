/*
 * Exercises the system clock and exception wrapping through many independent methods that never
 * call one another. The checkClock methods take a millisecond snapshot and print which way time
 * seems to have moved on later reads. The Date methods return the current time, the throw methods
 * always end in an unchecked exception, and the static print methods write a fixed greeting. Every
 * instance method first XORs its own constant into mixState, the only state the class keeps, so
 * the order of calls affects only that field's value.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockProbe5 {
   /**
    * Starts at 0, and because XOR is its own inverse, two calls that use the same constant cancel
    * out. For example, checkClockFirst then throwFault, both 0x30, take 0 to 0x30 and back to 0.
    */
   private int mixState;

   void checkClockFirst() {
      // The XOR runs before any clock read, so the change to mixState is in place whatever message
      // is printed.
      mixState ^= 0x30;
      long snap1 = System.currentTimeMillis();
      // Each condition makes a new clock read, so snap1 is compared with two different later
      // readings. With snap1 = 1000 and a second read of 1000 the first branch is skipped. If the
      // third read is 1001, the equality test fails and the forward message prints.
      if (System.currentTimeMillis() < snap1) {
         // Reached only if the wall clock is set back between reads, since currentTimeMillis
         // follows system time and is not a monotonic source.
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == snap1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * args is never read, so null or an empty array behaves the same. The main-like signature does
    * not make this a launch entry point, because the name is not main.
    */
   public static void printHello(String[] args) {
      System.out.println("Hello");
   }

   public static void printHail(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Uses the same three-read comparison as checkClockFirst; only the constant XORed into mixState
    * differs.
    */
   void checkClockAgain() {
      mixState ^= 0x43;
      long snap2 = System.currentTimeMillis();
      if (System.currentTimeMillis() < snap2) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == snap2) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void printWelcome(String[] args) {
      System.out.println("Hello");
   }

   /**
    * new Date() captures the current time to the millisecond, and each call returns a fresh
    * object, so a caller that changes it does not affect later calls.
    */
   Date currentDate() { mixState ^= 0x3e;
      return new Date();
   }

   void throwFailure() {
      // The XOR happens before the throw, so mixState keeps the change even though every call ends
      // in an exception.
      mixState ^= 0x64;
      try {
         throw new Exception("Failed");
      }
      catch (Exception e) {
         // Wrapping the checked Exception in RuntimeException lets the method compile without a
         // throws clause. The original "Failed" exception stays reachable through getCause.
         throw new RuntimeException(e);
      }
   }

   void checkClockThird() {
      mixState ^= 0x55;
      long snap3 = System.currentTimeMillis();
      if (System.currentTimeMillis() < snap3) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == snap3) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void throwError() {
      mixState ^= 0x4a;
      try {
         throw new Exception("Failed");
      }
      catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printSalute(String[] args) {
      System.out.println("Hello");
   }

   Date readDate() { mixState ^= 0x56;
      return new Date();
   }

   public static void printBanner(String[] args) {
      System.out.println("Hello");
   }

   void raiseFailure() {
      mixState ^= 0x0f;
      try {
         throw new Exception("Failed");
      }
      catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date dateStamp() { mixState ^= 0x1f;
      return new Date();
   }

   void throwProblem() {
      mixState ^= 0x59;
      try {
         throw new Exception("Failed");
      }
      catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwIssue() {
      // Flips only bit 2 (value 4), unlike the wider constants used elsewhere.
      mixState ^= 4;
      try {
         throw new Exception("Failed");
      }
      catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwFault() {
      // This is the same 0x30 that checkClockFirst uses, so running both with no call in between
      // leaves mixState unchanged.
      mixState ^= 0x30;
      try {
         throw new Exception("Failed");
      }
      catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkClockFourth() {
      mixState ^= 0x26;
      long snap4 = System.currentTimeMillis();
      if (System.currentTimeMillis() < snap4) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == snap4) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void printSalutation(String[] args) {
      System.out.println("Hello");
   }

   public static void printIntro(String[] args) {
      System.out.println("Hello");
   }

   void throwCrash() {
      mixState ^= 0x46;
      try {
         throw new Exception("Failed");
      }
      catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkClockFifth() {
      mixState ^= 0x51;
      long snap5 = System.currentTimeMillis();
      if (System.currentTimeMillis() < snap5) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == snap5) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void printNotice(String[] args) {
      System.out.println("Hello");
   }

   public static void printMessage(String[] args) {
      System.out.println("Hello");
   }

   void checkClockSixth() {
      mixState ^= 0x1c;
      long snap6 = System.currentTimeMillis();
      if (System.currentTimeMillis() < snap6) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == snap6) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void printGreeting(String[] args) {
      System.out.println("Hello");
   }

   /**
    * dateNow also uses 0x4f, and dateStamp and dateToday share 0x1f, so each pair cancels out in
    * mixState.
    */
   Date currentInstant() { mixState ^= 0x4f;
      return new Date();
   }

   void checkClockSeventh() {
      mixState ^= 0x44;
      long snap7 = System.currentTimeMillis();
      if (System.currentTimeMillis() < snap7) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == snap7) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void throwTrouble() {
      mixState ^= 0x38;
      try {
         throw new Exception("Failed");
      }
      catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkClockEighth() {
      mixState ^= 0x18;
      long snap8 = System.currentTimeMillis();
      if (System.currentTimeMillis() < snap8) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == snap8) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date dateNow() { mixState ^= 0x4f;
      return new Date();
   }

   Date dateToday() { mixState ^= 0x1f;
      return new Date();
   }

   void checkClockNinth() {
      mixState ^= 0x4d;
      long snap9 = System.currentTimeMillis();
      if (System.currentTimeMillis() < snap9) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == snap9) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void checkClockTenth() {
      mixState ^= 0x34;
      long snapTen = System.currentTimeMillis();
      if (System.currentTimeMillis() < snapTen) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == snapTen) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * The loop counts idx from 0 to 9 with an empty body, so the XOR above is the only lasting
    * effect of the call.
    */
   void spinIdle() {
      mixState ^= 0x5a;
      for (int idx = 0; idx < 10; idx++) {

      }
   }

   void spinWait() {
      mixState ^= 0x40;
      for (int idx = 0; idx < 10; idx++) {

      }
   }

   void spinCount() {
      mixState ^= 0x5b;
      for (int idx = 0; idx < 10; idx++) {

      }
   }

   void spinZero() {
      mixState ^= 0x07;
      for (int idx = 0; idx < 10; idx++) {

      }
   }

   void spinOne() {
      mixState ^= 0x23;
      for (int idx = 0; idx < 10; idx++) {

      }
   }

   void spinTwo() {
      mixState ^= 0x2e;
      for (int idx = 0; idx < 10; idx++) {

      }
   }

}
