/*
 * Each instance method first flips bits of the shared mixState field with an XOR and then does one
 * small action. The actions are: sample the wall clock and print how the readings compare, return
 * a fresh Date, throw a checked exception wrapped in a RuntimeException, or run an empty ten-step
 * loop. The static methods only print a fixed line and touch no state. No method calls another, so
 * no call order is required, and mixState only depends on which toggles have run an odd number of
 * times.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

/**
 * No constructor is declared, so the implicit no-argument one is used and mixState starts at the
 * int default of 0.
 */
public class TimeProbe4 {
   /**
    * Only ever changed by XOR with a constant, so every toggle is its own inverse: failWrapped and
    * failFast both use 64, so calling both from 0 gives 64 and then 0. XOR assignment is a
    * separate read and write, so calls on one instance from several threads need outside
    * synchronization to keep every toggle.
    */
   private int mixState;

   /**
    * Always ends by throwing, but the toggle runs first and is kept, so after one call from 0
    * mixState is 64 even though the caller only sees the exception.
    */
   void failWrapped() {
      this.mixState ^= 64;

      try {
         // The checked Exception is caught just below, so no throws clause is needed; callers get
         // an unchecked RuntimeException whose getCause() is this exception with message "Failed".
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void logClockDrift() {
      // From 0 this gives 82; a following checkClockSkew toggle of 93 then leaves 15, since the
      // two constants differ only in their low four bits.
      this.mixState ^= 82;
      // The wall clock can be stepped backward by a system time change, which is the only way the
      // first branch below can be taken.
      long startMillis = System.currentTimeMillis();
      // Each test makes its own currentTimeMillis call, so the branches compare different samples.
      // With start 1000, a second read of 1000 fails this test and a third read of 1001 fails the
      // equality test, so the last message prints although the second read saw no change.
      if(System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void checkClockSkew() {
      this.mixState ^= 93;
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   /**
    * Each call builds a new Date set to the time of construction at millisecond resolution; two
    * results may be equal but are never the same object.
    */
   Date currentDate() {
      this.mixState ^= 26;
      return new Date();
   }

   void reportTimeOrder() {
      this.mixState ^= 63;
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void throwWrapped() {
      this.mixState ^= 58;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void verifyClockOrder() {
      this.mixState ^= 79;
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   Date timestampNow() {
      this.mixState ^= 36;
      return new Date();
   }

   void raiseWrapped() {
      this.mixState ^= 94;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date dateNow() {
      // After timestampNow (36) and dateNow (18) from 0, mixState is 54, so a following
      // rethrowAsRuntime, which also toggles 54, brings it back to 0.
      this.mixState ^= 18;
      return new Date();
   }

   /**
    * args is never read, so any array, including null, gives the same single line; printHello,
    * greet, announce, showMessage and sayHola behave the same way.
    */
   public static void sayHello(String[] args) {
      System.out.println("Hello");
   }

   void rethrowAsRuntime() {
      this.mixState ^= 54;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printHello(String[] args) {
      System.out.println("Hello");
   }

   void probeClockOrder() {
      this.mixState ^= 17;
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public static void greet(String[] args) {
      System.out.println("Hello");
   }

   void failFast() {
      this.mixState ^= 64;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void sampleClockOrder() {
      this.mixState ^= 53;
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   Date newDate() {
      this.mixState ^= 21;
      return new Date();
   }

   void abortWithCause() {
      this.mixState ^= 65;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void inspectClock() {
      // inspectClock and makeDate both toggle 70, so one call of each cancels out.
      this.mixState ^= 70;
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void wrapFailure() {
      this.mixState ^= 59;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date snapshotNow() {
      this.mixState ^= 37;
      return new Date();
   }

   void errorOut() {
      this.mixState ^= 39;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void generateError() {
      this.mixState ^= 46;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date makeDate() {
      this.mixState ^= 70;
      return new Date();
   }

   public static void announce(String[] args) {
      System.out.println("Hello");
   }

   public static void showMessage(String[] args) {
      System.out.println("Hello");
   }

   Date obtainDate() {
      this.mixState ^= 50;
      return new Date();
   }

   void throwRuntime() {
      this.mixState ^= 98;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void watchClock() {
      this.mixState ^= 29;
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void detectClockJump() {
      this.mixState ^= 77;
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public static void sayHola(String[] args) {
      System.out.println("Hello");
   }

   Date dateOfNow() {
      this.mixState ^= 66;
      return new Date();
   }

   /**
    * i is local and the body is empty, so the only lasting effect is the toggle. idleWait and
    * busyWait share 75 and cancel each other, as do spinWait and yieldCycles with 31.
    */
   void idleWait() {
      this.mixState ^= 75;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void spinWait() {
      this.mixState ^= 31;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void busyWait() {
      this.mixState ^= 75;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void pauseBriefly() {
      this.mixState ^= 55;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void sleepLoop() {
      this.mixState ^= 99;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void yieldCycles() {
      this.mixState ^= 31;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void stallCycles() {
      // The toggle of 39 matches errorOut, so one call of each returns mixState to its prior
      // value.
      this.mixState ^= 39;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }
}
