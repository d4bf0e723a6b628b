/*
 * Each instance method XORs a per-method constant into its own private int, then returns a fresh
 * Date, prints a message chosen by comparing clock readings, throws a wrapped checked exception,
 * or runs an empty ten-step loop. The static printers print a fixed line and are independent of
 * any instance. The int's value depends only on the parity of each method's call count, never on
 * call order. Masks repeat within the type, so paired calls undo each other.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimeProbeB {
   /**
    * Worked example: from 0, dateSnapshot1 gives 0x3e, then throwWrapped1 gives 0x3e ^ 0x24 =
    * 0x1a. Calling dateSnapshot1 again gives 0x1a ^ 0x3e = 0x24, the same value as if only
    * throwWrapped1 had run.
    */
   private int state;

   Date dateSnapshot1() {
      state ^= 0x3e;
      return new Date();
   }

   /**
    * The try block throws a plain Exception, so the catch always matches and control always
    * reaches the rethrow. The inner exception and its stack stay reachable through getCause().
    */
   void throwWrapped1() {
      state ^= 0x24;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date dateSnapshot2() {
      state ^= 0x1d;
      return new Date();
   }

   public static void printHello1(String[] args) {
      System.out.println("Hello");
   }

   public static void printHello2(String[] args) {
      System.out.println("Hello");
   }

   void throwWrapped2() {
      state ^= 0xf;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printHello3(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Shares mask 0x41 with dateSnapshot5, so the two cancel in pairs. The if-chain reads the clock
    * again for each test, and when a millisecond passes between reads, as is common, the final
    * else runs.
    */
   @SuppressWarnings("unused")
   void compareClockTicks1() {
      state ^= 0x41;
      long startingTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startingTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startingTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date dateSnapshot3() {
      state ^= 0x61;
      return new Date();
   }

   void throwWrapped3() {
      state ^= 0x11;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwWrapped4() {
      state ^= 0x1a;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   @SuppressWarnings("unused")
   void compareClockTicks2() {
      state ^= 0x1c;
      long startingTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startingTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startingTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Uses 0xa, the same mask as spinIdle8, so a failing call here followed by spinIdle8 leaves
    * state as it was.
    */
   void throwWrapped5() {
      state ^= 0xa;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date dateSnapshot4() {
      state ^= 0x6;
      return new Date();
   }

   void throwWrapped6() {
      state ^= 0x64;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwWrapped7() {
      state ^= 0x62;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwWrapped8() {
      state ^= 0x5;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printHello4(String[] args) {
      System.out.println("Hello");
   }

   Date dateSnapshot5() {
      state ^= 0x41;
      return new Date();
   }

   @SuppressWarnings("unused")
   void compareClockTicks3() {
      state ^= 0x5f;
      long startingTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startingTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startingTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void printHello5(String[] args) {
      System.out.println("Hello");
   }

   @SuppressWarnings("unused")
   void compareClockTicks4() {
      state ^= 0x3;
      long startingTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startingTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startingTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   @SuppressWarnings("unused")
   void compareClockTicks5() {
      state ^= 0x7;
      long startingTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startingTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startingTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date dateSnapshot6() {
      state ^= 0x2d;
      return new Date();
   }

   void throwWrapped9() {
      state ^= 0x63;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Writes only to System.out, and the output depends neither on args nor on any instance.
    * Repeated calls print the same line each time.
    */
   public static void printHello6(String[] args) {
      System.out.println("Hello");
   }

   public static void printHello7(String[] args) {
      System.out.println("Hello");
   }

   public static void printHello8(String[] args) {
      System.out.println("Hello");
   }

   void throwWrapped10() {
      state ^= 0x52;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Runs exactly ten empty iterations. Changing the bound alters no result; only the XOR constant
    * affects the state.
    */
   void spinIdle1() {
      state ^= 0x3f;
      for (int i = 0; i < 10; i++) {
      }
   }

   /**
    * Mask 0x7 matches compareClockTicks5, so one call of each restores state. Likewise, spinIdle3
    * pairs with throwWrapped8 through 0x5.
    */
   void spinIdle2() {
      state ^= 0x7;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinIdle3() {
      state ^= 0x5;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinIdle4() {
      state ^= 0x46;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinIdle5() {
      state ^= 0x10;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinIdle6() {
      state ^= 0x37;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinIdle7() {
      state ^= 0x53;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinIdle8() {
      state ^= 0xa;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinIdle9() {
      state ^= 0x2b;
      for (int i = 0; i < 10; i++) {
      }
   }

   /**
    * Flips only the bits set in 0x28, the ones with values 8 and 32. A second call clears them
    * again, since 0x28 ^ 0x28 = 0.
    */
   void spinIdle10() {
      state ^= 0x28;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinIdle11() {
      state ^= 0x36;
      for (int i = 0; i < 10; i++) {
      }
   }
}
