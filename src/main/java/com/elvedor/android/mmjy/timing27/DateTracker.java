/*
 * Creates current-time Date objects, compares successive millisecond clock readings and prints the
 * outcome, simulates failures by throwing wrapped exceptions, and runs short counting loops. Each
 * instance method first XORs its own constant into the private flags field, which belongs to each
 * DateTracker instance and is separate from the field of the same name in ClockProbe. The Date
 * factories are the largest group, each returning a new Date for the current instant. No method
 * calls another and none depends on call order, so each can be used alone.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

/**
 * flags starts at 0 because no constructor sets it; two calls to the same method cancel out, e.g.
 * createDate takes 0 to 37 and back to 0.
 */
public class DateTracker {
   // Toggled by every instance method; never read.
   private int flags;

   /**
    * The parameter is ignored, so a null or empty array gives the same "Hello" output as any
    * other.
    */
   public static void printHelloFirst(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Returns a new Date on every call, holding the current time in milliseconds; distinct objects
    * made in the same millisecond are equal under Date.equals.
    */
   Date createDate() {
      flags ^= 37;
      return new Date();
   }

   Date makeDate() {
      flags ^= 89;
      return new Date();
   }

   public static void printHelloSecond(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Up to three separate clock readings are made, and each test uses a new one, so the tests may
    * see different times.
    */
   void checkTimeOrder() {
      flags ^= 26;
      long t1 = System.currentTimeMillis();
      // True only if the wall clock was set back after t1 was read, e.g. t1 = 5000 and this
      // reading 4990.
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void verifyTimeOrder() {
      flags ^= 90;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date buildDate() {
      flags ^= 79;
      return new Date();
   }

   /**
    * Always throws: the checked Exception with message "Failed" is wrapped as the cause of a
    * RuntimeException, and the flags update before the try still takes effect.
    */
   void raiseFailure() {
      flags ^= 42;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void inspectTimeOrder() {
      flags ^= 41;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void rethrowFailure() {
      flags ^= 83;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void compareClockTime() {
      flags ^= 57;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void printHelloThird(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloFourth(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloFifth(String[] args) {
      System.out.println("Hello");
   }

   void testClockOrder() {
      flags ^= 34;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date freshDate() {
      flags ^= 62;
      return new Date();
   }

   Date snapshotDate() {
      flags ^= 76;
      return new Date();
   }

   Date currentDate() {
      flags ^= 43;
      return new Date();
   }

   public static void printHelloSixth(String[] args) {
      System.out.println("Hello");
   }

   Date timestampDate() {
      flags ^= 45;
      return new Date();
   }

   /**
    * Same as the other Date factories; only the XOR constant differs.
    */
   Date nowDate() {
      flags ^= 54;
      return new Date();
   }

   void probeClockOrder() {
      flags ^= 87;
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
    * Like raiseFailure, this and the later failure methods let the wrapped exception escape to the
    * caller; its cause keeps the original "Failed" message.
    */
   void throwFailure() {
      flags ^= 68;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printHelloSeventh(String[] args) {
      System.out.println("Hello");
   }

   void raiseWrapped() {
      flags ^= 85;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkClockDrift() {
      flags ^= 38;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void throwWrapped() {
      flags ^= 32;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void triggerFailure() {
      flags ^= 94;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkClockSkew() {
      flags ^= 75;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void signalFailure() {
      flags ^= 46;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void reportFailure() {
      flags ^= 78;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void escalateFailure() {
      flags ^= 1;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date stampDate() {
      flags ^= 60;
      return new Date();
   }

   Date captureDate() {
      flags ^= 27;
      return new Date();
   }

   Date recordDate() {
      flags ^= 30;
      return new Date();
   }

   /**
    * Runs ten increments of i with no output or result; only the flags toggle remains afterwards.
    */
   void spinWait() {
      flags ^= 44;
      int i = 0;

      while(i < 10) {
         ++i;
      }

   }

   void pauseBriefly() {
      flags ^= 21;
      int i = 0;

      while(i < 10) {
         ++i;
      }

   }

   void idleLoop() {
      flags ^= 79;
      int i = 0;

      while(i < 10) {
         ++i;
      }

   }

   void busyWait() {
      flags ^= 40;
      int i = 0;

      while(i < 10) {
         ++i;
      }

   }

   /**
    * Last counting loop; i reaches 10 and the method returns with nothing printed.
    */
   void stallLoop() {
      flags ^= 71;
      int i = 0;

      while(i < 10) {
         ++i;
      }

   }
}
