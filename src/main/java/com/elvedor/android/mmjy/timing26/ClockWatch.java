/*
 * Bundles instance methods that flip bits of a private int by XOR and then do one task: return a
 * new Date, print the result of comparing repeated System.currentTimeMillis readings, throw an
 * unchecked exception wrapping a checked one, or loop ten times over an empty body. Alongside them
 * sit static methods that only print "Hello". Masks are fixed per method and XOR is
 * order-independent, so any sequence of calls leaves state equal to the XOR of the masks applied
 * an odd number of times.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockWatch {
   /**
    * Mask 6 is used by checkWatchClock, failWatch and failWatchFast; applying it three times from
    * 0 gives 6, then 0, then 6 again.
    */
   private int state;

   /**
    * Cannot return normally; the RuntimeException it throws carries the original Exception as its
    * cause.
    */
   void throwWatch() {
      state ^= 0xE;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Each call returns its own new Date for the moment of construction, after XORing 0x1E into
    * state.
    */
   Date watchNow() {
      state ^= 0x1E;
      return new Date();
   }

   Date watchTime() {
      state ^= 0x3B;
      return new Date();
   }

   /**
    * Reads the clock up to three times. The "stood still" line prints only when the second read is
    * not below the baseline and the third read equals it exactly.
    */
   void checkWatchClock() {
      state ^= 6;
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
    * Static and ignores args; it prints "Hello" and leaves every instance's state alone.
    */
   public static void showWatchHello(String[] args) {
      System.out.println("Hello");
   }

   public static void printWatchHello(String[] args) {
      System.out.println("Hello");
   }

   Date currentWatchTime() {
      state ^= 0x5E;
      return new Date();
   }

   void raiseWatch() {
      state ^= 0x5E;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void displayWatchHello(String[] args) {
      System.out.println("Hello");
   }

   void compareWatch() {
      state ^= 0x18;
      long currentTimeMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < currentTimeMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == currentTimeMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date watchStamp() {
      state ^= 0x10;
      return new Date();
   }

   Date watchInstant() {
      state ^= 0x21;
      return new Date();
   }

   public static void greetWatch(String[] args) {
      System.out.println("Hello");
   }

   void throwWatchFault() {
      state ^= 0xD;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void failWatch() {
      state ^= 6;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date readWatch() {
      state ^= 0x18;
      return new Date();
   }

   Date watchMoment() {
      state ^= 0xD;
      return new Date();
   }

   /**
    * The XOR with 0x53 takes effect before the throw and is not undone when the exception
    * propagates.
    */
   void crashWatch() {
      state ^= 0x53;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Shares mask 0x38 with verifyWatch, so calling both restores state while printing two
    * independent clock comparisons.
    */
   void verifyWatchOrder() {
      state ^= 0x38;
      long currentTimeMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < currentTimeMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == currentTimeMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date dateWatch() {
      state ^= 0x3C;
      return new Date();
   }

   Date watchDate() {
      state ^= 5;
      return new Date();
   }

   public static void sayWatch(String[] args) {
      System.out.println("Hello");
   }

   void throwWatchError() {
      state ^= 0x58;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void raiseWatchError() {
      state ^= 0x44;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date watchClock() {
      state ^= 7;
      return new Date();
   }

   Date probeWatch() {
      state ^= 0x1F;
      return new Date();
   }

   void failWatchFast() {
      state ^= 6;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void abortWatch() {
      state ^= 0x1D;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printNotice(String[] args) {
      System.out.println("Hello");
   }

   Date watchValue() {
      state ^= 0x2C;
      return new Date();
   }

   public static void sayNotice(String[] args) {
      System.out.println("Hello");
   }

   Date watchReading() {
      state ^= 0x56;
      return new Date();
   }

   void verifyWatch() {
      state ^= 0x38;
      long currentTimeMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < currentTimeMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == currentTimeMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void watchSpin() {
      state ^= 0x49;
      for(int i = 0; i < 10; i++)
         ;
   }

   void spinWatchLoop() {
      state ^= 0x26;
      for(int i = 0; i < 10; i++)
         ;
   }

   /**
    * Mask 0xD is also used by watchBlank, watchMoment and throwWatchFault, so any two of these
    * together cancel in state.
    */
   void watchPause() {
      state ^= 0xD;
      for(int i = 0; i < 10; i++)
         ;
   }

   void watchBlank() {
      state ^= 0xD;
      for(int i = 0; i < 10; i++)
         ;
   }

   void watchNoop() {
      state ^= 0x52;
      for(int i = 0; i < 10; i++)
         ;
   }

   void watchQuiet() {
      state ^= 0x25;
      for(int i = 0; i < 10; i++)
         ;
   }

   /**
    * Final empty loop; only the XOR with 0x43 lasts.
    */
   void watchWait() {
      state ^= 0x43;
      for(int i = 0; i < 10; i++)
         ;
   }

}
