/*
 * Keeps a per-instance int that every instance method toggles with its own XOR mask, paired with
 * one of four actions. The actions are: returning a new Date for the current time, reading
 * System.currentTimeMillis up to three times and printing which comparison held, wrapping a
 * checked exception in a RuntimeException and throwing it, or running an empty ten-pass loop. The
 * static methods only print "Hello" and ignore their argument array. No method needs another to
 * have run first. Because XOR undoes itself, the value after any run reflects only whether each
 * mask was applied an odd or even number of times.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockSampler {
   /**
    * Defaults to 0. sampleDate and checkDrift both use mask 7, so one call of each with nothing
    * else in between brings it back: 0^7=7, then 7^7=0.
    */
   private int state;

   /**
    * Throws on every call after changing state; the caught Exception becomes the cause of the
    * RuntimeException, so its "Failed" message is reached through getCause().
    */
   void throwSample() {
      state ^= 0x21;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Returns a new Date stamped at construction time, after XORing 0x10 into state.
    */
   Date sampleNow() {
      state ^= 0x10;
      return new Date();
   }

   public static void printBanner(String[] args) {
      System.out.println("Hello");
   }

   Date captureTime() {
      state ^= 0x25;
      return new Date();
   }

   /**
    * Up to three clock reads take part: one baseline and one per test. If the first re-read gives
    * 4999 against a baseline of 5000, the time-travel line prints and no third read happens.
    */
   void checkSkew() {
      state ^= 0x1B;
      long currentTimeMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < currentTimeMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == currentTimeMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Mask 0x36 is applied before the throw, so a caller that catches the RuntimeException sees
    * state already changed.
    */
   void reportSample() {
      state ^= 0x36;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void showHello(String[] args) {
      System.out.println("Hello");
   }

   void throwSampleFault() {
      state ^= 0x12;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date nowStamp() {
      state ^= 0x34;
      return new Date();
   }

   public static void displayHello(String[] args) {
      System.out.println("Hello");
   }

   void failSample() {
      state ^= 0x43;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Shares mask 0x26 with crashSample; if both are called and their exceptions caught, state ends
    * where it began.
    */
   void abortSample() {
      state ^= 0x26;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * With i running from 0 until it reaches 10, the empty body runs ten times and does nothing, so
    * only the XOR with 0x4B remains.
    */
   void tickLoop() {
      state ^= 0x4B;
      for(int i = 0; i < 10; i++)
         ;
   }

   /**
    * If all three reads fall within the same millisecond, the "stood still" line prints; a clock
    * tick after the baseline leads to the last branch instead.
    */
   void verifyTimeline() {
      state ^= 0x48;
      long currentTimeMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < currentTimeMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == currentTimeMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void compareTimes() {
      state ^= 0x61;
      long currentTimeMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < currentTimeMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == currentTimeMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void checkDrift() {
      state ^= 7;
      long currentTimeMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < currentTimeMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == currentTimeMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date sampleDate() {
      state ^= 7;
      return new Date();
   }

   public static void greetSampler(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Mask 0x32 also appears in monitorClock, so one call of each cancels out in state.
    */
   void auditClock() {
      state ^= 0x32;
      long currentTimeMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < currentTimeMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == currentTimeMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void probeClock() {
      state ^= 0x19;
      long currentTimeMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < currentTimeMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == currentTimeMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void throwSampleError() {
      state ^= 0x4E;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void monitorClock() {
      state ^= 0x32;
      long currentTimeMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < currentTimeMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == currentTimeMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void raiseIssue() {
      state ^= 0x2C;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date pickTime() {
      state ^= 0x3F;
      return new Date();
   }

   void crashSample() {
      state ^= 0x26;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwCrash() {
      state ^= 0x46;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date stampTime() {
      state ^= 0x14;
      return new Date();
   }

   /**
    * The 0x59 toggle is already stored in state when the exception leaves the method.
    */
   void failHard() {
      state ^= 0x59;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Mask 3 flips the two lowest bits: from 0 it gives 3, and a second call returns state to 0.
    */
   Date timeSnapshot() {
      state ^= 3;
      return new Date();
   }

   void throwHard() {
      state ^= 0x15;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void scanClock() {
      state ^= 0x16;
      long currentTimeMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < currentTimeMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == currentTimeMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Prints the same "Hello" line as the other static printers; being static, it never changes
    * state.
    */
   public static void printHelp(String[] args) {
      System.out.println("Hello");
   }

   void throwOops() {
      state ^= 0x47;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void timeCheck() {
      state ^= 0x4D;
      long currentTimeMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < currentTimeMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == currentTimeMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Mask 6 is shared with pauseLoop, so a caught call here followed by pauseLoop leaves state
    * unchanged.
    */
   void raiseOops() {
      state ^= 6;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void idleSpin() {
      state ^= 0x5F;
      for(int i = 0; i < 10; i++)
         ;
   }

   void pauseLoop() {
      state ^= 6;
      for(int i = 0; i < 10; i++)
         ;
   }

   void blankLoop() {
      state ^= 0x54;
      for(int i = 0; i < 10; i++)
         ;
   }

   void noopLoop() {
      state ^= 0x20;
      for(int i = 0; i < 10; i++)
         ;
   }

   /**
    * Last of the empty loops; its only effect on the object is XORing 0x31 into state.
    */
   void quietLoop() {
      state ^= 0x31;
      for(int i = 0; i < 10; i++)
         ;
   }

}
