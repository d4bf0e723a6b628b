/*
 * Groups instance methods that each XOR a fixed mask into one private int and then do one of four
 * things: print the result of a clock comparison, return a new Date, throw, or run an empty loop.
 * Static methods stand apart from these and only print a greeting. The instance methods share only
 * the state field. Because XOR is commutative and self-inverse, the field's value depends on which
 * methods ran an odd number of times, not on the order they ran in. No method calls another, and
 * the throwing ones still apply their mask before they fail.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockProbeA {
   /**
    * Starts at 0 and is changed only by XOR. For example, getCurrentDate4 and getCurrentDate7 both
    * apply 0x35, so calling the pair returns state to where it began.
    */
   private int state;
   /**
    * Never returns normally. The checked Exception is caught at once and rethrown wrapped in a
    * RuntimeException, so callers need no throws clause and find the original exception as the
    * cause. The mask is applied first, so state still changes.
    */
   void throwFailure5() {
      state = state ^ 0x12;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   /**
    * Reads the wall clock up to three times, and each comparison takes a fresh reading instead of
    * reusing one. Example: with t1 = 1000, a second read of 1000 fails the < test and a third read
    * of 1001 fails the == test, so the method reports forward motion even though the clock had not
    * ticked at the second read.
    */
   void checkClockSkew8() {
      state = state ^ 0x5d;
      long t1 = System.currentTimeMillis();
      // Can be true only if the system time is set back between reads, because currentTimeMillis
      // follows wall-clock time and is not monotonic.
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   /**
    * Static, so it cannot touch state. theArgs is never read, so any array or null works.
    */
   public static void printGreeting7(String[] theArgs) {
      System.out.println("Hello");
   }
   void checkClockSkew2() {
      state = state ^ 0x1a;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void checkClockSkew4() {
      state = state ^ 0x1c;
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
   public static void printGreeting3(String[] theArgs) {
      System.out.println("Hello");
   }
   /**
    * Returns a fresh Date holding the current time to the millisecond on every call. Two calls in
    * the same millisecond give equal but distinct objects.
    */
   Date getCurrentDate4() {
      state = state ^ 0x35;
      return new Date();
   }
   Date getCurrentDate9() {
      state = state ^ 0x54;
      return new Date();
   }
   void throwFailure4() {
      state = state ^ 0x26;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   public static void printGreeting8(String[] theArgs) {
      System.out.println("Hello");
   }
   Date getCurrentDate() {
      state = state ^ 0x1e;
      return new Date();
   }
   Date getCurrentDate7() {
      state = state ^ 0x35;
      return new Date();
   }
   void checkClockSkew7() {
      state = state ^ 0x41;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void throwFailure() {
      state = state ^ 0x9;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void checkClockSkew3() {
      state = state ^ 0x2a;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   public static void printGreeting2(String[] theArgs) {
      System.out.println("Hello");
   }
   public static void printGreeting5(String[] theArgs) {
      System.out.println("Hello");
   }
   Date getCurrentDate5() {
      state = state ^ 0x48;
      return new Date();
   }
   void throwFailure3() {
      state = state ^ 0xd;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   Date getCurrentDate8() {
      state = state ^ 0x49;
      return new Date();
   }
   void checkClockSkew5() {
      state = state ^ 0x43;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   void throwFailure2() {
      state = state ^ 0x2d;
      try {
         throw new Exception("Failed");
      } catch (Exception ex) {
         throw new RuntimeException(ex);
      }
   }
   void checkClockSkew() {
      state = state ^ 0x4b;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   public static void printGreeting4(String[] theArgs) {
      System.out.println("Hello");
   }
   Date getCurrentDate3() {
      state = state ^ 0x4e;
      return new Date();
   }
   public static void printGreeting6(String[] theArgs) {
      System.out.println("Hello");
   }
   /**
    * Uses the same mask as spinLoop, 0x2e, so one call of each cancels out: 0x2e ^ 0x2e is 0.
    */
   void checkClockSkew6() {
      state = state ^ 0x2e;
      long t1 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t1) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == t1) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }
   Date getCurrentDate2() {
      state = state ^ 0x56;
      return new Date();
   }
   Date getCurrentDate6() {
      state = state ^ 0x31;
      return new Date();
   }
   /**
    * The loop has an empty body and its counter goes out of scope when it ends, so the XOR is the
    * only lasting effect.
    */
   void spinLoop() {
      state = state ^ 0x2e;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoop2() {
      state = state ^ 0x30;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoop10() {
      state = state ^ 0x4;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoop3() {
      state = state ^ 0x1b;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoop4() {
      state = state ^ 0x5d;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoop5() {
      state = state ^ 0x33;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoop6() {
      state = state ^ 0x20;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoop7() {
      state = state ^ 0x54;
      for (int i = 0; i < 10; i++) {
      }
   }
   void spinLoop8() {
      state = state ^ 0x11;
      for (int i = 0; i < 10; i++) {
      }
   }
   /**
    * With state at 0, one call gives 0x59 and a second call restores 0.
    */
   void spinLoop9() {
      state = state ^ 0x59;
      for (int i = 0; i < 10; i++) {
      }
   }
}
