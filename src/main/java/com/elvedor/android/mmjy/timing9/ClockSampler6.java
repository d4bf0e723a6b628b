/*
 * Samples the system clock, builds dates and raises wrapped exceptions through independent methods
 * that share only the mixSample field. Each checkTime method snapshots currentTimeMillis and
 * prints a message chosen by comparing that snapshot with fresh reads. The throw methods always
 * end in RuntimeException, and the static print methods write a fixed line. Every instance method
 * starts by XORing a fixed constant into mixSample, so repeated or paired calls can flip bits back
 * as well as set them.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockSampler6 {
   /**
    * Starts at 0. Several methods share a constant: throwPanic and checkTimeOrder use 0x5e,
    * checkTimeSkew and spinHold use 0x44, and checkTimeTick and spinRest use 0x2f. Any such pair
    * applied back to back restores the earlier value.
    */
   private int mixSample;

   /**
    * args is ignored, so any array, empty or null, gives the same single output line.
    */
   public static void printFarewell(String[] args) {
      System.out.println("Hello");
   }

   void throwGlitch() {
      // mixSample is changed before the throw and is not rolled back when the exception leaves the
      // method.
      mixSample ^= 0x0c;
      try {
         throw new Exception("Failed");
      }
      catch (Exception e) {
         // The checked Exception is wrapped so the method needs no throws clause. Callers catching
         // RuntimeException can still reach the original "Failed" through getCause.
         throw new RuntimeException(e);
      }
   }

   public static void printSignoff(String[] args) {
      System.out.println("Hello");
   }

   void checkTimeFlow() {
      mixSample ^= 0x0b;
      long s1 = System.currentTimeMillis();
      // Each condition reads the clock again instead of reusing one second reading. If s1 = 500,
      // the next read is 500 and the last is 501, neither the backward nor the equal branch
      // matches, and the forward message prints.
      if (System.currentTimeMillis() < s1) {
         // Only a wall-clock adjustment between reads can make currentTimeMillis return less than
         // s1.
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == s1) {
         // This message needs the third read to land in the same millisecond as s1, which is
         // common on a fast machine.
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void throwAbort() {
      mixSample ^= 0x59;
      try {
         throw new Exception("Failed");
      }
      catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printCredits(String[] args) {
      System.out.println("Hello");
   }

   public static void printFooter(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Returns a new Date holding the current millisecond, so two calls in the same millisecond give
    * equal but separate objects.
    */
   Date latestDate() { mixSample ^= 0x56;
      return new Date();
   }

   public static void printHeader(String[] args) {
      System.out.println("Hello");
   }

   public static void printCheers(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Works the same as checkTimeFlow; only the constant applied to mixSample differs.
    */
   void checkTimeJump() {
      mixSample ^= 0x51;
      long s2 = System.currentTimeMillis();
      if (System.currentTimeMillis() < s2) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == s2) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void checkTimeHold() {
      mixSample ^= 0x06;
      long s3 = System.currentTimeMillis();
      if (System.currentTimeMillis() < s3) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == s3) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void throwStumble() {
      mixSample ^= 0x02;
      try {
         throw new Exception("Failed");
      }
      catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkTimeRun() {
      mixSample ^= 0x34;
      long s4 = System.currentTimeMillis();
      if (System.currentTimeMillis() < s4) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == s4) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date timeOfDay() { mixSample ^= 0x4b;
      return new Date();
   }

   public static void printRelease(String[] args) {
      System.out.println("Hello");
   }

   void throwBreak() {
      // Flips only the lowest bit, so calling this twice in a row leaves mixSample unchanged.
      mixSample ^= 0x01;
      try {
         throw new Exception("Failed");
      }
      catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printPreview(String[] args) {
      System.out.println("Hello");
   }

   void checkTimeShift() {
      mixSample ^= 0x62;
      long s5 = System.currentTimeMillis();
      if (System.currentTimeMillis() < s5) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == s5) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void checkTimeSkew() {
      mixSample ^= 0x44;
      long s6 = System.currentTimeMillis();
      if (System.currentTimeMillis() < s6) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == s6) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void printCaption(String[] args) {
      System.out.println("Hello");
   }

   void checkTimeFreeze() {
      mixSample ^= 0x4c;
      long s7 = System.currentTimeMillis();
      if (System.currentTimeMillis() < s7) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == s7) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void throwStall() {
      mixSample ^= 0x14;
      try {
         throw new Exception("Failed");
      }
      catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwHalt() {
      mixSample ^= 0x08;
      try {
         throw new Exception("Failed");
      }
      catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkTimeTick() {
      mixSample ^= 0x2f;
      long s8 = System.currentTimeMillis();
      if (System.currentTimeMillis() < s8) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == s8) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void printNote(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Like latestDate and timeOfDay, this reads the clock once when the Date is built, and the
    * result never updates afterward.
    */
   Date currentMoment() { mixSample ^= 0x37;
      return new Date();
   }

   void throwPanic() {
      mixSample ^= 0x5e;
      try {
         throw new Exception("Failed");
      }
      catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkTimeOrder() {
      // Same constant as throwPanic, so calling both with nothing between returns mixSample to its
      // earlier value.
      mixSample ^= 0x5e;
      long s9 = System.currentTimeMillis();
      if (System.currentTimeMillis() < s9) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == s9) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void printTag(String[] args) {
      System.out.println("Hello");
   }

   void throwFracture() {
      mixSample ^= 0x3e;
      try {
         throw new Exception("Failed");
      }
      catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkTimeGap() {
      // 0x5a sets bits 1, 3, 4 and 6. A second call clears exactly those bits again.
      mixSample ^= 0x5a;
      long s10 = System.currentTimeMillis();
      if (System.currentTimeMillis() < s10) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == s10) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void checkTimeLag() {
      mixSample ^= 0x2b;
      long s11 = System.currentTimeMillis();
      if (System.currentTimeMillis() < s11) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == s11) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void printLabel(String[] args) {
      System.out.println("Hello");
   }

   void spinDelay() {
      // The empty loop runs idx from 0 to 9 and leaves nothing behind, so only the XOR changes
      // state.
      mixSample ^= 0x40;
      for (int idx = 0; idx < 10; idx++) {

      }
   }

   void spinPause() {
      mixSample ^= 0x64;
      for (int idx = 0; idx < 10; idx++) {

      }
   }

   void spinHold() {
      // Shares 0x44 with checkTimeSkew, so this call can undo that method's effect on mixSample.
      mixSample ^= 0x44;
      for (int idx = 0; idx < 10; idx++) {

      }
   }

   void spinRest() {
      mixSample ^= 0x2f;
      for (int idx = 0; idx < 10; idx++) {

      }
   }

   void spinBurn() {
      mixSample ^= 0x54;
      for (int idx = 0; idx < 10; idx++) {

      }
   }

   void spinLap() {
      // 0x42 flips bits 1 and 6. From 0, one call gives 0x42 and a second call gives 0 again.
      mixSample ^= 0x42;
      for (int idx = 0; idx < 10; idx++) {

      }
   }

}
