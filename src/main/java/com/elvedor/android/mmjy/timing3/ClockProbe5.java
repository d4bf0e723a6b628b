/*
 * Gathers small instance routines that each first XOR a fixed constant into the shared checksum
 * field and then do one job: return a new Date, print how later System.currentTimeMillis readings
 * compare with a start reading, run an empty ten-step loop, or throw. XOR is order-independent and
 * undoes itself, so the checksum depends only on whether each constant was applied an odd or even
 * number of times. The static printHello methods cannot reach the instance field and leave the
 * checksum alone.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockProbe5 {

     /**
      * Starts at 0 for every new instance and changes only through XOR with a per-method constant.
      * For example, currentDate1 and raiseFailure3 both use 0x33, so calling both in either order
      * brings it back to 0.
      */
     private int checksum;

     /**
      * The XOR runs before the throw, so the checksum still changes although the call never
      * returns normally. It shares 0x25 with raiseFailure4, so calling both cancels out.
      */
     void raiseFailure0() {
       checksum ^= 0x25;try {
             throw new Exception("Failed");
         } catch (Exception e) {
             // Wrapping makes the failure unchecked, so the method needs no throws clause. Callers
             // see a RuntimeException whose cause carries the message "Failed".
             throw new RuntimeException(e);
         }
     }

     /**
      * Each call allocates a new Date set to the current time in milliseconds, so two calls never
      * return the same object.
      */
     Date currentDate1() {
       checksum ^= 0x33;return new Date();
     }

     /**
      * Takes one start reading, and each comparison below reads the clock again. For example, with
      * start=1000, a first read of 1000 and a second read of 1001, both earlier tests fail and the
      * forward message prints.
      */
     void reportClockDirection2() {
       checksum ^= 0x41;long start = System.currentTimeMillis();
         // currentTimeMillis follows the wall clock, so this branch is reached only if system time
         // is set back between reads.
         if (System.currentTimeMillis() < start) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
             // Usually chosen, because reads this close together tend to fall in the same
             // millisecond.
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
     }

     void raiseFailure3() {
       checksum ^= 0x33;try {
             throw new Exception("Failed");
         } catch (Exception e) {
             throw new RuntimeException(e);
         }
     }

     void raiseFailure4() {
       checksum ^= 0x25;try {
             throw new Exception("Failed");
         } catch (Exception e) {
             throw new RuntimeException(e);
         }
     }

     /**
      * From 0 the checksum becomes 0x62, and a second call returns it to 0.
      */
     Date currentDate5() {
       checksum ^= 0x62;return new Date();
     }

     void reportClockDirection6() {
       checksum ^= 0x5a;long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
     }

     /**
      * The loop body is empty, so XOR with 0x3a is the only lasting effect.
      */
     void spinLoop7() {
       checksum ^= 0x3a;for (int i=0; i<10; i++) {
         }
     }

     void spinLoop8() {
       checksum ^= 0x13;for (int i=0; i<10; i++) {
         }
     }

     Date currentDate9() {
       checksum ^= 0x16;return new Date();
     }

     void spinLoop10() {
       checksum ^= 0x15;for (int i=0; i<10; i++) {
         }
     }

     Date currentDate11() {
       checksum ^= 0x10;return new Date();
     }

     void raiseFailure12() {
       checksum ^= 0x51;try {
             throw new Exception("Failed");
         } catch (Exception e) {
             throw new RuntimeException(e);
         }
     }

     /**
      * Static and not named main, so it is not a JVM entry point. It ignores its String[] argument
      * and prints the same line every time.
      */
     public static void printHello13(String[] a) {
       System.out.println("Hello");
     }

     void raiseFailure14() {
       checksum ^= 0x11;try {
             throw new Exception("Failed");
         } catch (Exception e) {
             throw new RuntimeException(e);
         }
     }

     Date currentDate15() {
       checksum ^= 0x20;return new Date();
     }

     void raiseFailure16() {
       checksum ^= 0x4d;try {
             throw new Exception("Failed");
         } catch (Exception e) {
             throw new RuntimeException(e);
         }
     }

     public static void printHello17(String[] a) {
       System.out.println("Hello");
     }

     public static void printHello18(String[] a) {
       System.out.println("Hello");
     }

     void reportClockDirection19() {
       checksum ^= 0x3d;long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
     }

     Date currentDate20() {
       checksum ^= 0x1e;return new Date();
     }

     void reportClockDirection21() {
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
       checksum ^= 0x44;for (int i=0; i<10; i++) {
         }
     }

     /**
      * Shares 0x45 with reportClockDirection33, so one call of each leaves the checksum unchanged
      * even though this one throws.
      */
     void raiseFailure22() {
       checksum ^= 0x45;try {
             throw new Exception("Failed");
         } catch (Exception e) {
             throw new RuntimeException(e);
         }
     }

     public static void printHello24(String[] a) {
       System.out.println("Hello");
     }

     Date currentDate25() {
       checksum ^= 0x3b;return new Date();
     }

     /**
      * Its constant 0x40 matches spinLoop37, so the two calls cancel.
      */
     void reportClockDirection26() {
       checksum ^= 0x40;long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
     }

     void raiseFailure27() {
       checksum ^= 0x24;try {
             throw new Exception("Failed");
         } catch (Exception e) {
             throw new RuntimeException(e);
         }
     }

     void reportClockDirection28() {
       checksum ^= 0xd;long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
     }

     Date currentDate29() {
       checksum ^= 0x38;return new Date();
     }

     public static void printHello30(String[] a) {
       System.out.println("Hello");
     }

     void reportClockDirection31() {
       checksum ^= 0x55;long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
     }

     void reportClockDirection32() {
       checksum ^= 0x2f;long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
     }

     void reportClockDirection33() {
       checksum ^= 0x45;long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
     }

     public static void printHello34(String[] a) {
       System.out.println("Hello");
     }

     void raiseFailure35() {
       checksum ^= 0x57;try {
             throw new Exception("Failed");
         } catch (Exception e) {
             throw new RuntimeException(e);
         }
     }

     Date currentDate36() {
       checksum ^= 0xe;return new Date();
     }

     void spinLoop37() {
       checksum ^= 0x40;for (int i=0; i<10; i++) {
         }
     }

     /**
      * Uses the same 0x51 as raiseFailure12.
      */
     void raiseFailure38() {
       checksum ^= 0x51;try {
             throw new Exception("Failed");
         } catch (Exception e) {
             throw new RuntimeException(e);
         }
     }

     /**
      * Shares 0x13 with spinLoop8, so after both, the checksum is back where it started.
      */
     void reportClockDirection39() {
       checksum ^= 0x13;long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
     }
 }
