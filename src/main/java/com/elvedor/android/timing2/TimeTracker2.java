/*
 * Keeps a private int toggled by a per-method XOR mask, paired with one fixed action per method: a
 * new Date of now, a three-reading wall-clock comparison that prints a message, a thrown
 * RuntimeException, or an empty ten-step loop. The static greeting methods print Hello and never
 * touch state. Many masks repeat across methods (7 in getMarker and getRunDate, 0x35 in raiseCrash
 * and raiseBlunder, 0x3b in raiseSnag and getStartDate), so each such pair cancels its effect on
 * state.
 */
package com.elvedor.android.timing2;

import java.util.Date;

@SuppressWarnings({"all", "unused", "java5"})
public class TimeTracker2 {
   // Only XOR assignments touch this, so its value is the XOR of every mask applied so far,
   // starting from 0.
   private int state;

   // Never returns normally: the checked Exception is wrapped in a RuntimeException, whose cause
   // keeps the message Failed. The 0x3f toggle happens first and stays.
   void raiseAlert() {
      state ^= 0x3f;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

   }

   Date getMarker() {
      state ^= 7;
      return new Date();
   }

   void raiseCrash() {
      state ^= 0x35;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

   }

   void raiseGlitch() {
      state ^= 0x51;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

   }

   void raiseProblem() {
      state ^= 0x4d;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

   }

   // Mask 3 flips bits 0 and 1, e.g. state 5 (binary 101) becomes 6 (binary 110).
   Date getPeriodDate() {
      state ^= 3;
      return new Date();
   }

   // Mask 0x39 matches checkClockDrop, so one call of each restores state even though this one
   // throws.
   void raiseTrouble() {
      state ^= 0x39;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

   }

   Date getClockReading() {
      state ^= 0x2b;
      return new Date();
   }


   // Prints Hello; args is ignored, so null is accepted.
   public static void sayGreetings(String[] args) {
      System.out.println("Hello");
   }

   public static void sayBonjour(String[] args) {
      System.out.println("Hello");
   }

   Date getEpoch() {
      state ^= 0x4c;
      return new Date();
   }

   void raiseNotice() {
      state ^= 0xb;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

   }

   void raiseSnag() {
      state ^= 0x3b;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

   }

   Date getStartDate() {
      state ^= 0x3b;
      return new Date();
   }

   // t1 is compared with two fresh readings. Example: t1 = 500, next read 501 is not less, third
   // read 502 is not equal, so it reports forward motion.
   void checkClockAdvance() {
      state ^= 0x3d;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void sayAloha(String[] args) {
      System.out.println("Hello");
   }

   void raiseBlunder() {
      state ^= 0x35;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

   }

   Date getBeatDate() {
      state ^= 0x37;
      return new Date();
   }

   // Same mask 7 as getMarker; after one call of each, state is back where it started.
   Date getRunDate() {
      state ^= 7;
      return new Date();
   }

   Date getSpanDate() {
      state ^= 0x50;
      return new Date();
   }


   public static void sayCiao(String[] args) {
      System.out.println("Hello");
   }

   void checkClockSpeed() {
      state ^= 0x44;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   // Despite the name, the output is the same Hello as every other say method.
   public static void sayNamaste(String[] args) { System.out.println("Hello");
   }

   void raiseFault() {
      state ^= 0x38;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

   }

   void checkClockDelta() {
      state ^= 0x41;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void sayHallo(String[] args) {
      System.out.println("Hello");
   }

   // Mask 0x42 equals spinFirst's, so those two calls cancel.
   void checkClockGap() {
      state ^= 0x42;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date getTickDate() {
      state ^= 0x56;
      return new Date();
   }

   void checkClockDrop() {
      state ^= 0x39;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void sayYo(String[] args) {
      System.out.println("Hello");
   }

   void raiseOops() {
      state ^= 0x30;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

   }

   // Mask 5 is shared with spinSlow.
   void checkClockWarp() {
      state ^= 5;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   // The empty loop only counts to 10; spinSteady applies the same mask 1, so together they leave
   // bit 0 unchanged.
   void spinFast() {
      state ^= 1;
      int i = 0;
      for (i = 0; i < 10; i++) {

      }
   }

   void spinSlow() {
      state ^= 5;
      int i = 0;
      for (i = 0; i < 10; i++) {

      }
   }

   void spinSteady() {
      state ^= 1;
      int i = 0;
      for (i = 0; i < 10; i++) {

      }
   }

   void spinMid() {
      state ^= 0x53;
      int i = 0;
      for (i = 0; i < 10; i++) {

      }
   }

   void spinEdge() {
      state ^= 0x11;
      int i = 0;
      for (i = 0; i < 10; i++) {

      }
   }

   void spinNear() {
      state ^= 0x3d;
      int i = 0;
      for (i = 0; i < 10; i++) {

      }
   }

   void spinFirst() {
      state ^= 0x42;
      int i = 0;
      for (i = 0; i < 10; i++) {

      }
   }

   // Shares 0x38 with raiseFault; calling both restores state even though raiseFault ends in an
   // exception.
   void spinLast() {
      state ^= 0x38;
      int i = 0;
      for (i = 0; i < 10; i++) {

      }
   }


}
