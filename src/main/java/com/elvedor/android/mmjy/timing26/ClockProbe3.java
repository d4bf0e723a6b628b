/*
 * Groups instance helpers that each flip bits of a shared int with XOR and then do one small job:
 * return a fresh Date for the current time, compare repeated System.currentTimeMillis readings and
 * print the outcome, throw a RuntimeException wrapping a checked exception, or run an empty
 * ten-step loop. The static methods print "Hello" and touch no instance state. XOR is commutative
 * and undoes itself, so the final value of state depends only on how many times each mask was
 * applied, not on call order. The throwing methods change state before they throw.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockProbe3 {
   /**
    * Starts at 0, Java's default for an int field; every instance method XORs a fixed mask into
    * it. For example, currentDate (0x5F) then dateNow (0x35) leaves 0x6A, and throwFailure then
    * crashWithFailure, both 0xE, restore the earlier value.
    */
   private int state;

   /**
    * Always ends by throwing: the checked Exception is caught at once and rethrown as a
    * RuntimeException that carries it as the cause. The method therefore needs no throws clause,
    * and callers get an unchecked exception whose getCause() has the message "Failed".
    */
   void throwFailure() {
      state ^= 0xE;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Each call builds a new Date set to the current time in milliseconds, so two returned objects
    * are distinct even when they hold equal instants.
    */
   Date currentDate() {
      state ^= 0x5F;
      return new Date();
   }

   /**
    * Each branch test makes its own call to System.currentTimeMillis instead of reusing one second
    * sample, so the two tests can see different times. With a baseline of 1000, a second read of
    * 1000 skips the first branch; a third read of 1001 then fails the equality test, and the
    * "moving forward" line prints.
    */
   void checkClockDrift() {
      state ^= 0x3A;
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
    * Static and ignores args, so it runs without an instance, leaves state untouched and prints
    * one line to standard output.
    */
   public static void sayHello(String[] args) {
      System.out.println("Hello");
   }

   void throwError() {
      state ^= 0x36;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date nowTimestamp() {
      state ^= 0x3B;
      return new Date();
   }

   void raiseFailure() {
      state ^= 0x5D;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void crashWithFailure() {
      state ^= 0xE;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date dateNow() {
      state ^= 0x35;
      return new Date();
   }

   /**
    * Same three-way comparison as checkClockDrift; only the mask XORed into state first differs.
    */
   void verifyClockOrder() {
      state ^= 0x3D;
      long currentTimeMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < currentTimeMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == currentTimeMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date tickDate() {
      state ^= 0x32;
      return new Date();
   }

   public static void printGreeting(String[] args) {
      System.out.println("Hello");
   }

   public static void printHello(String[] args) {
      System.out.println("Hello");
   }

   Date sampleDate() {
      state ^= 8;
      return new Date();
   }

   Date fetchDate() {
      state ^= 0x1B;
      return new Date();
   }

   void throwException() {
      state ^= 0x63;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Its mask 0x36 matches throwError's, so one call of each leaves state as it was, whichever
    * runs first.
    */
   void compareClock() {
      state ^= 0x36;
      long currentTimeMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < currentTimeMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == currentTimeMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date peekDate() {
      state ^= 0x22;
      return new Date();
   }

   Date snapDate() {
      state ^= 0x48;
      return new Date();
   }

   void failFast() {
      state ^= 0x52;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void announceHello(String[] args) {
      System.out.println("Hello");
   }

   Date moment() {
      state ^= 0x3E;
      return new Date();
   }

   Date instant() {
      state ^= 0x53;
      return new Date();
   }

   void abortRun() {
      state ^= 0x51;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkTimeFlow() {
      state ^= 0x1A;
      long currentTimeMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < currentTimeMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == currentTimeMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void inspectClock() {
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

   Date timeStamp() {
      state ^= 0x12;
      return new Date();
   }

   public static void greetUser(String[] args) {
      System.out.println("Hello");
   }

   Date clockValue() {
      state ^= 0x12;
      return new Date();
   }

   public static void echoHello(String[] args) {
      System.out.println("Hello");
   }

   /**
    * XORs in 1, flipping only the lowest bit, before throwing, so the change survives if a caller
    * catches the RuntimeException.
    */
   void throwFault() {
      state ^= 1;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * The loop body is empty, so the only lasting effect is the XOR with 0x5F, which is also
    * currentDate's mask.
    */
   void spinBusyLoop() {
      state ^= 0x5F;
      for(int i = 0; i < 10; i++)
         ;
   }

   void idleLoop() {
      state ^= 0x4C;
      for(int i = 0; i < 10; i++)
         ;
   }

   void pauseTenTimes() {
      state ^= 0x25;
      for(int i = 0; i < 10; i++)
         ;
   }

   void waitLoop() {
      state ^= 0x43;
      for(int i = 0; i < 10; i++)
         ;
   }

   void delayLoop() {
      state ^= 0x4D;
      for(int i = 0; i < 10; i++)
         ;
   }

   void spinWait() {
      state ^= 0x49;
      for(int i = 0; i < 10; i++)
         ;
   }

   void busyWait() {
      state ^= 0xC;
      for(int i = 0; i < 10; i++)
         ;
   }

   void sleepLoop() {
      state ^= 0x16;
      for(int i = 0; i < 10; i++)
         ;
   }

   /**
    * Uses 0x4C like idleLoop, so calling both returns state to its earlier value.
    */
   void hushLoop() {
      state ^= 0x4C;
      for(int i = 0; i < 10; i++)
         ;
   }

}
