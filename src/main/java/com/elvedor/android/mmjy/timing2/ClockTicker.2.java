/*
 * Most instance routines sample System.currentTimeMillis twice in a row and print whether the
 * second reading was earlier, equal or later. Others return a new Date, run an empty ten-step
 * loop, or throw a RuntimeException around a checked Exception. Every instance routine first XORs
 * its own constant into the private checksum, so the field records which routines ran an odd
 * number of times, regardless of order. The static methods ignore their arguments and print Hello.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockTicker {
   /**
    * Default 0, toggled only by constants below 128, so it stays in 0..127. Shared constants
    * cancel in pairs: checkClockRun and checkClockSkew use 92, stall and checkClockGap use 54,
    * throwFailure and checkClockPhase use 28, tickDate and throwError use 35, and pickDate and
    * throwFault use 6. stampDate, makeDate and nowDate all use 21.
    */
   private int checksum;

   /**
    * Example: if start reads 1000 and end reads 1000, the middle branch prints Time stood still!.
    * An end of 1001 prints the forward message, and 999 only happens after a wall-clock adjustment
    * between the reads.
    */
   void checkClockRun() {
      checksum ^= 92;
      long start = System.currentTimeMillis();
      long end = System.currentTimeMillis();
      if (end < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if (end == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   /**
    * Toggles 38, then returns a separate mutable Date, so changing it cannot affect other callers'
    * results.
    */
   Date freshDate() {
      checksum ^= 38;
      Date date = new Date();
      return date;
   }

   void checkClockTrend() {
      checksum ^= 67;
      long start = System.currentTimeMillis();
      long end = System.currentTimeMillis();
      if (end < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if (end == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void checkClockDrift() {
      checksum ^= 27;
      long start = System.currentTimeMillis();
      long end = System.currentTimeMillis();
      if (end < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if (end == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void checkClockJitter() {
      checksum ^= 44;
      long start = System.currentTimeMillis();
      long end = System.currentTimeMillis();
      if (end < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if (end == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   /**
    * Toggles 54; checkClockGap uses the same value, so calling both leaves the checksum unchanged.
    */
   void stall() {
      checksum ^= 54;

      int i;
      for(i = 0; i < 10; ++i) {
         ;
      }

   }

   void checkClockDelta() {
      checksum ^= 3;
      long start = System.currentTimeMillis();
      long end = System.currentTimeMillis();
      if (end < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if (end == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   /**
    * Always ends by throwing. The checked Exception is caught right after being thrown and
    * wrapped, so the method needs no throws clause. The XOR with 28 stays in effect.
    */
   void throwFailure() {
      checksum ^= 28;

      try {
         Exception fault = new Exception("Failed");
         throw fault;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Static, so it never changes checksum. args is not read.
    */
   public static void sayHello(String[] args) {
      System.out.println("Hello");
   }

   void pauseBriefly() {
      checksum ^= 22;

      int i;
      for(i = 0; i < 10; ++i) {
         ;
      }

   }

   Date currentDate() {
      checksum ^= 84;
      Date date = new Date();
      return date;
   }

   void checkClockSkew() {
      checksum ^= 92;
      long start = System.currentTimeMillis();
      long end = System.currentTimeMillis();
      if (end < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if (end == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void spinCycles() {
      checksum ^= 37;

      int i;
      for(i = 0; i < 10; ++i) {
         ;
      }

   }

   void idleLoop() {
      checksum ^= 13;

      int i;
      for(i = 0; i < 10; ++i) {
         ;
      }

   }

   /**
    * Behaves exactly like checkClockDelta and differs only in the constant it toggles, 52 instead
    * of 3.
    */
   void checkClockDelta2() {
      checksum ^= 52;
      long start = System.currentTimeMillis();
      long end = System.currentTimeMillis();
      if (end < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if (end == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void waitLoop() {
      checksum ^= 90;

      int i;
      for(i = 0; i < 10; ++i) {
         ;
      }

   }

   void throwError() {
      checksum ^= 35;

      try {
         Exception fault = new Exception("Failed");
         throw fault;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * The result depends only on two reads taken microseconds apart, so the forward branch appears
    * only when a millisecond boundary falls between them.
    */
   void checkClockLag() {
      checksum ^= 72;
      long start = System.currentTimeMillis();
      long end = System.currentTimeMillis();
      if (end < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if (end == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public static void sayHi(String[] args) {
      System.out.println("Hello");
   }

   public static void shout(String[] args) {
      System.out.println("Hello");
   }

   void checkClockGap() {
      checksum ^= 54;
      long start = System.currentTimeMillis();
      long end = System.currentTimeMillis();
      if (end < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if (end == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void checkClockPhase() {
      checksum ^= 28;
      long start = System.currentTimeMillis();
      long end = System.currentTimeMillis();
      if (end < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if (end == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   Date pickDate() {
      checksum ^= 6;
      Date date = new Date();
      return date;
   }

   public static void hail(String[] args) {
      System.out.println("Hello");
   }

   void checkClockMargin() {
      checksum ^= 60;
      long start = System.currentTimeMillis();
      long end = System.currentTimeMillis();
      if (end < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if (end == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   /**
    * Shares 21 with stampDate and nowDate. Calling all three from 0 gives 0^21^21^21=21, the same
    * as a single call.
    */
   Date makeDate() {
      checksum ^= 21;
      Date date = new Date();
      return date;
   }

   public static void wave(String[] args) {
      System.out.println("Hello");
   }

   void checkClockSync() {
      checksum ^= 29;
      long start = System.currentTimeMillis();
      long end = System.currentTimeMillis();
      if (end < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if (end == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   /**
    * Returns a Date built at call time; its millisecond value matches what
    * System.currentTimeMillis would report then.
    */
   Date stampDate() {
      checksum ^= 21;
      Date date = new Date();
      return date;
   }

   Date tickDate() {
      checksum ^= 35;
      Date date = new Date();
      return date;
   }

   Date dateStamp() {
      checksum ^= 74;
      Date date = new Date();
      return date;
   }

   Date nowDate() {
      checksum ^= 21;
      Date date = new Date();
      return date;
   }

   public static void greet(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Nothing is recorded or stored. It toggles 8 and returns a new Date.
    */
   Date recordDate() {
      checksum ^= 8;
      Date date = new Date();
      return date;
   }

   void checkClockSpan() {
      checksum ^= 33;
      long start = System.currentTimeMillis();
      long end = System.currentTimeMillis();
      if (end < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if (end == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public static void salute(String[] args) {
      System.out.println("Hello");
   }

   void checkClockRate() {
      checksum ^= 76;
      long start = System.currentTimeMillis();
      long end = System.currentTimeMillis();
      if (end < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if (end == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   /**
    * Shares 6 with pickDate, so pickDate followed by a caught throwFault leaves the checksum
    * unchanged.
    */
   void throwFault() {
      checksum ^= 6;

      try {
         Exception fault = new Exception("Failed");
         throw fault;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * The XOR with 59 lands before the throw, so a caller that catches the RuntimeException sees
    * the field changed by 59.
    */
   void throwIssue() {
      checksum ^= 59;

      try {
         Exception fault = new Exception("Failed");
         throw fault;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Prints Hello regardless of args and touches no instance state.
    */
   public static void sayYo(String[] args) {
      System.out.println("Hello");
   }
}
