/*
 * Holds the same mask-and-act instance methods over a private int, plus static methods that print
 * a fixed greeting. Each instance method first XORs its own constant into state and then reads the
 * clock, builds a Date, throws, or runs an empty loop. Nothing reads or combines their results.
 * Call order does not affect the final state, only how often each mask was applied. Duplicated
 * masks such as 0x6, 0x1c and 0x3b let pairs of methods undo each other.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockProbeC {
   /**
    * Zero on construction and written only by XOR, so any value can be rolled back by reapplying
    * the same masks.
    */
   private int state;
    
   /**
    * Prints one of three messages, taking a fresh reading for each test. Example: with t1 = 5000
    * and later reads of 5001 and 5001, both the < test and the == test fail, giving the
    * forward-moving message.
    */
   void checkClockSkew5() {
      state = state ^ 0x3;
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
    * Applies 0x5c, the same mask as checkClockSkew3. It then always fails with a RuntimeException
    * that wraps a checked Exception whose message is "Failed".
    */
   void throwFailure6() {
      state = state ^ 0x5c;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   /**
    * The XOR happens first, and the method then returns a newly allocated Date for the moment of
    * the call.
    */
   Date getCurrentDate8() {
      state = state ^ 0x38;
      return new Date();
   }
   /**
    * Shares 0x1c with getCurrentDate, so a failed call here followed by one getCurrentDate call
    * leaves state as it was.
    */
   void throwFailure() {
      state = state ^ 0x1c;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   Date getCurrentDate6() {
      state = state ^ 0x56;
      return new Date();
   }
   /**
    * Static, so it runs without an instance and cannot touch state. theArgs is not used.
    */
   public static void printGreeting3(String[] theArgs) {
      System.out.println("Hello");
   }
   public static void printGreeting4(String[] theArgs) {
      System.out.println("Hello");
   }
   public static void printGreeting2(String[] theArgs) {
      System.out.println("Hello");
   }
   void throwFailure2() {
      state = state ^ 0x3b;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   Date getCurrentDate2() {
      state = state ^ 0x1b;
      return new Date();
   }
   void checkClockSkew6() {
      state = state ^ 0x3c;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void checkClockSkew2() {
      state = state ^ 0xf;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   Date getCurrentDate7() {
      state = state ^ 0x44;
      return new Date();
   }
   public static void printGreeting7(String[] theArgs) {
      System.out.println("Hello");
   }
   Date getCurrentDate3() {
      state = state ^ 0x61;
      return new Date();
   }
   public static void printGreeting6(String[] theArgs) {
      System.out.println("Hello");
   }
   void checkClockSkew() {
      state = state ^ 0x23;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void checkClockSkew7() {
      state = state ^ 0x6;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   Date getCurrentDate4() {
      state = state ^ 0x47;
      return new Date();
   }
   void checkClockSkew8() {
      state = state ^ 0x1f;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   public static void printGreeting(String[] theArgs) {
      System.out.println("Hello");
   }
    
   /**
    * Applies 0x6, like checkClockSkew7. Starting from 0, calling both leaves 0, while calling this
    * one alone leaves 0x6.
    */
   void checkClockSkew4() {
      state = state ^ 0x6;
      long t1 = System.currentTimeMillis();
      // True only if the system time is set back between the reads, because currentTimeMillis is
      // wall-clock time, not a monotonic counter.
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void throwFailure7() {
      state = state ^ 0x41;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   Date getCurrentDate5() {
      state = state ^ 0x3b;
      return new Date();
   }
   Date getCurrentDate() {
      state = state ^ 0x1c;
      return new Date();
   }
    void checkClockSkew3() {
      state = state ^ 0x5c;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   Date getCurrentDate9() {
      state = state ^ 0x32;
      return new Date();
   }
   public static void printGreeting5(String[] theArgs) {
      System.out.println("Hello");
   }
   /**
    * Uses the same 0x1f mask as checkClockSkew8. The exception does not undo the XOR, so a caller
    * that catches it must account for the changed state.
    */
   void throwFailure4() {
      state = state ^ 0x1f;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwFailure3() {
      state = state ^ 0x11;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwFailure8() {
      state = state ^ 0x5;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void throwFailure5() {
      state = state ^ 0x5f;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   /**
    * The empty loop leaves no trace, so the method's only effect is state ^ 0x22.
    */
   void spinLoop() {
      state = state ^ 0x22;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoop2() {
      state = state ^ 0x24;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoop3() {
      state = state ^ 0x30;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoop4() {
      state = state ^ 0x2d;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoop7() {
      state = state ^ 0xb;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoop8() {
      state = state ^ 0x1d;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoop5() {
      state = state ^ 0x5a;
      for (int i = 0; i < 10; i++) {
      }
   }
   /**
    * Two calls restore state, since x ^ 0x28 ^ 0x28 is x.
    */
   void spinLoop6() {
      state = state ^ 0x28;
      for (int i = 0; i < 10; i++) {
      }
   }
}
