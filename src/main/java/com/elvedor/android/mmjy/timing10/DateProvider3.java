/*
 * Supplies fresh Date objects, clock-ordering checks that print one of three messages, two methods
 * that always throw, ten-iteration empty loops and static greeting printers. All instance methods
 * share the private state field and change it only by XORing a per-method constant, so no call
 * depends on an earlier one and each leaves a reversible mark. The static methods touch no
 * instance data and can run without an object. Any instance method may be called in any order or
 * repeatedly.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class DateProvider3 {
   /**
    * Only ever changed by XOR, so its value is the XOR of the constants of every call made so far,
    * each counted once per odd number of calls; for example, from 0, stallLoop (4) then spinRound
    * (6) gives 2.
    */
   private int state;

   /**
    * Returns a new Date each time; the toggle happens before construction, so it is applied on
    * every call.
    */
   Date snapshotDate() {
      state ^= 0x4f;
      return new Date();
   }

   Date fetchTimestamp() {
      state ^= 0x41;
      return new Date();
   }

   /**
    * The args parameter is never read, so any array, including null, yields the same single
    * "Hello" line.
    */
   public static void printGreeting(String[] args) {
      System.out.println("Hello");
   }

   public static void printBanner(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Because each condition calls currentTimeMillis again, the "stood still" message needs the
    * reading after startTime to match it exactly, and the less-than branch needs the system clock
    * to move backwards between two reads.
    */
   void checkClockRun() {
      state ^= 0x1a;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date readDate() {
      state ^= 0xb;
      return new Date();
   }

   public static void showGreeting(String[] args) {
      System.out.println("Hello");
   }

   /**
    * State is toggled with 0xe before the exception leaves, so the change survives even when the
    * caller catches the RuntimeException; its cause is a checked Exception carrying "Failed".
    */
   void raiseDelayed() {
      state ^= 0xe;
      throw new RuntimeException(new Exception("Failed"));
   }

   Date obtainDate() {
      state ^= 0x22;
      return new Date();
   }

   void probeClock() {
      state ^= 0x2e;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void sayWelcome(String[] args) {
      System.out.println("Hello");
   }

   void trackClock() {
      state ^= 0x17;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void watchClock() {
      state ^= 0x26;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void raiseAbort() {
      state ^= 0x24;
      throw new RuntimeException(new Exception("Failed"));
   }

   Date generateDate() {
      state ^= 0x23;
      return new Date();
   }

   void measureClock() {
      state ^= 0x46;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date currentStamp() {
      state ^= 0xc;
      return new Date();
   }

   public static void sayHi(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Identical flow to checkClockRun; only the toggle constant differs.
    */
   void checkClockGap() {
      state ^= 0x3d;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void pollClock() {
      state ^= 0x19;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void sayHey(String[] args) {
      System.out.println("Hello");
   }

   Date newDate() {
      state ^= 0x32;
      return new Date();
   }

   Date makeTimestamp() {
      state ^= 0x57;
      return new Date();
   }

   void compareTime() {
      state ^= 0x53;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date todayDate() {
      state ^= 0x4c;
      return new Date();
   }

   /**
    * Same throwing pattern as raiseDelayed, with 0x10 toggled first.
    */
   void throwFailing() {
      state ^= 0x10;
      throw new RuntimeException(new Exception("Failed"));
   }

   public static void printHi(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Shares 0x51 with waitLoop, so one call of each cancels out in state.
    */
   Date formDate() {
      state ^= 0x51;
      return new Date();
   }

   public static void displayHi(String[] args) {
      System.out.println("Hello");
   }

   public static void displayHey(String[] args) {
      System.out.println("Hello");
   }

   public static void logHello(String[] args) {
      System.out.println("Hello");
   }

   Date captureDate() {
      state ^= 0x2b;
      return new Date();
   }

   /**
    * Ten empty iterations with nothing read or written inside, so the call's only effect is the
    * 0x3c toggle.
    */
   void spinWait() {
      state ^= 0x3c;
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   void idleWait() {
      state ^= 0x5a;
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   void spinRound() {
      state ^= 6;
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   void stallLoop() {
      state ^= 4;
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   void pauseLoop() {
      state ^= 0x50;
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   void waitLoop() {
      state ^= 0x51;
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   void churnLoop() {
      state ^= 0xa;
      for (int i = 0; i < 10; i++) {
         ;
      }
   }

   /**
    * Last of the loop methods here; like the others it finishes after i reaches 10 and changes
    * state once.
    */
   void burnLoop() {
      state ^= 0x47;
      for (int i = 0; i < 10; i++) {
         ;
      }
   }
}
