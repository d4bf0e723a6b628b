/*
 * Instance methods that each XOR a constant into the private mixState field and then read the
 * clock, return a new Date, throw a wrapped exception or run an empty loop. Several toggle
 * constants appear more than once, so the field's final value depends on how often each method
 * ran. The static methods print one line and ignore their argument. There is no required call
 * order, since no method reads mixState or calls another.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

/**
 * mixState starts at 0 because no constructor sets it.
 */
public class ClockFaultProbe {
   /**
    * provideDate, dateSnapshot and waitLoop all toggle 58, so mixState goes 0, 58, 0, 58 across
    * three such calls: only the parity of the total count matters. throwChained, dateValue and
    * idleCycles share 21 the same way, and clockGuard and throwFault share 80.
    */
   private int mixState;

   void inspectTicks() {
      // inspectTicks then spinCycles from 0 gives 8, then 8 ^ 40 = 32.
      this.mixState ^= 8;
      long startMillis = System.currentTimeMillis();
      // Separate currentTimeMillis calls are made per test. With start 2000 and both later reads
      // 2000, the first test fails and the equality test holds, so "Time stood still!" prints.
      if(System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   Date snapshotDate() {
      this.mixState ^= 18;
      return new Date();
   }

   /**
    * Despite the name there is no loop: the method always ends in a RuntimeException whose cause
    * is an Exception with message "Failed".
    */
   void spinCycles() {
      this.mixState ^= 40;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date readDate() {
      this.mixState ^= 38;
      return new Date();
   }

   public static void sayHi(String[] args) {
      System.out.println("Hello");
   }

   Date provideDate() {
      this.mixState ^= 58;
      return new Date();
   }

   public static void greetUser(String[] args) {
      System.out.println("Hello");
   }

   void throwChained() {
      this.mixState ^= 21;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         // Wrapping lets the checked exception leave a method with no throws clause; the original
         // stays reachable through getCause().
         throw new RuntimeException(e);
      }
   }

   void tickCheck() {
      this.mixState ^= 88;
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void clockGuard() {
      this.mixState ^= 80;
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public static void printSalute(String[] args) {
      System.out.println("Hello");
   }

   Date dateSnapshot() {
      this.mixState ^= 58;
      return new Date();
   }

   /**
    * Returns a new Date for the moment of the call, with millisecond resolution, not a date
    * truncated to the day.
    */
   Date currentDay() {
      this.mixState ^= 23;
      return new Date();
   }

   void failRuntime() {
      this.mixState ^= 59;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date dateValue() {
      this.mixState ^= 21;
      return new Date();
   }

   public static void displayGreeting(String[] args) {
      System.out.println("Hello");
   }

   Date timeSnapshot() {
      this.mixState ^= 49;
      return new Date();
   }

   void checkTicks() {
      this.mixState ^= 73;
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
    * Its toggle of 80 is undone by one clockGuard call, even though that method throws nothing.
    */
   void throwFault() {
      this.mixState ^= 80;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwError() {
      this.mixState ^= 57;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void reviewClock() {
      this.mixState ^= 92;
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void wrapError() {
      this.mixState ^= 97;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void verifyTicks() {
      this.mixState ^= 34;
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void assessClock() {
      this.mixState ^= 50;
      long startMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   Date captureDate() {
      this.mixState ^= 44;
      return new Date();
   }

   public static void showWelcome(String[] args) {
      System.out.println("Hello");
   }

   void raiseFault() {
      this.mixState ^= 95;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void errorWrap() {
      this.mixState ^= 39;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void sayWelcome(String[] args) {
      System.out.println("Hello");
   }

   void failOut() {
      this.mixState ^= 94;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void greetAll(String[] args) {
      System.out.println("Hello");
   }

   public static void showHello(String[] args) {
      System.out.println("Hello");
   }

   /**
    * The empty body leaves only the toggle of 58 as an effect, which is the same constant
    * provideDate and dateSnapshot use.
    */
   void waitLoop() {
      this.mixState ^= 58;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idleCycles() {
      this.mixState ^= 21;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void spinIdle() {
      this.mixState ^= 31;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void restCycles() {
      this.mixState ^= 25;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void pauseCycles() {
      this.mixState ^= 43;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void spinLoop() {
      this.mixState ^= 99;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void delayCycles() {
      this.mixState ^= 30;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void waitIdle() {
      // The last loop method toggles 70, a value no other method in this class uses, so its bits
      // flip only when this method runs.
      this.mixState ^= 70;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }
}
