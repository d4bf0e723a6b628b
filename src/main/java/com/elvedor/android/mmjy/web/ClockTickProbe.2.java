/*
 * Each instance method flips bits of its own mixState field and then does one of four things. It
 * compares successive wall-clock readings and prints the result, returns a new Date, throws a
 * RuntimeException wrapping a checked one, or spins through an empty ten-pass loop. The static
 * methods ignore their argument and print one line. The methods are independent of one another,
 * and mixState is the only state they share.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

/**
 * Without a declared constructor mixState starts at 0.
 */
public class ClockTickProbe {
   /**
    * The toggle constants repeat in pairs, and each pair cancels. stampTime and compareTicks both
    * use 59, failChained and scanClock use 81, failWithCause and stallTicks use 24, and timeMarker
    * and hangCycle use 82.
    */
   private int mixState;

   public static void printGreeting(String[] args) {
      System.out.println("Hello");
   }

   public static void announceHi(String[] args) {
      System.out.println("Hello");
   }

   Date dateMarker() {
      // From 0, dateMarker then probeClock gives 87, then 87 ^ 43 = 124.
      this.mixState ^= 87;
      return new Date();
   }

   void probeClock() {
      this.mixState ^= 43;
      long startMillis = System.currentTimeMillis();
      // The comparison value comes from a fresh read, not from a stored second sample. With start
      // 5000 and that read 4999, after a backward clock change, the first message prints and the
      // equality read is never made.
      if(System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   Date stampTime() {
      this.mixState ^= 59;
      return new Date();
   }

   public static void welcomeMessage(String[] args) {
      System.out.println("Hello");
   }

   void examineClock() {
      this.mixState ^= 90;
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   Date grabDate() {
      this.mixState ^= 97;
      return new Date();
   }

   void failChained() {
      this.mixState ^= 81;

      try {
         // Caught immediately below and rethrown unchecked; the toggle before the try has already
         // taken effect when the caller sees the exception.
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void auditClock() {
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

   Date fetchDate() {
      this.mixState ^= 29;
      return new Date();
   }

   void crashWithCause() {
      this.mixState ^= 77;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void scanClock() {
      this.mixState ^= 81;
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void gaugeClock() {
      this.mixState ^= 32;
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   Date dateStamp() {
      this.mixState ^= 63;
      return new Date();
   }

   void failWithCause() {
      this.mixState ^= 24;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwAsRuntime() {
      this.mixState ^= 76;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date nowDate() {
      this.mixState ^= 45;
      return new Date();
   }

   public static void logHello(String[] args) {
      System.out.println("Hello");
   }

   Date currentMoment() {
      this.mixState ^= 78;
      return new Date();
   }

   public static void displayHello(String[] args) {
      System.out.println("Hello");
   }

   void compareTicks() {
      this.mixState ^= 59;
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public static void echoHello(String[] args) {
      System.out.println("Hello");
   }

   void trackClock() {
      // XOR with 1 flips only the lowest bit, so from 124 one call gives 125 and the next gives
      // 124 again.
      this.mixState ^= 1;
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public static void showGreeting(String[] args) {
      System.out.println("Hello");
   }

   Date timeMarker() {
      this.mixState ^= 82;
      return new Date();
   }

   Date timeNow() {
      this.mixState ^= 47;
      return new Date();
   }

   /**
    * args is not read, so this prints the same line for any array, as do the other static greeting
    * methods.
    */
   public static void outputHello(String[] args) {
      System.out.println("Hello");
   }

   /**
    * The loop has no body and changes nothing outside itself, so the toggle is the method's only
    * lasting effect.
    */
   void stallTicks() {
      this.mixState ^= 24;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void holdLoop() {
      this.mixState ^= 60;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idleSpin() {
      this.mixState ^= 13;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void pauseTicks() {
      this.mixState ^= 44;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void waitCycles() {
      this.mixState ^= 27;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void stallLoop() {
      this.mixState ^= 88;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void pauseLoop() {
      // After stallLoop (88) from 0, this toggle of 12 leaves 84, since 88 and 12 share only the
      // bit worth 8.
      this.mixState ^= 12;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void hangCycle() {
      this.mixState ^= 82;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void blockLoop() {
      this.mixState ^= 98;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void restLoop() {
      this.mixState ^= 17;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void waitTicks() {
      this.mixState ^= 71;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idleTicks() {
      // Like the other loop methods, only the toggle of 9 outlives the call.
      this.mixState ^= 9;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }
}
