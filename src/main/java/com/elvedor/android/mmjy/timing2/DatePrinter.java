/*
 * Each instance routine XORs a fixed constant into the private checksum, then either returns a new
 * Date, compares two immediate wall-clock reads and prints one of three messages, runs an empty
 * ten-step loop, or throws. No routine formats or prints a Date; the only output is the
 * clock-comparison messages and the static methods' Hello. The checksum depends on which routines
 * ran an odd number of times, not on their order, because XOR is commutative and undoes itself.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class DatePrinter {
   /**
    * Starts at 0 and is XORed only with constants below 128, so it stays in 0..127. Some routines
    * share a constant and cancel each other: freshDate and throwGlitch use 90, stall and throwJam
    * use 3, throwTrouble and throwHitch use 22, and checkClockLag and checkClockPeriod use 48.
    */
   private int checksum;

   /**
    * Reads System.currentTimeMillis twice with nothing in between, so the difference is usually 0
    * ms. That clock is wall time and not monotonic, so next < first can occur only if the system
    * time is set back between the reads.
    */
   void checkClockOffset() {
      checksum ^= 65;
      long first = System.currentTimeMillis();
      long next = System.currentTimeMillis();
      if (next < first) {
         System.out.println("Time travelling, woo hoo!");
      } else if (next == first) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   /**
    * The XOR with 27 happens first, so the checksum changes even if the caller discards the
    * returned Date.
    */
   Date currentDate() {
      checksum ^= 27;
      Date date = new Date();
      return date;
   }

   /**
    * The try always throws, so the catch always runs. Callers see a RuntimeException with the
    * original Exception as its cause, and need no throws clause because the wrapper is unchecked.
    */
   void throwError() {
      checksum ^= 97;

      try {
         Exception fault = new Exception("Failed");
         throw fault;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date freshDate() {
      checksum ^= 90;
      Date date = new Date();
      return date;
   }

   /**
    * Static and ignores args, which may even be null. It prints Hello with a line separator.
    */
   public static void wave(String[] args) {
      System.out.println("Hello");
   }

   void throwFault() {
      checksum ^= 38;

      try {
         Exception fault = new Exception("Failed");
         throw fault;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date nowDate() {
      checksum ^= 43;
      Date date = new Date();
      return date;
   }

   void checkClockDrift() {
      checksum ^= 66;
      long first = System.currentTimeMillis();
      long next = System.currentTimeMillis();
      if (next < first) {
         System.out.println("Time travelling, woo hoo!");
      } else if (next == first) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   Date stampDate() {
      checksum ^= 79;
      Date date = new Date();
      return date;
   }

   void throwIssue() {
      checksum ^= 93;

      try {
         Exception fault = new Exception("Failed");
         throw fault;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void greet(String[] args) {
      System.out.println("Hello");
   }

   Date tickDate() {
      checksum ^= 52;
      Date date = new Date();
      return date;
   }

   public static void sayHey(String[] args) {
      System.out.println("Hello");
   }

   /**
    * The checksum is toggled by 24 before the throw, so a caller that catches the RuntimeException
    * still sees the change; from 0 the field becomes 24.
    */
   void throwProblem() {
      checksum ^= 24;

      try {
         Exception fault = new Exception("Failed");
         throw fault;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Toggles 3, then loops ten times. throwJam also uses 3, so stall followed by a caught throwJam
    * leaves the checksum where it was.
    */
   void stall() {
      checksum ^= 3;

      int i;
      for(i = 0; i < 10; ++i) {
         ;
      }

   }

   Date makeDate() {
      checksum ^= 39;
      Date date = new Date();
      return date;
   }

   void throwTrouble() {
      checksum ^= 22;

      try {
         Exception fault = new Exception("Failed");
         throw fault;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkClockSkew() {
      checksum ^= 67;
      long first = System.currentTimeMillis();
      long next = System.currentTimeMillis();
      if (next < first) {
         System.out.println("Time travelling, woo hoo!");
      } else if (next == first) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   /**
    * Exactly one message prints per call. The tests run in order: backwards first, then equal, and
    * any remaining case counts as forward.
    */
   void checkClockTrend() {
      checksum ^= 75;
      long first = System.currentTimeMillis();
      long next = System.currentTimeMillis();
      if (next < first) {
         System.out.println("Time travelling, woo hoo!");
      } else if (next == first) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   /**
    * Writes nothing out. It toggles 74 and returns a new Date for the current time.
    */
   Date logDate() {
      checksum ^= 74;
      Date date = new Date();
      return date;
   }

   void spinCycles() {
      checksum ^= 85;

      int count;
      for(count = 0; count < 10; ++count) {
         ;
      }

   }

   void idleLoop() {
      checksum ^= 81;

      int count;
      for(count = 0; count < 10; ++count) {
         ;
      }

   }

   void checkClockLag() {
      checksum ^= 48;
      long first = System.currentTimeMillis();
      long next = System.currentTimeMillis();
      if (next < first) {
         System.out.println("Time travelling, woo hoo!");
      } else if (next == first) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public static void sayHi(String[] args) {
      System.out.println("Hello");
   }

   Date snapDate() {
      checksum ^= 37;
      Date date = new Date();
      return date;
   }

   void checkClockDelta() {
      checksum ^= 54;
      long first = System.currentTimeMillis();
      long next = System.currentTimeMillis();
      if (next < first) {
         System.out.println("Time travelling, woo hoo!");
      } else if (next == first) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void throwGlitch() {
      checksum ^= 90;

      try {
         Exception fault = new Exception("Failed");
         throw fault;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date recordDate() {
      checksum ^= 23;
      Date date = new Date();
      return date;
   }

   void throwSnag() {
      checksum ^= 45;

      try {
         Exception fault = new Exception("Failed");
         throw fault;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwJam() {
      checksum ^= 3;

      try {
         Exception fault = new Exception("Failed");
         throw fault;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date dateStamp() {
      checksum ^= 93;
      Date date = new Date();
      return date;
   }

   void throwBreak() {
      checksum ^= 56;

      try {
         Exception fault = new Exception("Failed");
         throw fault;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkClockJitter() {
      checksum ^= 36;
      long first = System.currentTimeMillis();
      long next = System.currentTimeMillis();
      if (next < first) {
         System.out.println("Time travelling, woo hoo!");
      } else if (next == first) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public static void hail(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Shares 48 with checkClockLag, so running both once cancels their checksum effect, though both
    * still print a message.
    */
   void checkClockPeriod() {
      checksum ^= 48;
      long first = System.currentTimeMillis();
      long next = System.currentTimeMillis();
      if (next < first) {
         System.out.println("Time travelling, woo hoo!");
      } else if (next == first) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   Date fetchDate() {
      checksum ^= 59;
      Date date = new Date();
      return date;
   }

   /**
    * Same constant 22 as throwTrouble. Two caught calls in any mix of these two restore the
    * checksum.
    */
   void throwHitch() {
      checksum ^= 22;

      try {
         Exception fault = new Exception("Failed");
         throw fault;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void shout(String[] args) {
      System.out.println("Hello");
   }

   public static void announce(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Like the other static greetings, it depends on no arguments or state and always prints the
    * same line.
    */
   public static void sayHowdy(String[] args) {
      System.out.println("Hello");
   }
}
