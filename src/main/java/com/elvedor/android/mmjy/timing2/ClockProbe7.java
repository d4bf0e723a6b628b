/*
 * Each instance routine first XORs a fixed constant into the private checksum, then does one of
 * four things. It runs an empty ten-step loop, returns a new Date, reads the wall clock twice and
 * prints how the readings compare, or throws a RuntimeException that wraps a checked Exception.
 * XOR is order-independent and undoes itself, so the checksum depends only on which routines ran
 * an odd number of times, not on their order. The static greeting methods touch no instance state
 * and only print Hello.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockProbe7 {
   /**
    * Starts at 0, the int field default, and changes only by XOR with constants below 128, so it
    * always stays in 0..127. For example, stampDate then freshDate gives 0^41=41, then 41^80=121.
    * Each XOR is an unsynchronized read-modify-write, so callers sharing one instance across
    * threads must coordinate.
    */
   private int checksum;

   /**
    * Toggles 70, then counts i from 0 to 9 with an empty body. Calling it twice in a row restores
    * the checksum, since 70^70=0.
    */
   void pauseBriefly() {
      checksum ^= 70;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   /**
    * The XOR with 41 is applied before the Date is built. The returned Date holds the current time
    * in milliseconds and is a new object on every call.
    */
   Date stampDate() {
      checksum ^= 41;
      Date date = new Date();
      return date;
   }

   void spinCycles() {
      checksum ^= 87;
      int i = 0;

      while(i < 10) {
         ++i;
      }

   }

   /**
    * Never returns normally. The try always throws, so the catch always runs and rethrows a
    * RuntimeException whose getCause() is the Exception with message Failed. The XOR with 39 has
    * already been applied by then.
    */
   void throwCrash() {
      checksum ^= 39;

      try {
         Exception fault = new Exception("Failed");
         throw fault;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwTrouble() {
      checksum ^= 54;

      try {
         Exception fault = new Exception("Failed");
         throw fault;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Static, so it cannot reach checksum. args is never read, so a null or empty array behaves the
    * same.
    */
   public static void salute(String[] args) {
      System.out.println("Hello");
   }

   /**
    * The two readings are taken back to back, so at millisecond resolution they are usually equal
    * and the stood-still branch prints. A backwards wall-clock adjustment between the reads is
    * what selects the first branch.
    */
   void checkClockJitter() {
      checksum ^= 91;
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

   void stall() {
      checksum ^= 94;

      int i;
      for(i = 0; i < 10; ++i) {
         ;
      }

   }

   void churn() {
      checksum ^= 33;

      int i;
      for(i = 0; i < 10; ++i) {
         ;
      }

   }

   public static void sayGreeting(String[] args) {
      System.out.println("Hello");
   }

   void checkClockLead() {
      checksum ^= 88;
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

   public static void wave(String[] args) {
      System.out.println("Hello");
   }

   void throwFailure() {
      checksum ^= 62;

      try {
         Exception fault = new Exception("Failed");
         throw fault;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date freshDate() {
      checksum ^= 80;
      Date date = new Date();
      return date;
   }

   public static void hail(String[] args) {
      System.out.println("Hello");
   }

   void checkClockDrift() {
      checksum ^= 19;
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

   Date makeDate() {
      checksum ^= 28;
      Date date = new Date();
      return date;
   }

   void idleSpin() {
      checksum ^= 65;

      int i;
      for(i = 0; i < 10; ++i) {
         ;
      }

   }

   Date nowDate() {
      checksum ^= 21;
      Date date = new Date();
      return date;
   }

   /**
    * Uses 30, the same constant as loopWork and throwGlitch, so any two of these three cancel each
    * other: 0^30^30=0.
    */
   Date pickDate() {
      checksum ^= 30;
      Date date = new Date();
      return date;
   }

   void loopWork() {
      checksum ^= 30;

      // count is declared outside the loop, so it holds 10 once the loop ends.
      int count;
      for(count = 0; count < 10; ++count) {
         ;
      }

   }

   void burnTime() {
      checksum ^= 38;

      int i;
      for(i = 0; i < 10; ++i) {
         ;
      }

   }

   void throwError() {
      checksum ^= 44;

      try {
         Exception fault = new Exception("Failed");
         throw fault;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkClockWarp() {
      checksum ^= 68;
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

   void throwFault() {
      checksum ^= 5;

      try {
         Exception fault = new Exception("Failed");
         throw fault;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkClockShift() {
      checksum ^= 85;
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

   void throwSnag() {
      checksum ^= 75;

      try {
         Exception fault = new Exception("Failed");
         throw fault;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwIssue() {
      checksum ^= 59;

      try {
         Exception fault = new Exception("Failed");
         throw fault;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwBreak() {
      checksum ^= 20;

      try {
         Exception fault = new Exception("Failed");
         throw fault;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void sayHi(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHello(String[] args) {
      System.out.println("Hello");
   }

   Date tickDate() {
      checksum ^= 14;
      Date date = new Date();
      return date;
   }

   void throwHitch() {
      checksum ^= 63;

      try {
         Exception fault = new Exception("Failed");
         throw fault;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkClockSkew() {
      checksum ^= 93;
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
    * No sleep or clock read happens here, so the ten iterations give no particular delay.
    */
   void busyWait() {
      checksum ^= 6;

      int wait;
      for(wait = 0; wait < 10; ++wait) {
         ;
      }

   }

   void delayLoop() {
      checksum ^= 67;

      int cycle;
      for(cycle = 0; cycle < 10; ++cycle) {
         ;
      }

   }

   /**
    * Shares 40 with waitLoop, so currentDate followed by waitLoop restores the earlier checksum.
    */
   Date currentDate() {
      checksum ^= 40;
      Date date = new Date();
      return date;
   }

   void throwJam() {
      checksum ^= 61;

      try {
         Exception fault = new Exception("Failed");
         throw fault;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void waitLoop() {
      checksum ^= 40;

      int cycle;
      for(cycle = 0; cycle < 10; ++cycle) {
         ;
      }

   }

   /**
    * Third user of 30 in this class. An odd number of calls among pickDate, loopWork and this
    * method leaves 30 toggled in; an even number leaves it out. The throw comes after the XOR.
    */
   void throwGlitch() {
      checksum ^= 30;

      try {
         Exception fault = new Exception("Failed");
         throw fault;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
}
