/*
 * Each instance method flips bits of one private int with XOR, then does one small fixed job. The
 * jobs are: read the wall clock and print how later readings compare, throw a wrapped checked
 * exception, return a new Date, or run an empty ten-step loop. The static methods only print a
 * fixed greeting and never touch the field. No call order is required. Because XOR undoes itself,
 * calling the same method twice leaves the field as it was.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeDemo {
   /**
    * Starts at 0 for each new instance, and only the XOR steps below change it; for example 0 ^
    * 0xc gives 12, and a second 12 ^ 0xc gives 0 again.
    */
   private int state;

   void checkClockFirst() {
      // The toggle happens before any clock read, so it has taken effect whichever message is
      // printed.
      state ^= 0xc;
      // Wall-clock milliseconds, which can move backward if the system clock is reset; the first
      // branch tests for that case.
      long start = System.currentTimeMillis();
      // Each condition reads the clock afresh, so the equality test uses a later reading than the
      // less-than test; a tick between the two reads sends control to the final branch.
      if (System.currentTimeMillis() < start)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   void throwFailureFirst() {
      // The field is changed before the throw, so it keeps the new value even though the call
      // never returns normally.
      state ^= 0x3b;
      try {
         // Thrown inside its own try, so the catch below always runs.
         throw new Exception("Failed");
      } catch (Exception e) {
         // Wrapping the checked exception means callers need no throws clause; getCause() on what
         // they catch returns the Exception whose message is "Failed".
         throw new RuntimeException(e);
      }
   }

   void checkClockSecond() {
      // Same three-way clock comparison as checkClockFirst; only the XOR constant differs.
      state ^= 0x63;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   /**
    * Static, so it cannot reach the instance field; args is never read, so null or empty arrays
    * are accepted.
    */
   public static void printHelloThird(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloSecond(String[] args) {
      System.out.println("Hello");
   }

   void checkClockThird() {
      state ^= 4;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   void checkClockFourth() {
      state ^= 0x62;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   public static void printHelloFirst(String[] args) {
      System.out.println("Hello");
   }

   Date createDateFirst() {
      state ^= 0x1e;
      // A Date built with no arguments holds the current time to the millisecond, so two calls
      // close together may return equal values.
      return new Date();
   }

   Date createDateSecond() {
      state ^= 0x37;
      return new Date();
   }

   void checkClockFifth() {
      state ^= 0x59;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   Date createDateThird() {
      state ^= 0x3a;
      return new Date();
   }

   void throwFailureSecond() {
      // As in throwFailureFirst: the field changes, then a RuntimeException always leaves the
      // method.
      state ^= 0x44;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date createDateFourth() {
      state ^= 0x3e;
      return new Date();
   }

   void throwFailureThird() {
      state ^= 0x1c;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkClockSixth() {
      state ^= 5;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   void throwFailureFourth() {
      state ^= 0x25;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwFailureFifth() {
      // The same constant is used in checkClockSecond, so calling both on one instance cancels
      // out: x ^ 0x63 ^ 0x63 equals x.
      state ^= 0x63;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwFailureSixth() {
      // Shares 0x3f with spinLoopThird; running both leaves the field unchanged.
      state ^= 0x3f;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date createDateFifth() {
      state ^= 0x58;
      return new Date();
   }

   public static void printHelloFourth(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloFifth(String[] args) {
      System.out.println("Hello");
   }

   void throwFailureSeventh() {
      state ^= 0x45;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkClockSeventh() {
      state ^= 0x28;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   Date createDateSixth() {
      state ^= 0x49;
      return new Date();
   }

   void checkClockEighth() {
      state ^= 0x21;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   Date createDateSeventh() {
      state ^= 0x2a;
      return new Date();
   }

   void throwFailureEighth() {
      state ^= 0x19;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwFailureNinth() {
      state ^= 0x4e;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date createDateEighth() {
      state ^= 0x43;
      return new Date();
   }

   public static void printHelloSixth(String[] args) {
      System.out.println("Hello");
   }

   void spinLoopFirst() {
      state ^= 0x16;
      // The body is empty, so the loop runs ten times and changes only its own counter; the XOR
      // above is the method's only lasting effect.
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoopSecond() {
      state ^= 7;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoopThird() {
      state ^= 0x3f;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoopFourth() {
      state ^= 0x31;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoopFifth() {
      state ^= 0x56;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoopSixth() {
      state ^= 0x1d;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoopSeventh() {
      state ^= 0x52;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoopEighth() {
      // Shares 0x62 with checkClockFourth, so the two calls undo each other.
      state ^= 0x62;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoopNinth() {
      // Pairs with createDateThird, which uses the same 0x3a: starting from 0, one call gives 0x3a
      // and the other brings it back to 0.
      state ^= 0x3a;
      for (int i = 0; i < 10; i++) {
      }
   }
}
