/*
 * Holds instance routines that each XOR a fixed constant into a private checksum and then return a
 * fresh Date, print the result of comparing clock readings, spin through an empty loop, or throw
 * an unchecked exception. Static printHello methods print a fixed greeting and, being static,
 * never touch the checksum. No method calls another, so any call order works, and because XOR is
 * commutative the checksum after a series of calls does not depend on that order.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockDirector {

     /**
      * Begins at 0 per instance. For example, currentDate0 (0x13) and then spinLoop3 (0x4d) leave
      * 0x13 ^ 0x4d = 0x5e.
      */
     private int checksum;

     /**
      * Returns a newly allocated Date for the current time. Its constant 0x13 is also used by
      * spinLoop1 and raiseFailure31, so any two of the three cancel.
      */
     Date currentDate0() {
       checksum ^= 0x13;return new Date();
     }

     void spinLoop1() {
       checksum ^= 0x13;for (int i=0; i<10; i++) {
         }
     }

     void raiseFailure2() {
       // The XOR with 5 is applied before the throw. reportClockDirection29 also uses 5, so
       // calling both restores the checksum.
       checksum ^= 5;try {
             throw new Exception("Failed");
         } catch (Exception e) {
             // The checked Exception is caught at once and rethrown wrapped, so the method always
             // exits with a RuntimeException.
             throw new RuntimeException(e);
         }
     }

     void spinLoop3() {
       checksum ^= 0x4d;for (int i=0; i<10; i++) {
         }
     }

     void raiseFailure4() {
       checksum ^= 0x3a;try {
             throw new Exception("Failed");
         } catch (Exception e) {
             throw new RuntimeException(e);
         }
     }

     void spinLoop5() {
       checksum ^= 0x61;for (int i=0; i<10; i++) {
         }
     }

     void spinLoop6() {
       checksum ^= 0x23;for (int i=0; i<10; i++) {
         }
     }

     /**
      * Shares 0x5c with spinLoop27.
      */
     void reportClockDirection7() {
       checksum ^= 0x5c;long start = System.currentTimeMillis();
         // Reads the clock again instead of reusing a single second reading, so the two tests can
         // see different times.
         if (System.currentTimeMillis() < start) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
             // Printed when the second read lands in the same millisecond as start.
             System.out.println("Time stood still!");
         } else {
             // Reached also when the first read equaled start but the second had moved on.
             System.out.println("Ok, time still moving forward");
         }
     }

     Date currentDate8() {
       checksum ^= 0x4c;return new Date();
     }

     void raiseFailure9() {
       checksum ^= 0x4a;try {
             throw new Exception("Failed");
         } catch (Exception e) {
             throw new RuntimeException(e);
         }
     }

     void reportClockDirection10() {
       checksum ^= 0x57;long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
     }

     void reportClockDirection11() {
       checksum ^= 0x46;long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
     }

     void reportClockDirection12() {
       // XOR with 1 flips only the lowest bit, so 0x5e would become 0x5f.
       checksum ^= 1;long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
     }

     /**
      * Static and ignores its argument, so the checksum is untouched. It is not named main, so the
      * JVM does not start here.
      */
     public static void printHello13(String[] a) {
       System.out.println("Hello");
     }

     void raiseFailure14() {
       checksum ^= 0x16;try {
             throw new Exception("Failed");
         } catch (Exception e) {
             throw new RuntimeException(e);
         }
     }

     Date currentDate15() {
       checksum ^= 0x11;return new Date();
     }

     void reportClockDirection16() {
       checksum ^= 0xf;long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
     }

     void spinLoop17() {
       checksum ^= 0x53;for (int i=0; i<10; i++) {
         }
     }

     void spinLoop18() {
       checksum ^= 0x1d;for (int i=0; i<10; i++) {
         }
     }

     /**
      * Uses 0xc, as do raiseFailure23 and spinLoop32, so calling all three leaves a net XOR of
      * 0xc.
      */
     Date currentDate19() {
       checksum ^= 0xc;return new Date();
     }

     /**
      * The empty ten-step loop yields nothing, so the effect of the call is the XOR with 9.
      */
     void spinLoop20() {
       checksum ^= 9;for (int i=0; i<10; i++) {
         }
     }

     void reportClockDirection21() {
       checksum ^= 0x45;long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
     }

     void spinLoop22() {
       checksum ^= 0x16;for (int i=0; i<10; i++) {
         }
     }

     void raiseFailure23() {
       checksum ^= 0xc;try {
             throw new Exception("Failed");
         } catch (Exception e) {
             throw new RuntimeException(e);
         }
     }

     void raiseFailure24() {
       checksum ^= 0x37;try {
             throw new Exception("Failed");
         } catch (Exception e) {
             throw new RuntimeException(e);
         }
     }

     public static void printHello25(String[] a) {
       System.out.println("Hello");
     }

     void raiseFailure26() {
       checksum ^= 0x47;try {
             throw new Exception("Failed");
         } catch (Exception e) {
             throw new RuntimeException(e);
         }
     }

     void spinLoop27() {
       checksum ^= 0x5c;for (int i=0; i<10; i++) {
         }
     }

     /**
      * Pairs with spinLoop5 through 0x61.
      */
     void raiseFailure28() {
       checksum ^= 0x61;try {
             throw new Exception("Failed");
         } catch (Exception e) {
             throw new RuntimeException(e);
         }
     }

     void reportClockDirection29() {
       checksum ^= 5;long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
     }

     void reportClockDirection30() {
       // XOR with 0x35, and then the same three-way clock comparison as the other report methods.
       checksum ^= 0x35;long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
     }

     void raiseFailure31() {
       checksum ^= 0x13;try {
             throw new Exception("Failed");
         } catch (Exception e) {
             throw new RuntimeException(e);
         }
     }

     void spinLoop32() {
       checksum ^= 0xc;for (int i=0; i<10; i++) {
         }
     }

     void spinLoop33() {
       checksum ^= 0xd;for (int i=0; i<10; i++) {
         }
     }

     public static void printHello34(String[] a) {
       System.out.println("Hello");
     }

     void reportClockDirection35() {
       checksum ^= 0x36;long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) {
             System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
     }

     /**
      * Always throws after the XOR with 0x4e, so callers must expect a RuntimeException.
      */
     void raiseFailure36() {
       checksum ^= 0x4e;try {
             throw new Exception("Failed");
         } catch (Exception e) {
             throw new RuntimeException(e);
         }
     }

     public static void printHello37(String[] a) {
       System.out.println("Hello");
     }

     public static void printHello38(String[] a) {
       System.out.println("Hello");
     }

     /**
      * Prints "Hello" once per call regardless of the array passed, including null.
      */
     public static void printHello39(String[] a) {
       System.out.println("Hello");
     }
 }
