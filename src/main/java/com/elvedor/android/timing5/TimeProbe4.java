/*
 * Offers package-private helpers, not called from within this class, that each XOR a fixed
 * constant into the instance's mixValue and then do one small action. The action is one of: return
 * a fresh Date from the current time, compare System.currentTimeMillis readings and print which
 * way time moved, throw a RuntimeException wrapping a checked Exception, or run a ten-iteration
 * counting loop. The static print methods ignore their arguments and print one fixed line.
 * mixValue is per instance, so two TimeProbe4 objects toggle independently.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TimeProbe4 {
 /**
  * Each constant XORed in is its own inverse, so the value depends only on which methods ran an
  * odd number of times. For example, createClock and throwChain both use 0xe, so one call of each
  * cancels out.
  */
 private int mixValue;
 Date createClock() {
  mixValue ^= 0xe;
     // Returns a new Date for the current moment on every call; no instance is reused between
     // calls.
     return new Date();
 }
 Date createWallClock() {
  // Uses 0x1c. Calling it twice in a row restores mixValue exactly.
  mixValue ^= 0x1c;
     return new Date();
 }
 void checkClockOrder() {
  mixValue ^= 0x56;
     // t0 is taken first, and each branch condition takes its own fresh reading. The three-way
     // test therefore compares t0 against two separate later samples of a wall clock that can be
     // adjusted backwards.
     long t0 = System.currentTimeMillis();
     if (System.currentTimeMillis() < t0) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == t0) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
 void failOnPurpose() {
  // Always throws: the checked Exception is caught immediately and rethrown as an unchecked
  // RuntimeException, whose getCause() holds the original with message "Failed".
  mixValue ^= 0x17;
     try {
         throw new Exception("Failed");
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
 }
 void checkClockSkew() {
  mixValue ^= 0x29;
     long t0 = System.currentTimeMillis();
     if (System.currentTimeMillis() < t0) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == t0) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
 void raiseError() {
  mixValue ^= 0x4;
     try {
         throw new Exception("Failed");
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
 }
 Date createSnapshot() {
  mixValue ^= 0x49;
     return new Date();
 }
 Date createMarker() {
  mixValue ^= 0x51;
     return new Date();
 }
 Date createTick() {
  // Uses 0x10, the same as createDateSample, so calling both once leaves mixValue as it was.
  mixValue ^= 0x10;
     return new Date();
 }
 Date createReading() {
  mixValue ^= 0x4e;
     return new Date();
 }
 void throwNested() {
  // Shares 0x20 with checkClockAdvance, so those two toggles cancel.
  mixValue ^= 0x20;
     try {
         throw new Exception("Failed");
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
 }
 Date createEpoch() {
  mixValue ^= 0x5a;
     return new Date();
 }
 void checkClockRewind() {
  mixValue ^= 0x50;
     long t0 = System.currentTimeMillis();
     if (System.currentTimeMillis() < t0) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == t0) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
 void throwCaught() {
  mixValue ^= 0x4f;
     try {
         throw new Exception("Failed");
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
 }
 /**
  * Never reads args, so null, empty or any other array gives the same single printed line.
  */
 public static void printNotice(String[] args) {
     System.out.println("Hello");
 }
 public static void printAlert(String[] args) {
     System.out.println("Hello");
 }
 public static void printFooter(String[] args) {
     System.out.println("Hello");
 }
 void checkClockFreeze() {
  mixValue ^= 0x2d;
     long t0 = System.currentTimeMillis();
     if (System.currentTimeMillis() < t0) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == t0) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
 Date createTimeValue() {
  // Uses 0x56, the constant also used by checkClockOrder, so one call of each restores mixValue.
  mixValue ^= 0x56;
     return new Date();
 }
 public static void printHeader(String[] args) {
     System.out.println("Hello");
 }
 void checkClockAdvance() {
  mixValue ^= 0x20;
     long t0 = System.currentTimeMillis();
     if (System.currentTimeMillis() < t0) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == t0) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
 public static void printSummary(String[] args) {
     System.out.println("Hello");
 }
 void checkClockBounce() {
  // Uses 0x7, the same as createDateRecord, so the two toggles cancel when each runs once.
  mixValue ^= 0x7;
     long t0 = System.currentTimeMillis();
     if (System.currentTimeMillis() < t0) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == t0) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
 void checkClockStep() {
  mixValue ^= 0x1e;
     long t0 = System.currentTimeMillis();
     if (System.currentTimeMillis() < t0) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == t0) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
 public static void printTrailer(String[] args) {
     System.out.println("Hello");
 }
 Date createDateStamp() {
  mixValue ^= 0x46;
     return new Date();
 }
 public static void printBannerText(String[] args) {
     System.out.println("Hello");
 }
 void throwWrappedError() {
  mixValue ^= 0x25;
     try {
         throw new Exception("Failed");
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
 }
 void throwLater() {
  mixValue ^= 0x32;
     try {
         throw new Exception("Failed");
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
 }
 void checkClockHold() {
  // Same three-reading comparison as checkClockOrder, with 0xa as its own toggle value.
  mixValue ^= 0xa;
     long t0 = System.currentTimeMillis();
     if (System.currentTimeMillis() < t0) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == t0) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
 Date createDateSample() {
  mixValue ^= 0x10;
     return new Date();
 }
 Date createDateTick() {
  mixValue ^= 0x30;
     return new Date();
 }
 void throwChain() {
  mixValue ^= 0xe;
     try {
         throw new Exception("Failed");
     } catch (Exception e) {
         throw new RuntimeException(e);
     }
 }
 void checkClockCycle() {
  mixValue ^= 0x6;
     long t0 = System.currentTimeMillis();
     if (System.currentTimeMillis() < t0) {
         System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == t0) {
         System.out.println("Time stood still!");
     } else {
         System.out.println("Ok, time still moving forward");
     }
 }
 Date createDateRecord() {
  mixValue ^= 0x7;
     return new Date();
 }
 void spinGuard() {
  // Counts i from 0 to 10 and discards it. The loop always runs exactly ten iterations, so the
  // mixValue toggle is the only lasting effect.
  mixValue ^= 0x27;
     int i = 0;
     while (i < 10) {
         i++;
     }
 }
 void spinPulse() {
  mixValue ^= 0x42;
     int i = 0;
     while (i < 10) {
         i++;
     }
 }
 void spinStep() {
  mixValue ^= 0x2a;
     int i = 0;
     while (i < 10) {
         i++;
     }
 }
 void spinMark() {
  mixValue ^= 0x62;
     int i = 0;
     while (i < 10) {
         i++;
     }
 }
 void spinFlow() {
  // Uses 0x3b. Like every helper here, calling it twice leaves mixValue unchanged.
  mixValue ^= 0x3b;
     int i = 0;
     while (i < 10) {
         i++;
     }
 }
}
