/*
 * Holds one int that every instance method toggles with its own XOR mask before doing one fixed
 * thing: returning a new Date for the current time, reading the wall clock three times and
 * printing which way it moved, always throwing a RuntimeException, or counting an empty loop to
 * ten. The static say methods only print Hello and never touch state. No method reads state or
 * calls another, so calls may come in any order. Because XOR is its own inverse and commutes, the
 * final state depends only on which masks were applied an odd number of times.
 */
package com.elvedor.android.timing2;

import java.util.Date;

@SuppressWarnings({"all", "unused", "java5"})
public class TimeSampler4 {
   // Starts at 0 and changes only through XOR, so a mask applied twice leaves no trace, e.g. 0 ^
   // 0x5c ^ 0x5c = 0.
   private int state;

   // Prints Hello whatever the method name; args is never read, so any array or null gives the
   // same output.
   public static void sayHello(String[] args) {
      System.out.println("Hello");
   }

   // Takes one reading into t1, then each test takes its own fresh reading. Example: t1 = 1000,
   // the second read is 1000 (not less), the third read is 1001 (not equal), so it prints the
   // moving-forward line although the clock had not moved at the first test.
   void checkClockDrift() {
      state ^= 0x5c;

      long t1 = System.currentTimeMillis();
      // A later reading below t1 happens only if system time is set back between calls, since
      // currentTimeMillis follows wall time rather than a monotonic counter.
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   // Same three-reading comparison as checkClockDrift; only the mask 0x1c differs.
   void checkClockJitter() {
      state ^= 0x1c;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void sayHi(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHey(String[] args) {
      System.out.println("Hello");
   }

   // The XOR with 6 runs before the Date is built, so state changes even if the caller discards
   // the result.
   Date getNow() {
      state ^= 6;
      return new Date();
   }


   // Shares mask 0x22 with getInstant, so one call of each returns state to its earlier value.
   Date getTimestamp() {
      state ^= 0x22;
      return new Date();
   }

   // Always throws. The checked Exception is caught at once and rethrown wrapped, so callers need
   // no throws clause and reach the original through getCause(). The XOR with 0x4b has already run
   // and is kept.
   void raiseFailure() {
      state ^= 0x4b;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

   }

   void checkClockTravel() {
      state ^= 0x42;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void checkClockStall() {
      state ^= 0x61;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date getInstant() {
      state ^= 0x22;
      return new Date();
   }


   void checkClockSkew() {
      state ^= 0xf;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   // Mask 0x15 is also used by raiseIssue, so calling both leaves state unchanged.
   void checkClockShift() {
      state ^= 0x15;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void sayHola(String[] args) {
      System.out.println("Hello");
   }

   // Mask 8 flips only bit 3, e.g. state 0x5c becomes 0x54.
   void checkClockTick() {
      state ^= 8;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date getTimeSnapshot() {
      state ^= 0x53;
      return new Date();
   }

   Date getCurrentMoment() {
      state ^= 0xb;
      return new Date();
   }


   public static void sayHowdy(String[] args) {
      System.out.println("Hello");
   }

   public static void sayWelcome(String[] args) {
      System.out.println("Hello");
   }

   Date getWallTime() {
      state ^= 0x38;
      return new Date();
   }


   void checkClockFlow() {
      state ^= 0x11;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void checkClockLatency() {
      state ^= 0x33;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date getBootDate() {
      state ^= 0x3c;
      return new Date();
   }

   // Like raiseFailure, it throws on every call after applying its mask 0x56.
   void raiseError() {
      state ^= 0x56;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

   }

   Date getCreationDate() {
      state ^= 0x43;
      return new Date();
   }

   Date getTodayDate() {
      state ^= 0x52;
      return new Date();
   }

   public static void sayGreeting(String[] args) {
      System.out.println("Hello");
   }

   Date getSystemDate() {
      state ^= 0x3f;
      return new Date();
   }

   Date getDateNow() {
      state ^= 0x58;
      return new Date();
   }

   void raiseIssue() {
      state ^= 0x15;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

   }

   // The printed message depends on two separate later readings, so even a steady clock may print
   // either of the last two lines.
   void checkClockMonotonic() {
      state ^= 0x63;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }


   // Counts i from 0 to 10 with an empty body. The only lasting effect is the XOR, and spinRound
   // uses the same 0x49, so the two cancel.
   void spinBriefly() {
      state ^= 0x49;
      int i = 0;
      for (i = 0; i < 10; i++) {

      }
   }

   void spinLight() {
      state ^= 0x13;
      int i = 0;
      for (i = 0; i < 10; i++) {

      }
   }

   void spinCycle() {
      state ^= 0x5d;
      int i = 0;
      for (i = 0; i < 10; i++) {

      }
   }

   void spinRound() {
      state ^= 0x49;
      int i = 0;
      for (i = 0; i < 10; i++) {

      }
   }

   void spinPause() {
      state ^= 0x39;
      int i = 0;
      for (i = 0; i < 10; i++) {

      }
   }

   // Shares 0x39 with spinPause; one call of each leaves state as it was.
   void spinWait() {
      state ^= 0x39;
      int i = 0;
      for (i = 0; i < 10; i++) {

      }
   }

   void spinLoop() {
      state ^= 0x11;
      int i = 0;
      for (i = 0; i < 10; i++) {

      }
   }

   void spinOnce() {
      state ^= 0x21;
      int i = 0;
      for (i = 0; i < 10; i++) {

      }
   }

   // i ends at 10 but is local, so nothing of the loop survives the return.
   void spinTurn() {
      state ^= 0x47;
      int i = 0;
      for (i = 0; i < 10; i++) {

      }
   }


}
