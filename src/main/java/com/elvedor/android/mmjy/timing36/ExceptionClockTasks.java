/*
 * Keeps one private int that every instance task changes by XORing in a fixed constant, and then
 * does a small fixed action. The actions are: comparing successive wall-clock readings and
 * printing a verdict, returning a fresh Date, throwing a wrapped exception, or running an empty
 * ten-step loop. The static hello methods print one line and never touch that field. Because XOR
 * is commutative, the order of calls never changes the field's final value; only which tasks ran,
 * and how many times each, decides it.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ExceptionClockTasks {
   /**
    * Starts at 0. Applying the same constant twice restores the earlier value, and tasks that
    * share a constant cancel each other: checkClockDriftA and currentDateA both use 52, so 0 ^ 52
    * = 52 and then 52 ^ 52 = 0.
    */
   private int hashSeed;
   /**
    * Never returns normally. The XOR runs before the throw and stays applied, so each call still
    * changes the field even though the caller only sees a RuntimeException.
    */
   void throwWrappedFailureA() {
      this.hashSeed ^= 14;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         // Rewrapping the checked Exception as the cause of an unchecked RuntimeException is what
         // lets the method compile without a throws clause. Callers can reach the Failed message
         // through getCause().
         throw new RuntimeException(e);
      }
   }

   /**
    * Takes three separate readings of currentTimeMillis, which follows the system wall clock. A
    * clock set back between the first two readings is what makes the first branch reachable.
    */
   void checkClockDriftA() {
      this.hashSeed ^= 52;
      // This first reading is the reference that both later comparisons are measured against.
      long startTime= System.currentTimeMillis();
      boolean isTimeTravelling= System.currentTimeMillis() < startTime;
      // The equality test below takes its own fresh reading, so it judges a later instant than the
      // one behind isTimeTravelling. If that reading still falls in the same millisecond it prints
      // the standstill message; otherwise control falls through to the forward message.
      if (isTimeTravelling) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Ignores args, prints one line and leaves no instance state behind, so calling it any number
    * of times has no other effect.
    */
   public static void sayHelloA(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloB(String[] args) {
      System.out.println("Hello");
   }

   void throwWrappedFailureB() {
      this.hashSeed ^= 64;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkClockDriftB() {
      this.hashSeed ^= 5;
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

   public static void sayHelloC(String[] args) {
      System.out.println("Hello");
   }

   void checkClockDriftC() {
      this.hashSeed ^= 71;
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
    * Uses constant 59. Like every throwing task here, the XOR happens first, so the field changes
    * even though the call fails.
    */
   void throwWrappedFailureC() {
      this.hashSeed ^= 59;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwWrappedFailureD() {
      this.hashSeed ^= 92;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void sayHelloD(String[] args) {
      System.out.println("Hello");
   }

   void throwWrappedFailureE() {
      this.hashSeed ^= 70;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkClockDriftD() {
      this.hashSeed ^= 82;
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

   void throwWrappedFailureF() {
      this.hashSeed ^= 91;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Each call allocates a new Date holding the current time to the millisecond, so two calls
    * never return the same object. The XOR with 52 undoes the one made by checkClockDriftA.
    */
   Date currentDateA() {
      this.hashSeed ^= 52;
      return new Date();
   }

   public static void sayHelloE(String[] args) {
      System.out.println("Hello");
   }

   void throwWrappedFailureG() {
      this.hashSeed ^= 15;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date currentDateB() {
      this.hashSeed ^= 11;
      return new Date();
   }

   Date currentDateC() {
      this.hashSeed ^= 79;
      return new Date();
   }

   public static void sayHelloF(String[] args) {
      System.out.println("Hello");
   }

   void throwWrappedFailureH() {
      this.hashSeed ^= 19;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date currentDateD() {
      // For example, from 0 this leaves 100, which is binary 1100100.
      this.hashSeed ^= 100;
      return new Date();
   }

   void throwWrappedFailureI() {
      this.hashSeed ^= 10;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void sayHelloG(String[] args) {
      System.out.println("Hello");
   }

   Date currentDateE() {
      this.hashSeed ^= 24;
      return new Date();
   }

   public static void sayHelloH(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloI(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloJ(String[] args) {
      System.out.println("Hello");
   }

   void throwWrappedFailureJ() {
      this.hashSeed ^= 81;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void sayHelloK(String[] args) {
      System.out.println("Hello");
   }

   void throwWrappedFailureK() {
      this.hashSeed ^= 77;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkClockDriftE() {
      this.hashSeed ^= 19;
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

   public static void sayHelloL(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Runs ten empty iterations with i from 0 to 9 and has no effect beyond the XOR. spinLoopA and
    * spinLoopE both use 99, so calling both leaves the field unchanged.
    */
   void spinLoopA() {
      this.hashSeed ^= 99;
      for (int i = 0; i < 10; ++i) {
      }

   }

   void spinLoopB() {
      this.hashSeed ^= 25;
      for (int i = 0; i < 10; ++i) {
      }

   }

   void spinLoopC() {
      this.hashSeed ^= 40;
      for (int i = 0; i < 10; ++i) {
      }

   }

   void spinLoopD() {
      this.hashSeed ^= 93;
      for (int i = 0; i < 10; ++i) {
      }

   }

   void spinLoopE() {
      this.hashSeed ^= 99;
      for (int i = 0; i < 10; ++i) {
      }

   }

   void spinLoopF() {
      this.hashSeed ^= 94;
      for (int i = 0; i < 10; ++i) {
      }

   }

   /**
    * Uses constant 20; from 0 the field becomes 20, and a second call returns it to 0.
    */
   void spinLoopG() {
      this.hashSeed ^= 20;
      for (int i = 0; i < 10; ++i) {
      }

   }
}
