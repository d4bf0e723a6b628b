/*
 * Each instance method XORs a fixed mask into its own private int, then returns a new Date, prints
 * a message chosen by comparing clock readings, throws a RuntimeException wrapping a checked one,
 * or loops ten times doing nothing. The static printers print a fixed greeting and are independent
 * of any instance. XOR is associative, commutative and self-inverse, so after any call sequence
 * the state is the XOR of the masks of the methods called an odd number of times. The mask 0xa
 * recurs in four methods here, so those calls cancel in pairs.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimeProbeC {
   /**
    * Example of the parity rule, starting from 0: compareClockTicks1 (0xa) gives 0xa, then
    * throwWrapped4 (0xa) gives 0, then dateSnapshot1 (0x3a) gives 0x3a.
    */
   private int state;

   /**
    * The equality test uses a third reading, so the middle message prints only when that reading
    * equals the first and the second was not earlier. With a clock that never goes back, that
    * means all three reads fall in the same millisecond. The first message prints only if the wall
    * clock moves backward between reads.
    */
   @SuppressWarnings("unused")
   void compareClockTicks1() {
      state ^= 0xa;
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
   void compareClockTicks2() {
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

   @SuppressWarnings("unused")
   void compareClockTicks3() {
      state ^= 0x57;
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
    * Because the throw sits inside its own try, the checked Exception never leaves the method. A
    * caller that wants to continue must catch RuntimeException, whose cause carries the message
    * "Failed".
    */
   void throwWrapped1() {
      state ^= 0x29;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * dateSnapshot1 and dateSnapshot2 return separate Date objects. Two snapshots taken back to
    * back compare equal by value when they fall in the same millisecond, yet they are never the
    * same reference.
    */
   Date dateSnapshot1() {
      state ^= 0x3a;
      return new Date();
   }

   Date dateSnapshot2() {
      state ^= 0x56;
      return new Date();
   }

   /**
    * Shares mask 0xa with compareClockTicks1, throwWrapped4 and throwWrapped5, so running any two
    * of these four restores the bits they flipped.
    */
   @SuppressWarnings("unused")
   void compareClockTicks4() {
      state ^= 0xa;
      long startingTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startingTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startingTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void throwWrapped2() {
      state ^= 0x4c;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   @SuppressWarnings("unused")
   void compareClockTicks5() {
      state ^= 0x3e;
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
    * args is never read, so any array, empty or null, yields the same single line on System.out.
    */
   public static void printHello1(String[] args) {
      System.out.println("Hello");
   }

   void throwWrapped3() {
      state ^= 0x5b;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printHello2(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Uses 0x61 like compareClockTicks8, so calling both leaves state unchanged while still
    * producing the Date and the printed message.
    */
   Date dateSnapshot3() {
      state ^= 0x61;
      return new Date();
   }

   Date dateSnapshot4() {
      state ^= 0x16;
      return new Date();
   }

   void throwWrapped4() {
      state ^= 0xa;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printHello3(String[] args) {
      System.out.println("Hello");
   }

   Date dateSnapshot5() {
      state ^= 0x46;
      return new Date();
   }

   @SuppressWarnings("unused")
   void compareClockTicks6() {
      state ^= 0x3;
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
   void compareClockTicks7() {
      state ^= 0x2a;
      long startingTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startingTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startingTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date dateSnapshot6() {
      state ^= 0x2;
      return new Date();
   }

   Date dateSnapshot7() {
      state ^= 0x1e;
      return new Date();
   }

   public static void printHello4(String[] args) {
      System.out.println("Hello");
   }

   @SuppressWarnings("unused")
   void compareClockTicks8() {
      state ^= 0x61;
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
   void compareClockTicks9() {
      state ^= 0x2d;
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

   void throwWrapped5() {
      state ^= 0xa;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printHello6(String[] args) {
      System.out.println("Hello");
   }

   public static void printHello7(String[] args) {
      System.out.println("Hello");
   }

   void throwWrapped6() {
      state ^= 0x60;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwWrapped7() {
      state ^= 0x50;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date dateSnapshot8() {
      state ^= 0x2c;
      return new Date();
   }

   public static void printHello8(String[] args) {
      System.out.println("Hello");
   }

   /**
    * throwWrapped8 and throwWrapped9 XOR 0x6 and 0x18. The state change is made before the
    * exception is created, so it stays applied when the call fails.
    */
   void throwWrapped8() {
      state ^= 0x6;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwWrapped9() {
      state ^= 0x18;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void spinIdle1() {
      state ^= 0x57;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinIdle2() {
      state ^= 0x4c;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinIdle3() {
      // Uses 0x18 like throwWrapped9, so one normal return here undoes the change left by one
      // failed call there.
      state ^= 0x18;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinIdle4() {
      state ^= 0x47;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinIdle5() {
      state ^= 0x2b;
      for (int i = 0; i < 10; i++) {
      }
   }

   /**
    * Flips 0x5f. The loop counter is local and discarded, so a bound of ten or any other bound
    * leaves the same state.
    */
   void spinIdle6() {
      state ^= 0x5f;
      for (int i = 0; i < 10; i++) {
      }
   }
}
