/*
 * Holds the same four families of toggling routines as its sibling probes, each with its own XOR
 * constants. Spin loops, date captures, clock comparisons and wrapped throws all share one private
 * checksum, while the static printHello routines only print. No routine depends on another having
 * run first. The checksum value after any sequence of calls is the XOR of the constants from
 * routines called an odd number of times.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class SpinProbe6 {
   /**
    * Only XOR with constants no larger than 0x64 touches this field, so it stays within 0 to 127.
    * For example, spinLoopC then spinLoopH take 0 to 3 and then to 7.
    */
   private int checksum;
   void spinLoopA() {
      checksum ^= 0x57;
      // An empty body, so after the ten iterations the only change left behind is the XOR above.
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoopB() {
      checksum ^= 0x44;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoopC() {
      checksum ^= 3;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoopD() {
      // The constant 0x2c also appears in captureDateC, captureDateD and checkClockB. Any even
      // number of calls drawn from these four leaves the checksum as it was.
      checksum ^= 0x2c;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoopE() {
      checksum ^= 0xd;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoopF() {
      checksum ^= 0x55;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoopG() {
      checksum ^= 0x53;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoopH() {
      checksum ^= 4;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoopI() {
      checksum ^= 0x37;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoopJ() {
      checksum ^= 0x5b;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoopK() {
      checksum ^= 8;
      for (int i = 0; i < 10; i++) {
      }
   }
   Date captureDateA() {
      checksum ^= 0x4e;
      // Returns a new Date fixed at the moment of the call. Later clock changes do not alter it.
      return new Date();
   }
   Date captureDateB() {
      checksum ^= 0x2b;
      return new Date();
   }
   Date captureDateC() {
      checksum ^= 0x2c;
      return new Date();
   }
   Date captureDateD() {
      // Same constant as captureDateC, so calling C and then D restores the previous value.
      checksum ^= 0x2c;
      return new Date();
   }
   Date captureDateE() {
      checksum ^= 0x52;
      return new Date();
   }
   void checkClockA() {
      checksum ^= 0x2b;
      // Baseline for the comparisons below. Each comparison calls the clock again instead of
      // storing a second value, so three readings are taken in total.
      long t1 = System.currentTimeMillis();
      // The wall clock can be moved back by a system time change, which is the only way this
      // branch runs.
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         // Printed when the third reading still equals t2. A reading that drops below t2 only at
         // this point falls through to the last branch instead.
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void checkClockB() {
      checksum ^= 0x2c;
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
      checksum ^= 0x64;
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
      checksum ^= 0x13;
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
      // Shares 0x3b with checkClockG, so running both cancels their effect on the checksum.
      checksum ^= 0x3b;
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
      checksum ^= 0x1c;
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
      checksum ^= 0x3b;
      long t7 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t7) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t7) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   /**
    * Static, so it has no access to the checksum. The args parameter is never read, and each call
    * prints exactly one line.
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
   public static void printHelloF(String[] args) {
      System.out.println("Hello");
   }
   void throwWrappedA() {
      // Applied before the throw, so the change persists even though the method always exits with
      // an exception.
      checksum ^= 0x3d;
      try {
         // The checked Exception is caught right away and rethrown as the cause of a
         // RuntimeException. The method signature therefore declares nothing, and callers see only
         // an unchecked exception.
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedB() {
      checksum ^= 0x50;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedC() {
      checksum ^= 0x28;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedD() {
      checksum ^= 0x51;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedE() {
      checksum ^= 0x11;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedF() {
      checksum ^= 0x36;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedG() {
      checksum ^= 0x59;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedH() {
      checksum ^= 0x32;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedI() {
      checksum ^= 0x34;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedJ() {
      // Uses 0x44 like spinLoopB, so one call to each cancels out.
      checksum ^= 0x44;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedK() {
      // The largest constant in this class; it still keeps the checksum below 128.
      checksum ^= 0x60;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
}
