/*
 * One private int is toggled by XOR in every instance method before a fixed action. The actions
 * are a printed comparison of wall-clock reads, a checked Exception rethrown as RuntimeException,
 * a new Date, or a loop with an empty body. Static greeting methods print a single line and have
 * no access to the field. No method needs another to run first. The field's value after a series
 * of calls is the XOR of the constants applied, so applying one constant twice removes it.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ExceptionDemo {
   /**
    * Starts at 0 per instance; for example createDateFirst then checkClockFirst gives 0x19 ^ 0x5c,
    * which is 0x45.
    */
   private int state;

   Date createDateFirst() {
      state ^= 0x19;
      // The new Date carries the time of this call to the millisecond; the XOR above has already
      // been applied.
      return new Date();
   }

   /**
    * Static, so it neither reads nor changes the field; args is ignored.
    */
   public static void printHelloFirst(String[] args) {
      System.out.println("Hello");
   }

   void checkClockFirst() {
      state ^= 0x5c;
      // Wall-clock time, which is not guaranteed to increase, since the system clock can be set
      // back.
      long start = System.currentTimeMillis();
      // Each test reads the clock again rather than reusing one value, so the outcome depends on
      // three reads taken in turn.
      if (System.currentTimeMillis() < start)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   void checkClockSecond() {
      state ^= 0x51;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   Date createDateSecond() {
      state ^= 0x3c;
      return new Date();
   }

   public static void printHelloSecond(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloThird(String[] args) {
      System.out.println("Hello");
   }

   void throwFailureFirst() {
      // Applied before the exception, so it persists even though the method always exits by
      // throwing.
      state ^= 0x4d;
      try {
         // Caught by the handler just below, which always runs.
         throw new Exception("Failed");
      } catch (Exception e) {
         // The original Exception with message "Failed" becomes the cause of the RuntimeException,
         // so callers can retrieve it with getCause() and need not declare it.
         throw new RuntimeException(e);
      }
   }

   public static void printHelloFourth(String[] args) {
      System.out.println("Hello");
   }

   void throwFailureSecond() {
      state ^= 9;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwFailureThird() {
      state ^= 0x18;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printHelloFifth(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloSixth(String[] args) {
      System.out.println("Hello");
   }

   void throwFailureFourth() {
      state ^= 0x30;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwFailureFifth() {
      // Same throw-and-wrap steps as throwFailureFirst; only the constant differs.
      state ^= 0x50;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkClockThird() {
      state ^= 8;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   public static void printHelloSeventh(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloEighth(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloNinth(String[] args) {
      System.out.println("Hello");
   }

   void throwFailureSixth() {
      state ^= 0x10;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkClockFourth() {
      state ^= 0x26;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   Date createDateThird() {
      state ^= 0x5d;
      return new Date();
   }

   void checkClockFifth() {
      state ^= 0x5e;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   void throwFailureSeventh() {
      // Shares 0xb with createDateFourth, so calling both on one instance cancels out: x ^ 0xb ^
      // 0xb equals x.
      state ^= 0xb;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwFailureEighth() {
      // createDateSixth also uses 7; starting from 0, one call gives 7 and the other restores 0.
      state ^= 7;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date createDateFourth() {
      state ^= 0xb;
      return new Date();
   }

   void throwFailureNinth() {
      state ^= 0x2d;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date createDateFifth() {
      // 0x58 is this class's only use of this constant, so repeated calls simply alternate the
      // field between two values.
      state ^= 0x58;
      return new Date();
   }

   public static void printHelloTenth(String[] args) {
      System.out.println("Hello");
   }

   void checkClockSeventh() {
      state ^= 0x29;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   public static void printHelloEleventh(String[] args) {
      System.out.println("Hello");
   }

   void throwFailureTenth() {
      state ^= 0x4b;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkClockSixth() {
      // Clock comparison identical to checkClockFirst, apart from the XOR step.
      state ^= 0x4e;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == start)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   Date createDateSixth() {
      state ^= 7;
      return new Date();
   }

   void throwFailureEleventh() {
      state ^= 0x46;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void spinLoopFirst() {
      // The ten-step loop below has an empty body, so this XOR is all the method changes.
      state ^= 0x52;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoopSecond() {
      state ^= 0x38;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoopThird() {
      // spinLoopFourth uses the same 0x42, so calling both in either order leaves the field as it
      // was.
      state ^= 0x42;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoopFourth() {
      state ^= 0x42;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoopFifth() {
      // The final toggle in the class; it affects only the bits set in its constant.
      state ^= 0x64;
      for (int i = 0; i < 10; i++) {
      }
   }
}
