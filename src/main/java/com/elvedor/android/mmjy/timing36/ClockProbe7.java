/*
 * Repeats the toggle-then-act pattern: each instance routine XORs a private int with its own
 * constant and then reads the clock, builds a Date, loops, or throws. In the clock routines, a
 * baseline millisecond reading is compared against two further readings, and the printed message
 * follows the first comparison that holds. The throwing routines change the checksum before they
 * raise an unchecked exception, so the update survives. The static printHello routines work alone.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockProbe7 {
   /**
    * Begins at 0, and every constant here is below 0x80, so the value stays within 0 to 127. For
    * example, throwWrappedF then throwWrappedA take it from 0 to 1 and then to 3, if both
    * exceptions are caught.
    */
   private int checksum;
   void checkClockA() {
      checksum ^= 0x1f;
      // Each clock routine keeps its baseline in a fresh local, so no reading carries over between
      // calls.
      long l = System.currentTimeMillis();
      // True only when the wall clock has been stepped back between the two reads.
      if (System.currentTimeMillis() < l) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == l) {
         // The second new reading matched l, meaning both calls landed in the same millisecond.
         System.out.println("Time stood still!");
      } else {
         // Covers any time the second new reading differs from l, including a value below it.
         System.out.println("Ok, time still moving forward");
      }
   }
   void checkClockB() {
      checksum ^= 0x3a;
      long l = System.currentTimeMillis();
      if (System.currentTimeMillis() < l) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == l) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void checkClockC() {
      checksum ^= 0x38;
      long l = System.currentTimeMillis();
      if (System.currentTimeMillis() < l) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == l) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void checkClockD() {
      checksum ^= 0x49;
      long l = System.currentTimeMillis();
      if (System.currentTimeMillis() < l) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == l) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void checkClockE() {
      checksum ^= 0x31;
      long l = System.currentTimeMillis();
      if (System.currentTimeMillis() < l) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == l) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void checkClockF() {
      checksum ^= 0x3d;
      long l = System.currentTimeMillis();
      if (System.currentTimeMillis() < l) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == l) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void checkClockG() {
      checksum ^= 5;
      long l = System.currentTimeMillis();
      if (System.currentTimeMillis() < l) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == l) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void checkClockH() {
      checksum ^= 0x2d;
      long l = System.currentTimeMillis();
      if (System.currentTimeMillis() < l) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == l) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void checkClockI() {
      checksum ^= 0x18;
      long l = System.currentTimeMillis();
      if (System.currentTimeMillis() < l) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == l) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   Date captureDateA() {
      checksum ^= 0x5a;
      // Each call allocates a new Date for the current instant. Callers own the returned object,
      // and the checksum toggle happens before it is created.
      return new Date();
   }
   Date captureDateB() {
      checksum ^= 0x36;
      return new Date();
   }
   Date captureDateC() {
      checksum ^= 0x55;
      return new Date();
   }
   Date captureDateD() {
      checksum ^= 0x25;
      return new Date();
   }
   Date captureDateE() {
      checksum ^= 0x48;
      return new Date();
   }
   Date captureDateF() {
      checksum ^= 0x54;
      return new Date();
   }
   Date captureDateG() {
      checksum ^= 0x35;
      return new Date();
   }
   Date captureDateH() {
      checksum ^= 0x29;
      return new Date();
   }
   Date captureDateI() {
      checksum ^= 0x37;
      return new Date();
   }
   Date captureDateJ() {
      checksum ^= 0x2c;
      return new Date();
   }
   Date captureDateK() {
      checksum ^= 0x39;
      return new Date();
   }
   /**
    * Static, never reads args, and does not touch the checksum. Output is always the same single
    * line.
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
   void spinLoopA() {
      checksum ^= 0x51;
      // Ten empty iterations with no side effect, so the toggle is the only lasting result.
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoopB() {
      checksum ^= 0x33;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoopC() {
      checksum ^= 0x2f;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoopD() {
      checksum ^= 0x1d;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoopE() {
      // Shares 0x52 with throwWrappedB, so a call to each leaves the checksum unchanged.
      checksum ^= 0x52;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoopF() {
      checksum ^= 0x60;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoopG() {
      checksum ^= 0xa;
      for (int i = 0; i < 10; i++) {
      }
   }
   void throwWrappedA() {
      // Toggled first, so the change is kept even though the method cannot finish normally.
      checksum ^= 2;
      try {
         // Caught on the next line and wrapped, which lets the method throw a checked Exception
         // without declaring it.
         throw new Exception("Failed");
      } catch (Exception ex) {
         // The wrapped RuntimeException carries the "Failed" Exception as its cause for anyone who
         // inspects getCause.
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedB() {
      // Cancels spinLoopE, which uses the same constant.
      checksum ^= 0x52;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedC() {
      checksum ^= 0x5e;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedD() {
      checksum ^= 0x41;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedE() {
      checksum ^= 0xd;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedF() {
      checksum ^= 1;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwWrappedG() {
      // Like every wrapped-throw routine here, it updates the checksum and then always ends with a
      // RuntimeException.
      checksum ^= 0x3c;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
}
