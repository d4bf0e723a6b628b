/*
 * Holds instance methods that each first flip bits of the private mixState field with XOR and then
 * do one fixed action. That action is one of four: throw a wrapped exception, return a fresh Date,
 * read the clock twice and print how the readings compare, or run an empty ten-pass loop. Static
 * methods that print "Hello" sit beside them and touch no state. mixState is the only state the
 * instance methods share, and no method needs another to have run first.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class NoiseTasks2 {
   /**
    * Starts at 0 like any int field, and each method XORs in its own constant. XOR undoes itself,
    * so calling one method twice restores the earlier value: 0 ^ 63 = 63, then 63 ^ 63 = 0.
    * Because XOR is also order-independent, the final value depends only on which methods ran an
    * odd number of times.
    */
   private int mixState;

   void raiseWrappedFailure() {
      // The XOR runs before the throw, so the change to mixState stays even though this method
      // never returns normally.
      this.mixState ^= 63;

      try {
         // The checked Exception is caught at once and rethrown as an unchecked RuntimeException
         // with it as the cause, so no throws clause is needed. The wrapper's message becomes
         // "java.lang.Exception: Failed", and every call ends this way.
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void forceFailureWrap() {
      this.mixState ^= 4;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwChainedError() {
      this.mixState ^= 48;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void triggerWrappedError() {
      this.mixState ^= 12;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * args is never read, so a null or empty array works the same. The text goes to System.out.
    */
   public static void printGreeting(String[] args) {
      System.out.println("Hello");
   }

   Date currentStamp() {
      this.mixState ^= 10;
      // Each call returns a new, mutable Date set to the current time in milliseconds, so changing
      // one returned value does not affect later calls.
      return new Date();
   }

   public static void showWelcome(String[] args) {
      System.out.println("Hello");
   }

   Date takeThingsDate() {
      this.mixState ^= 13;
      return new Date();
   }

   public static void sayHello(String[] args) {
      System.out.println("Hello");
   }

   Date captureDate() {
      this.mixState ^= 23;
      return new Date();
   }

   Date readClockDate() {
      this.mixState ^= 88;
      return new Date();
   }

   Date stampNow() {
      this.mixState ^= 45;
      return new Date();
   }

   void checkClockOrder() {
      this.mixState ^= 59;
      long start = System.currentTimeMillis();
      // The clock is read again for each comparison, so the equality test uses a newer reading
      // than this one. With start 1000, a read of 1000 fails this test, then a read of 1001 fails
      // equality, and the forward message prints.
      if(System.currentTimeMillis() < start) {
         // currentTimeMillis follows the wall clock, so this branch can run only if the system
         // time is set back between reads.
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void escalateFailure() {
      this.mixState ^= 1;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void greetWorld(String[] args) {
      System.out.println("Hello");
   }

   void signalWrappedFault() {
      this.mixState ^= 18;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void abortWithRuntime() {
      this.mixState ^= 40;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void failWithRuntime() {
      this.mixState ^= 75;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date currentDateValue() {
      this.mixState ^= 68;
      return new Date();
   }

   void verifyClockDrift() {
      this.mixState ^= 31;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   Date spawnDate() {
      this.mixState ^= 48;
      return new Date();
   }

   Date generateDate() {
      this.mixState ^= 92;
      return new Date();
   }

   void inspectClockFlow() {
      this.mixState ^= 21;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   Date nowDate() {
      this.mixState ^= 57;
      return new Date();
   }

   void logClockSeries() {
      this.mixState ^= 27;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public static void announceHello(String[] args) {
      System.out.println("Hello");
   }

   Date grabTimestamp() {
      this.mixState ^= 37;
      return new Date();
   }

   void testClockMonotonic() {
      this.mixState ^= 85;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public static void sayGreeting(String[] args) {
      System.out.println("Hello");
   }

   public static void displayHello(String[] args) {
      System.out.println("Hello");
   }

   Date issueDate() {
      this.mixState ^= 59;
      return new Date();
   }

   void pauseBriefly() {
      this.mixState ^= 79;

      // The body is empty, so only the loop counter changes. The method always ends after ten
      // passes, having changed mixState exactly once.
      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void runDelay() {
      this.mixState ^= 91;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void spinLoop() {
      this.mixState ^= 85;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void busyWaitCycle() {
      this.mixState ^= 88;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void spinShort() {
      this.mixState ^= 73;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void stallLoop() {
      this.mixState ^= 5;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void burnCycles() {
      this.mixState ^= 43;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void waitRound() {
      this.mixState ^= 64;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void holdSpin() {
      this.mixState ^= 2;

      for(int i = 0; i < 10; ++i) {
         // XOR with 2 flips only bit 1, for example 5 ^ 2 = 7 and 7 ^ 2 = 5, leaving every other
         // bit of mixState as it was.
         ;
      }

   }
}
