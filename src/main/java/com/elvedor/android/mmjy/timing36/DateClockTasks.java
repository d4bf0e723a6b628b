/*
 * Holds one private int that each instance task XORs with its own constant before doing a fixed
 * action. The actions are: printing a verdict from successive wall-clock readings, returning a new
 * Date, throwing a RuntimeException that wraps a checked Exception, or looping ten times with an
 * empty body. The static hello methods only print and share no state. Since XOR is commutative and
 * self-inverse, the field's final value depends only on how often each task ran, never on call
 * order.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class DateClockTasks {
   /**
    * Starts at 0. Constants repeat across tasks, so calls can cancel: currentDateB,
    * checkClockDriftB and throwWrappedFailureA all use 9, and running all three from 0 gives 9 ^ 9
    * ^ 9 = 9. Likewise checkClockDriftC, currentDateE and throwWrappedFailureD share 31.
    */
   private int hashMix;

   /**
    * Makes three separate currentTimeMillis readings. The backwards branch can only be taken if
    * the system clock is moved back between the first two readings.
    */
   void checkClockDriftA() {
      this.hashMix ^= 3;
      // Reference instant; both checks below compare their own later readings against it.
      long startTime= System.currentTimeMillis();
      boolean isTimeTravelling= System.currentTimeMillis() < startTime;
      // The equality check below reads the clock again, so in the same call it can see a different
      // instant than this check did. A reading still inside the same millisecond prints the
      // standstill line; anything else prints the forward line.
      if (isTimeTravelling) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Returns a newly allocated Date set to the current time in milliseconds; the only side effect
    * is the XOR with 76.
    */
   Date currentDateA() {
      this.hashMix ^= 76;
      return new Date();
   }

   Date currentDateB() {
      this.hashMix ^= 9;
      return new Date();
   }

   public static void sayHelloA(String[] args) {
      System.out.println("Hello");
   }

   void checkClockDriftB() {
      this.hashMix ^= 9;
      long startTime= System.currentTimeMillis();
      boolean isTimeTravelling= System.currentTimeMillis() < startTime;
      if (isTimeTravelling) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Always ends by throwing. The checked Exception carrying the message Failed becomes the cause
    * of an unchecked RuntimeException, so the method needs no throws clause. The XOR with 9 is
    * already applied when the exception leaves.
    */
   void throwWrappedFailureA() {
      this.hashMix ^= 9;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwWrappedFailureB() {
      this.hashMix ^= 49;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkClockDriftC() {
      this.hashMix ^= 31;
      long startTime= System.currentTimeMillis();
      boolean isTimeTravelling= System.currentTimeMillis() < startTime;
      if (isTimeTravelling) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date currentDateC() {
      this.hashMix ^= 58;
      return new Date();
   }

   /**
    * Uses constant 62. The same three-reading comparison applies here, with each branch printing
    * one line and returning nothing.
    */
   void checkClockDriftD() {
      this.hashMix ^= 62;
      long startTime= System.currentTimeMillis();
      boolean isTimeTravelling= System.currentTimeMillis() < startTime;
      if (isTimeTravelling) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Shares constant 42 with spinLoopC, so running both from 0 gives 42 ^ 42 = 0.
    */
   void checkClockDriftE() {
      this.hashMix ^= 42;
      long startTime= System.currentTimeMillis();
      boolean isTimeTravelling= System.currentTimeMillis() < startTime;
      if (isTimeTravelling) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Shares constant 5 with currentDateJ. If this throws after its XOR and currentDateJ runs
    * later, the two still cancel, because the XOR was applied before the throw.
    */
   void throwWrappedFailureC() {
      this.hashMix ^= 5;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date currentDateD() {
      this.hashMix ^= 35;
      return new Date();
   }

   Date currentDateE() {
      this.hashMix ^= 31;
      return new Date();
   }

   /**
    * Static and independent of any instance; args is never read, so passing null or an empty array
    * behaves the same.
    */
   public static void sayHelloB(String[] args) {
      System.out.println("Hello");
   }

   Date currentDateF() {
      this.hashMix ^= 24;
      return new Date();
   }

   void checkClockDriftF() {
      this.hashMix ^= 57;
      long startTime= System.currentTimeMillis();
      boolean isTimeTravelling= System.currentTimeMillis() < startTime;
      if (isTimeTravelling) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void checkClockDriftG() {
      this.hashMix ^= 1;
      long startTime= System.currentTimeMillis();
      boolean isTimeTravelling= System.currentTimeMillis() < startTime;
      if (isTimeTravelling) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date currentDateG() {
      this.hashMix ^= 72;
      return new Date();
   }

   /**
    * Uses constant 86; from 0 the field becomes 86, which is binary 1010110.
    */
   Date currentDateH() {
      this.hashMix ^= 86;
      return new Date();
   }

   public static void sayHelloC(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloD(String[] args) {
      System.out.println("Hello");
   }

   Date currentDateI() {
      this.hashMix ^= 82;
      return new Date();
   }

   void throwWrappedFailureD() {
      this.hashMix ^= 31;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Shares 44 with currentDateM, so one call of each returns the field to its previous value.
    */
   void checkClockDriftH() {
      this.hashMix ^= 44;
      long startTime= System.currentTimeMillis();
      boolean isTimeTravelling= System.currentTimeMillis() < startTime;
      if (isTimeTravelling) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date currentDateJ() {
      this.hashMix ^= 5;
      return new Date();
   }

   public static void sayHelloE(String[] args) {
      System.out.println("Hello");
   }

   Date currentDateK() {
      this.hashMix ^= 79;
      return new Date();
   }

   Date currentDateL() {
      this.hashMix ^= 8;
      return new Date();
   }

   Date currentDateM() {
      this.hashMix ^= 44;
      return new Date();
   }

   /**
    * Uses constant 19, binary 10011, which flips bits 0, 1 and 4 of the field before the readings
    * are taken.
    */
   void checkClockDriftI() {
      this.hashMix ^= 19;
      long startTime= System.currentTimeMillis();
      boolean isTimeTravelling= System.currentTimeMillis() < startTime;
      if (isTimeTravelling) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void sayHelloF(String[] args) {
      System.out.println("Hello");
   }

   Date currentDateN() {
      this.hashMix ^= 18;
      return new Date();
   }

   /**
    * Ten iterations, i from 0 to 9, with an empty body; the only observable change is the XOR with
    * 74.
    */
   void spinLoopA() {
      this.hashMix ^= 74;
      for (int i = 0; i < 10; ++i) {
      }

   }

   void spinLoopB() {
      this.hashMix ^= 97;
      for (int i = 0; i < 10; ++i) {
      }

   }

   void spinLoopC() {
      this.hashMix ^= 42;
      for (int i = 0; i < 10; ++i) {
      }

   }

   void spinLoopD() {
      this.hashMix ^= 17;
      for (int i = 0; i < 10; ++i) {
      }

   }

   void spinLoopE() {
      this.hashMix ^= 73;
      for (int i = 0; i < 10; ++i) {
      }

   }

   void spinLoopF() {
      this.hashMix ^= 67;
      for (int i = 0; i < 10; ++i) {
      }

   }

   /**
    * Last spin task, using constant 45; like the others, two calls in a row leave the field where
    * it started.
    */
   void spinLoopG() {
      this.hashMix ^= 45;
      for (int i = 0; i < 10; ++i) {
      }

   }
}
