/*
 * Groups instance probes that first XOR a per-method constant into the private checksum and then
 * either return a new Date, print how later System.currentTimeMillis readings compare with a start
 * reading, loop ten times with an empty body, or throw a wrapped exception. Static printHello
 * methods only print and cannot touch the checksum. The methods never call one another. Because
 * XOR is commutative and cancels itself, the final checksum reflects which constants were applied
 * an odd number of times.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockWatcher {

     /**
      * Zero on construction. For example, reportClockDirection0 (0x5b) and then
      * reportClockDirection36 (0x5a) leave 0x5b ^ 0x5a = 0x01.
      */
     private int checksum;

     /**
      * The clock is read up to three times: once for start and once per comparison. A tick between
      * comparisons can skip the "stood still" case.
      */
     void reportClockDirection0() {
       checksum ^= 0x5b;long start = System.currentTimeMillis();
         // Only possible if the wall clock is moved back while the method runs.
         if (System.currentTimeMillis() < start) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
     }

     /**
      * With spinLoop3 (5) after it, the checksum from 0 goes to 0xc and then to 0xc ^ 5 = 9.
      */
     void spinLoop1() {
       checksum ^= 0xc;for (int i=0; i<10; i++) {
         }
     }

     /**
      * Same constant 0x32 as reportClockDirection16, so one call of each cancels.
      */
     void reportClockDirection2() {
       checksum ^= 0x32;long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
     }

     void spinLoop3() {
       checksum ^= 5;for (int i=0; i<10; i++) {
         }
     }

     void raiseFailure4() {
       // The checksum changes before the throw, so a caller catching the exception still sees the
       // XOR with 0x5f applied.
       checksum ^= 0x5f;try {
             throw new Exception("Failed");
         } catch (Exception e) {
             // Rethrows as RuntimeException with the original Exception as cause, so no throws
             // clause is required.
             throw new RuntimeException(e);
         }
     }

     void spinLoop5() {
       checksum ^= 0x36;for (int i=0; i<10; i++) {
         }
     }

     /**
      * Static, so it never alters any instance's checksum, and its argument is ignored.
      */
     public static void printHello6(String[] a) {
       System.out.println("Hello");
     }

     void raiseFailure7() {
       checksum ^= 0x12;try {
             throw new Exception("Failed");
         } catch (Exception e) {
             throw new RuntimeException(e);
         }
     }

     void raiseFailure8() {
       checksum ^= 0x13;try {
             throw new Exception("Failed");
         } catch (Exception e) {
             throw new RuntimeException(e);
         }
     }

     void spinLoop9() {
       checksum ^= 0x15;for (int i=0; i<10; i++) {
         }
     }

     public static void printHello10(String[] a) {
       System.out.println("Hello");
     }

     /**
      * Returns a fresh Date on every call after the XOR with 0x49.
      */
     Date currentDate11() {
       checksum ^= 0x49;return new Date();
     }

     Date currentDate12() {
       checksum ^= 0x4c;return new Date();
     }

     public static void printHello13(String[] a) {
       System.out.println("Hello");
     }

     public static void printHello14(String[] a) {
       System.out.println("Hello");
     }

     public static void printHello15(String[] a) {
       System.out.println("Hello");
     }

     void reportClockDirection16() {
       checksum ^= 0x32;long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
     }

     void raiseFailure17() {
       checksum ^= 0x39;try {
             throw new Exception("Failed");
         } catch (Exception e) {
             throw new RuntimeException(e);
         }
     }

     public static void printHello19(String[] a) {
       System.out.println("Hello");
     }

     /**
      * Matches raiseFailure20 through 0x24, so the two cancel.
      */
     void spinLoop18() {
       checksum ^= 0x24;for (int i=0; i<10; i++) {
         }
     }

     void raiseFailure20() {
       checksum ^= 0x24;try {
             throw new Exception("Failed");
         } catch (Exception e) {
             throw new RuntimeException(e);
         }
     }

     void spinLoop21() {
       checksum ^= 0x31;for (int i=0; i<10; i++) {
         }
     }

     /**
      * Empty loop body. Only the XOR with 0x63 persists.
      */
     void spinLoop22() {
       checksum ^= 0x63;for (int i=0; i<10; i++) {
         }
     }

     void reportClockDirection24() {
       checksum ^= 0x43;long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
     }

     void spinLoop23() {
       checksum ^= 0x16;for (int i=0; i<10; i++) {
         }
     }

     public static void printHello26(String[] a) {
       System.out.println("Hello");
     }

     void spinLoop25() {
       checksum ^= 0x5d;for (int i=0; i<10; i++) {
         }
     }

     public static void printHello27(String[] a) {
       System.out.println("Hello");
     }

     /**
      * Each returned Date is a new object taken at call time, so later calls give equal or later
      * times unless the clock is adjusted.
      */
     Date currentDate28() {
       checksum ^= 0x26;return new Date();
     }

     void reportClockDirection29() {
       checksum ^= 0x40;long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
     }

     Date currentDate30() {
       checksum ^= 0x2c;return new Date();
     }

     public static void printHello31(String[] a) {
       System.out.println("Hello");
     }

     void reportClockDirection32() {
       checksum ^= 0x2d;long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
     }

     Date currentDate33() {
       checksum ^= 0x3c;return new Date();
     }

     void spinLoop34() {
       checksum ^= 0x25;for (int i=0; i<10; i++) {
         }
     }

     void reportClockDirection35() {
       checksum ^= 0x4f;long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
     }

     void reportClockDirection36() {
       checksum ^= 0x5a;long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
     }

     void spinLoop37() {
       checksum ^= 0x45;for (int i=0; i<10; i++) {
         }
     }

     Date currentDate38() {
       checksum ^= 0x37;return new Date();
     }

     void reportClockDirection39() {
       // XOR with 8 toggles a single bit, so repeated calls alternate that bit on and off.
       checksum ^= 8;long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
     }
 }
