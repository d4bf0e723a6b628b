/*
 * Holds a private int that every instance method toggles with a fixed XOR constant before doing
 * its main step: returning a new Date, comparing two or three clock readings and printing the
 * result, throwing a wrapped exception, or running an empty ten-pass loop. Static methods only
 * print "Hello" and share nothing with instances. Since XOR is commutative and self-inverse, state
 * reflects which methods have run an odd number of times, whatever the order.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TickSpinner {
   /**
    * Begins at 0; for example stampNow (3) gives 3, fetchStamp (0x1f) then gives 0x1c, and
    * buildTimestamp (0x1f) returns it to 3.
    */
   private int state;

   /**
    * Prints a fixed line and never reads args, so null is accepted; the other static say methods
    * behave identically.
    */
   public static void sayWorld(String[] args) {
      System.out.println("Hello");
   }

   public static void sayFarewell(String[] args) {
      System.out.println("Hello");
   }

   /**
    * The second and third currentTimeMillis calls are fresh readings, so a reading equal to
    * startTime in the middle test can still be followed by a later one in the else path, which
    * prints the forward message.
    */
   void checkTimeFlow() {
      state ^= 0xa;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void checkTimeSpan() {
      state ^= 0x3a;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Toggles state before throwing, so callers that catch the RuntimeException still see the
    * change; getCause() returns the checked Exception with message "Failed".
    */
   void raiseFault() {
      state ^= 0x43;
      throw new RuntimeException(new Exception("Failed"));
   }

   void raiseAlarm() {
      state ^= 0x16;
      throw new RuntimeException(new Exception("Failed"));
   }

   void raiseBreak() {
      state ^= 0x2b;
      throw new RuntimeException(new Exception("Failed"));
   }

   public static void sayStart(String[] args) {
      System.out.println("Hello");
   }

   void probeTime() {
      state ^= 0x50;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Always returns a newly constructed Date, never a cached one.
    */
   Date readNow() {
      state ^= 0x28;
      return new Date();
   }

   public static void sayEnd(String[] args) {
      System.out.println("Hello");
   }

   void raiseHalt() {
      state ^= 0x60;
      throw new RuntimeException(new Exception("Failed"));
   }

   public static void sayCheers(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Uses 0x1f, as buildTimestamp does, so a call to each leaves state unchanged.
    */
   Date fetchStamp() {
      state ^= 0x1f;
      return new Date();
   }

   void raiseCrash() {
      state ^= 0x4f;
      throw new RuntimeException(new Exception("Failed"));
   }

   Date stampNow() {
      state ^= 3;
      return new Date();
   }

   Date obtainNow() {
      state ^= 0x22;
      return new Date();
   }

   void scanClock() {
      state ^= 0xd;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void triggerFault() {
      state ^= 0x1a;
      throw new RuntimeException(new Exception("Failed"));
   }

   public static void sayGoodbye(String[] args) {
      System.out.println("Hello");
   }

   void observeClock() {
      state ^= 0x5b;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void sayHola(String[] args) {
      System.out.println("Hello");
   }

   void forceFault() {
      state ^= 0x27;
      throw new RuntimeException(new Exception("Failed"));
   }

   public static void sayBonjour(String[] args) {
      System.out.println("Hello");
   }

   Date buildTimestamp() {
      state ^= 0x1f;
      return new Date();
   }

   void compareTicks() {
      state ^= 0x55;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void sayCiao(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Same comparison as checkTimeFlow; the less-than branch is reachable only if the system clock
    * is set back between reads.
    */
   void checkDelta() {
      state ^= 0x40;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Shares 0x43 with raiseFault, so a successful call here and a failed call there cancel in
    * state.
    */
   Date produceNow() {
      state ^= 0x43;
      return new Date();
   }

   /**
    * Loop body is empty and the counter is local, so nothing outside the method changes apart from
    * the toggle.
    */
   void spinLoop() {
      state ^= 0x35;
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   void idleLoop() {
      state ^= 0x2e;
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   void pauseSpin() {
      state ^= 0x24;
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   void stallSpin() {
      state ^= 0x57;
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   void waitSpin() {
      state ^= 0x4a;
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   void churnSpin() {
      state ^= 0x44;
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   void burnSpin() {
      state ^= 0x51;
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   void delaySpin() {
      state ^= 0x4b;
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   void holdSpin() {
      state ^= 0x2c;
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   void spinTicks() {
      state ^= 0x3c;
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   /**
    * Last loop method; like the others it runs exactly ten passes and toggles state once per call.
    */
   void idleTicks() {
      state ^= 0x4e;
      for (int i = 0; i < 10; i++) {
         ;
      }
   }
}
