/*
 * Same pattern as the other classes in the package: each instance method XORs a constant into one
 * private int before a fixed action. The actions are a clock comparison printed to standard
 * output, a checked exception rethrown unchecked, a fresh Date, or an empty counting loop. Static
 * greeting methods stand apart from the field. Since XOR is its own inverse, the field's value
 * depends only on which constants were applied an odd number of times, not on call order; for
 * example 0x64 then 0x10 gives 0x74, and so does 0x10 then 0x64.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class DateDemo {
   /**
    * Private and per instance; every instance method here changes it, and none of the static
    * methods can.
    */
   private int state;

   Date createDateFirst() {
      // The toggle precedes the Date creation, so the field has changed even if the caller
      // discards the result.
      state ^= 0x64;
      return new Date();
   }

   void checkClockFirst() {
      state ^= 0x3d;
      // Millisecond wall-clock time; resetting the system clock can make a later read smaller,
      // which is what the first branch checks.
      long start = System.currentTimeMillis();
      // Every branch test makes its own clock call, so "Time stood still!" needs the third read to
      // equal the first, not the second.
      if (System.currentTimeMillis() < start)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   void checkClockSecond() {
      // Only the XOR constant sets this apart from checkClockFirst; the printed outcome depends on
      // timing alone.
      state ^= 0x4c;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   /**
    * Static and stateless: args is never read, and the same line prints on every call.
    */
   public static void printHelloFirst(String[] args) {
      System.out.println("Hello");
   }

   void checkClockThird() {
      state ^= 0x11;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   Date createDateSecond() {
      state ^= 0x10;
      // The returned Date reflects the moment of the call, not of object construction.
      return new Date();
   }

   Date createDateThird() {
      state ^= 0x41;
      return new Date();
   }

   public static void printHelloSecond(String[] args) {
      System.out.println("Hello");
   }

   Date createDateFourth() {
      state ^= 0x1a;
      return new Date();
   }

   public static void printHelloThird(String[] args) {
      System.out.println("Hello");
   }

   void throwFailureFirst() {
      // Applied before the throw, so the caller sees the field already changed when it catches the
      // exception.
      state ^= 6;
      try {
         // Raised inside its own try block, so control always passes to the catch.
         throw new Exception("Failed");
      } catch (Exception e) {
         // Converts the checked exception to an unchecked one that carries it as the cause, so the
         // method needs no throws clause and never returns normally.
         throw new RuntimeException(e);
      }
   }

   void checkClockFourth() {
      // 0x44 is also used by checkClockNinth, so calling both on one instance restores the field:
      // x ^ 0x44 ^ 0x44 equals x.
      state ^= 0x44;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   public static void printHelloFourth(String[] args) {
      System.out.println("Hello");
   }

   void checkClockFifth() {
      state ^= 0x3b;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   void throwFailureThird() {
      state ^= 0x1b;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printHelloFifth(String[] args) {
      System.out.println("Hello");
   }

   void throwFailureFourth() {
      state ^= 0x50;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date createDateFifth() {
      state ^= 0x4a;
      return new Date();
   }

   void throwFailureFifth() {
      state ^= 0x5d;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printHelloSixth(String[] args) {
      System.out.println("Hello");
   }

   Date createDateSixth() {
      state ^= 0x39;
      return new Date();
   }

   void throwFailureSixth() {
      state ^= 0x4f;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printHelloSeventh(String[] args) {
      System.out.println("Hello");
   }

   void checkClockSixth() {
      // Matches the constant in createDateThird, so those two calls cancel out.
      state ^= 0x41;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   public static void printHelloEighth(String[] args) {
      System.out.println("Hello");
   }

   void checkClockSeventh() {
      state ^= 0x23;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   void checkClockEighth() {
      state ^= 0x48;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   void throwFailureSecond() {
      // Like the other failure methods, the field changes even though the call ends in an
      // exception.
      state ^= 0x60;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printHelloNinth(String[] args) {
      System.out.println("Hello");
   }

   void throwFailureSeventh() {
      // Shares 0x3d with checkClockFirst; starting from 0, one call gives 0x3d and the other
      // brings it back to 0.
      state ^= 0x3d;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkClockNinth() {
      // Same comparison logic as the other clock checks; the three reads happen in sequence, each
      // within its own condition.
      state ^= 0x44;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   public static void printHelloTenth(String[] args) {
      System.out.println("Hello");
   }

   void spinLoopFirst() {
      // Shares 0x4a with createDateFifth; running both leaves the field unchanged.
      state ^= 0x4a;
      // Empty body: ten iterations touch only the loop counter, so the XOR is the method's sole
      // effect.
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoopSecond() {
      state ^= 4;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoopThird() {
      state ^= 0x62;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoopFourth() {
      state ^= 0x2e;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoopFifth() {
      state ^= 0x3e;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoopSixth() {
      state ^= 0xd;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoopSeventh() {
      state ^= 0x18;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoopEighth() {
      // The last toggle in the class; like the others it flips only the bits set in its constant,
      // here 0x54.
      state ^= 0x54;
      for (int i = 0; i < 10; i++) {
      }
   }
}
