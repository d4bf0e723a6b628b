/*
 * Each instance method XORs a fixed constant into one private int and then does a small job: it
 * returns a fresh Date, compares successive wall-clock readings and prints one of three messages,
 * throws a wrapped exception, or runs an empty ten-step loop. The static methods print a fixed
 * line and touch no instance state. XOR is commutative and self-inverse, so the int's value
 * depends only on whether each method has run an odd or even number of times, not on the order of
 * calls. No method needs another to run before it.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimeProbeA {
   /**
    * Starts at 0 for each instance and changes only through XOR with a constant, so two methods
    * with the same mask cancel. For example, compareClockTicks3 and throwWrapped2 both use 0x22,
    * so calling both from 0 brings the value back to 0. The read-modify-write is not atomic, so
    * concurrent callers can lose an update.
    */
   private int state;

   /**
    * The bits are flipped before the allocation, so the change holds even if the caller discards
    * the Date. Each call returns a new mutable Date with millisecond precision, and the caller
    * owns it.
    */
   Date dateSnapshot1() {
      state ^= 0x27;
      return new Date();
   }

   /**
    * Never dereferences args, so a null array is accepted. Being static, it runs without an
    * instance and leaves every state unchanged.
    */
   public static void printHello1(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Each comparison takes a fresh clock reading, so up to three readings are compared with the
    * first. Trace: start is 1000, the second reading of 1000 is not less, and the third reading of
    * 1001 is not equal, so the last message prints even though the clock held still for the second
    * read. The first message prints only if the wall clock is set back between reads.
    */
   @SuppressWarnings("unused")
   void compareClockTicks1() {
      state ^= 0x8;
      long startingTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startingTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startingTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date dateSnapshot2() {
      state ^= 0x59;
      return new Date();
   }

   Date dateSnapshot3() {
      state ^= 0x4d;
      return new Date();
   }

   public static void printHello2(String[] args) {
      System.out.println("Hello");
   }

   public static void printHello3(String[] args) {
      System.out.println("Hello");
   }

   @SuppressWarnings("unused")
   void compareClockTicks2() {
      state ^= 0x48;
      long startingTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startingTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startingTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void printHello4(String[] args) {
      System.out.println("Hello");
   }

   Date dateSnapshot4() {
      state ^= 0x15;
      return new Date();
   }

   Date dateSnapshot5() {
      state ^= 0x5a;
      return new Date();
   }

   @SuppressWarnings("unused")
   void compareClockTicks3() {
      state ^= 0x22;
      long startingTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startingTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startingTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
    * RuntimeException that carries it as the cause, so no throws clause is needed and
    * getCause().getMessage() is "Failed". The XOR runs first, so its change persists despite the
    * throw.
    */
   void throwWrapped1() {
      state ^= 0x61;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwWrapped2() {
      state ^= 0x22;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date dateSnapshot6() {
      state ^= 0x5f;
      return new Date();
   }

   @SuppressWarnings("unused")
   void compareClockTicks4() {
      state ^= 0x13;
      long startingTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startingTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startingTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   @SuppressWarnings("unused")
   void compareClockTicks5() {
      state ^= 0x4b;
      long startingTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startingTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startingTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void printHello5(String[] args) {
      System.out.println("Hello");
   }

   void throwWrapped3() {
      state ^= 0x2e;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printHello6(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Shares mask 0x55 with throwWrapped5, so one call of each restores the state, even though both
    * calls end in a RuntimeException.
    */
   void throwWrapped4() {
      state ^= 0x55;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date dateSnapshot7() {
      state ^= 0x42;
      return new Date();
   }

   @SuppressWarnings("unused")
   void compareClockTicks6() {
      state ^= 0xe;
      long startingTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startingTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startingTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void printHello7(String[] args) {
      System.out.println("Hello");
   }

   void throwWrapped5() {
      state ^= 0x55;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date dateSnapshot8() {
      state ^= 0xd;
      return new Date();
   }

   void throwWrapped6() {
      state ^= 0xa;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date dateSnapshot9() {
      state ^= 0x51;
      return new Date();
   }

   public static void printHello8(String[] args) {
      System.out.println("Hello");
   }

   public static void printHello9(String[] args) {
      System.out.println("Hello");
   }

   void throwWrapped7() {
      state ^= 0x16;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   @SuppressWarnings("unused")
   void compareClockTicks7() {
      state ^= 0x3f;
      long startingTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startingTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startingTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date dateSnapshot10() {
      state ^= 0x20;
      return new Date();
   }

   /**
    * The loop body is empty and i is local, so the ten iterations leave no trace. Only the XOR on
    * state outlasts the call.
    */
   void spinIdle1() {
      state ^= 0x35;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinIdle2() {
      state ^= 0x1a;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinIdle3() {
      state ^= 0x34;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinIdle4() {
      state ^= 0x60;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinIdle5() {
      state ^= 0xb;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinIdle6() {
      state ^= 0x17;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinIdle7() {
      state ^= 0x4c;
      for (int i = 0; i < 10; i++) {
      }
   }
}
