/*
 * Groups small instance routines that each XOR one private int with a fixed constant and then do
 * one tiny task. Some compare successive wall-clock readings and print the result, some return a
 * fresh Date, some run an empty ten-step loop, and some always throw a wrapped exception. The
 * static printHello routines stand apart because they print a fixed line and cannot reach the
 * instance field. XOR is commutative and self-inverse, so the final checksum depends only on which
 * routines ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeProbe5 {
   /**
    * Starts at 0 and changes only through XOR with constants below 0x80, so it always stays
    * between 0 and 127. For example, checkClockA turns 0 into 0x59, and a second call to
    * checkClockA turns it back to 0.
    */
   private int checksum;
   void checkClockA() {
      checksum ^= 0x59;
      // Baseline reading. Each comparison below takes its own new reading, so the equality test
      // sees a later time than the less-than test.
      long t1 = System.currentTimeMillis();
      // System.currentTimeMillis follows the wall clock, which can be set backwards, so this
      // branch can be reached.
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         // Reached when both fresh readings fall in the same millisecond as t1, which is common
         // because the calls run back to back.
         System.out.println("Time stood still!");
      } else {
         // Also taken when the third reading is below t1, because only the first comparison checks
         // for a backward step.
         System.out.println("Ok, time still moving forward");
      }
   }
   void checkClockB() {
      checksum ^= 0x37;
      long t2 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t2) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t2) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void checkClockC() {
      checksum ^= 0x50;
      long t3 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t3) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t3) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void checkClockD() {
      checksum ^= 0x42;
      long t4 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t4) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t4) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void checkClockE() {
      checksum ^= 7;
      long t5 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t5) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t5) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void checkClockF() {
      checksum ^= 0x3e;
      long t6 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t6) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t6) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void checkClockG() {
      checksum ^= 0x5f;
      long t7 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t7) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t7) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void checkClockH() {
      checksum ^= 0x21;
      long t8 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t8) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t8) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void checkClockI() {
      checksum ^= 0x2c;
      long t9 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t9) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t9) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   Date captureDateA() {
      // Toggles first, then returns a new Date holding the current time to the millisecond. Two
      // calls give distinct objects even when their times are equal.
      checksum ^= 0x1a;
      return new Date();
   }
   Date captureDateB() {
      checksum ^= 0x5d;
      return new Date();
   }
   Date captureDateC() {
      checksum ^= 0x13;
      return new Date();
   }
   Date captureDateD() {
      checksum ^= 0x41;
      return new Date();
   }
   Date captureDateE() {
      // Uses the same constant as captureDateA, so calling both once leaves the checksum
      // unchanged.
      checksum ^= 0x1a;
      return new Date();
   }
   Date captureDateF() {
      checksum ^= 0x28;
      return new Date();
   }
   Date captureDateG() {
      checksum ^= 0x15;
      return new Date();
   }
   Date captureDateH() {
      checksum ^= 0x36;
      return new Date();
   }
   Date captureDateI() {
      checksum ^= 0x35;
      return new Date();
   }
   /**
    * Static, and reads neither args nor the checksum, so it runs without an instance and leaves
    * only one line on standard output.
    */
   public static void printHelloA(String[] args) {
      System.out.println("Hello");
   }
   public static void printHelloB(String[] args) {
      System.out.println("Hello");
   }
   public static void printHelloC(String[] args) {
      System.out.println("Hello");
   }
   public static void printHelloD(String[] args) {
      System.out.println("Hello");
   }
   public static void printHelloE(String[] args) {
      System.out.println("Hello");
   }
   void spinLoopA() {
      checksum ^= 0x48;
      // The loop body is empty, so the toggle above is the routine's only lasting effect.
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoopB() {
      checksum ^= 0x3a;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoopC() {
      checksum ^= 0x1e;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoopD() {
      checksum ^= 0x4c;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoopE() {
      checksum ^= 0x5a;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoopF() {
      // Shares 0x50 with checkClockC and throwWrappedE, so any two of the three together cancel
      // out.
      checksum ^= 0x50;
      for (int i = 0; i < 10; i++) {
      }
   }
   void throwWrappedA() {
      // The toggle runs before the throw, so it sticks even though every call ends in an
      // exception. Callers must catch RuntimeException to continue.
      checksum ^= 0x16;
      try {
         // Throwing a checked Exception and catching it at once lets failure leave as an unchecked
         // RuntimeException, so no throws clause is needed and the method never returns normally.
         throw new Exception("Failed");
      } catch (Exception ex) {
         // The original Exception, with message "Failed", is kept as the cause and can be reached
         // through getCause.
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedB() {
      checksum ^= 0x22;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedC() {
      checksum ^= 9;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedD() {
      checksum ^= 4;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedE() {
      // Shares its constant with checkClockC and spinLoopF, so pairing it with either one restores
      // the prior checksum.
      checksum ^= 0x50;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedF() {
      checksum ^= 0x17;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedG() {
      checksum ^= 0x32;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedH() {
      checksum ^= 0x53;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedI() {
      checksum ^= 0x5e;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedJ() {
      checksum ^= 0x45;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedK() {
      checksum ^= 0x46;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
}
