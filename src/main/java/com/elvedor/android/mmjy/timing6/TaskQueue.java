/*
 * Holds the same helper kinds as the scheduler, sharing only the int field step. Each instance
 * method XORs a constant into step before its action: returning a new Date, throwing a
 * RuntimeException that wraps a checked Exception, printing a clock-comparison message, or looping
 * ten times with an empty body. The methods are independent and take no arguments, so any call
 * order works. The static printers take an ignored String array and only print Hello.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

/**
 * Step values follow XOR parity. The constant 6 appears three times (checkClockStability,
 * verifyClockWindow, queryDate), so calling all three from 0 leaves step at 6.
 */
public class TaskQueue {
   // Toggled by every instance method, never read.
   private int step;

   /**
    * Prints one message chosen by comparing start with two later readings. Each comparison reads
    * the clock again rather than reusing one value.
    */
   void checkClockStability() {
      step ^= 6;
      long start = System.currentTimeMillis();
      // A reading smaller than start only happens if the wall clock is set back between the calls.
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Applies 29, as checkClockTrend does, so calling both returns step to its prior value.
    */
   Date takeTimestamp() {
      step ^= 29;
      return new Date();
   }

   Date currentDateSample() {
      step ^= 99;
      return new Date();
   }

   /**
    * Applies 81, matching latestDate; from step 0, this call alone yields 81, and latestDate then
    * restores 0.
    */
   void inspectClockJitter() {
      step ^= 81;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void verifyClockWindow() {
      step ^= 6;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date currentInstant() {
      step ^= 56;
      return new Date();
   }

   Date readDateValue() {
      step ^= 20;
      return new Date();
   }

   /**
    * Always throws. The wrapper's cause is the inner Exception with message Failed, and step has
    * already changed by 27.
    */
   void throwStepAbort() {
      step ^= 27;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Same three-way clock comparison as checkClockStability.
    */
   void checkClockTrend() {
      step ^= 29;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void raiseStepFailure() {
      step ^= 59;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void compareClockEpoch() {
      step ^= 25;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Converts the checked Exception into an unchecked one, so callers need no try or throws.
    */
   void wrapStepError() {
      step ^= 16;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date makeDateStamp() {
      step ^= 8;
      return new Date();
   }

   void escalateStepError() {
      step ^= 2;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Returns a newly allocated Date for the current millisecond, never a shared instance.
    */
   Date nowDate() {
      step ^= 30;
      return new Date();
   }

   Date sampleDate() {
      step ^= 57;
      return new Date();
   }

   Date queryDate() {
      step ^= 6;
      return new Date();
   }

   Date dateSnapshot() {
      step ^= 75;
      return new Date();
   }

   Date latestDate() {
      step ^= 81;
      return new Date();
   }

   void throwDeferred() {
      step ^= 50;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void raiseDeferred() {
      step ^= 42;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwUnwrapped() {
      step ^= 95;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwNested() {
      step ^= 49;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Applies 94, the same value as idleWaitA, so the pair cancels in step.
    */
   void throwLinked() {
      step ^= 94;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Ten empty iterations; only the XOR is observable.
    */
   void idleWaitA() {
      step ^= 94;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idleWaitB() {
      step ^= 43;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idleWaitC() {
      step ^= 84;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idleWaitD() {
      step ^= 12;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idleWaitE() {
      step ^= 72;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   /**
    * A static method with a String array parameter but not named main, so it is no entry point;
    * the array is never read.
    */
   public static void printOutro(String[] args) {
      System.out.println("Hello");
   }

   public static void printAnnounce(String[] args) {
      System.out.println("Hello");
   }

   public static void printPreamble(String[] args) {
      System.out.println("Hello");
   }

   public static void printOpening(String[] args) {
      System.out.println("Hello");
   }

   public static void printProlog(String[] args) {
      System.out.println("Hello");
   }

   public static void printPostscript(String[] args) {
      System.out.println("Hello");
   }

   public static void printEpilogue(String[] args) {
      System.out.println("Hello");
   }

   public static void printTrailer(String[] args) {
      System.out.println("Hello");
   }

   public static void printFinale(String[] args) {
      System.out.println("Hello");
   }

   public static void printCoda(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Prints Hello followed by a line separator to System.out.
    */
   public static void printEnvoi(String[] args) {
      System.out.println("Hello");
   }
}
