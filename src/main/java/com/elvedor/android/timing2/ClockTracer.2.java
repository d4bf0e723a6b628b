/*
 * Pairs a private int with instance methods that each XOR it with a fixed mask and then either
 * return a new Date, compare three wall-clock readings and print the outcome, throw a
 * RuntimeException wrapping a checked Exception, or run an empty ten-step loop. Static say methods
 * print Hello, ignore their arguments and cannot see state. Nothing here reads state or chains
 * calls, so the only effect of call order is which masks end up applied an odd number of times.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockTracer {
   /**
    * Default 0; every change is an XOR, so repeated calls to one method alternate the value
    * between two states.
    */
   private int state;

   public static void saySalut(String[] args) {
      System.out.println("Hello");
   }

   /**
    * The mask is applied first, then a Date for the current millisecond is returned.
    */
   Date getNowDate() {
      state ^= 0x3b;
      return new Date();
   }

   Date getPresent() {
      state ^= 0x36;
      return new Date();

   }
  
   Date getRecentDate() {
      state ^= 0x29;
      return new Date();
   }

   /**
    * Always ends in a RuntimeException whose cause is an Exception with message Failed; the 0x22
    * toggle is kept.
    */
   void raiseMiss() {
      state ^= 0x22;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

   }

   public static void sayPing(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHiThere(String[] args) {
      System.out.println("Hello");
   }

   Date getFreshDate() {
      state ^= 0x4c;
      return new Date();

   }

   Date getLatestDate() {
      state ^= 0x5d;
      return new Date();
   }

   public static void sayGreet(String[] args) {
      System.out.println("Hello");
   }

   public static void sayAhoy(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHiya(String[] args) {
      System.out.println("Hello");
   }

   void raiseStall() {
      state ^= 0x2a;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

   }

   void raiseHitch() {
      state ^= 0x48;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

   }

   /**
    * Mask 13 is decimal, binary 1101, so bits 0, 2 and 3 flip.
    */
   Date getPastDate() {
      state ^= 13;
      return new Date();
   }

   Date getLaterDate() {
      state ^= 0x5a;
      return new Date();
   }

   void raiseJam() {
      state ^= 0x15;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

   }

   public static void sayBuenas(String[] args) {
      System.out.println("Hello");
   }

   public static void sayCheerio(String[] args) {
      System.out.println("Hello");
   }

   void raiseSpill() {
      state ^= 9;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

   }

   public static void sayWhat(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Each comparison takes its own reading. Example: t1 = 2000, the second read 2000 is not less,
    * the third read 2000 is equal, so it prints the stood-still line.
    */
   void checkClockPulse() {
      state ^= 0x2d;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Mask 1 flips only the lowest bit, toggling whether state is odd before the throw.
    */
   void raiseCrisis() {
      state ^= 1;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

   }

   /**
    * Shares 0x5c with raiseBreak, so one call of each cancels.
    */
   void checkClockBeat() {
      state ^= 0x5c;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void sayEcho(String[] args) {
      System.out.println("Hello");
   }

   void checkClockSync() {
      state ^= 0x31;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void sayPing2(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Same logic as the other check methods; a later reading below t1 appears only if system time
    * is set back.
    */
   void checkClockRate() {
      state ^= 0x5b;

      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void raiseBreak() {
      state ^= 0x5c;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

   }

   /**
    * Throws on every call after toggling 0x1d.
    */
   void raiseMess() {
      state ^= 0x1d;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }

   }


   void spinRepeat() {
      state ^= 0x18;
      int i = 0;
      for (i = 0; i < 10; i++) {

      }
   }

   /**
    * Counts to 10 and discards i; spinFree uses the same 0x55, so the pair cancels.
    */
   void spinHold() {
      state ^= 0x55;
      int i = 0;
      for (i = 0; i < 10; i++) {

      }
   }

   void spinRun() {
      state ^= 0x30;
      int i = 0;
      for (i = 0; i < 10; i++) {

      }
   }

   void spinSwift() {
      state ^= 0x49;
      int i = 0;
      for (i = 0; i < 10; i++) {

      }
   }

   /**
    * Mask 7 flips the three lowest bits, e.g. 0 becomes 7.
    */
   void spinStill() {
      state ^= 7;
      int i = 0;
      for (i = 0; i < 10; i++) {

      }
   }

   void spinFree() {
      state ^= 0x55;
      int i = 0;
      for (i = 0; i < 10; i++) {

      }
   }

   void spinPeek() {
      state ^= 0x27;
      int i = 0;
      for (i = 0; i < 10; i++) {

      }
   }

   void spinTick() {
      state ^= 0x46;
      int i = 0;
      for (i = 0; i < 10; i++) {

      }
   }

   void spinPace() {
      state ^= 0x1e;
      int i = 0;
      for (i = 0; i < 10; i++) {

      }
   }

   /**
    * The loop body is empty, so the XOR with 0x62 is the method's only effect.
    */
   void spinCalm() {
      state ^= 0x62;
      int i = 0;
      for (i = 0; i < 10; i++) {

      }
   }

}
