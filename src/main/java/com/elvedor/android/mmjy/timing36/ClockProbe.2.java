/*
 * Groups four kinds of small probes around the system clock and exceptions. Some methods return a
 * fresh Date. Some compare successive System.currentTimeMillis readings and print which way time
 * moved. Some always throw a RuntimeException that wraps a checked Exception, and static methods
 * print Hello. Every instance method first XORs its own constant into the shared mixState field,
 * so after any series of calls mixState is the XOR of the constants of the methods called, once
 * per call. No call order is required, and the static printers cannot reach mixState.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

/**
 * No constructor is declared, so a new instance starts with mixState at 0 and each object keeps
 * its own toggle history.
 */
public class ClockProbe {

   /**
    * Accumulates XOR toggles. Because x ^ k ^ k == x, calling the same method twice restores the
    * earlier value, e.g. 0 ^ 25 = 25 and 25 ^ 25 = 0. Because XOR commutes, the order of calls
    * does not change the final result.
    */
   private int mixState;

   void failWithWrappedErrorA() {
      // The toggle runs before the throw, so mixState changes even though the method never returns
      // normally.
      mixState ^= 25; 
      try {
         // Throwing and catching locally turns a checked Exception into an unchecked one. Callers
         // get a RuntimeException whose getCause() is this Exception with message Failed.
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date currentDateE() {
      mixState ^= 98; 
      // Each call allocates a new Date holding the current time in milliseconds, so two calls
      // return distinct objects that may hold equal times.
      return new Date();
   }

   /**
    * Static and ignores args, so it prints the same line for any input and leaves every instance's
    * mixState untouched.
    */
   public static void printHelloC(String[] args) {
      System.out.println("Hello");
   }

   void spinLoopC() {
      mixState ^= 29; 
      // Ten iterations with an empty body, so the toggle above is the only lasting effect of the
      // call.
      for (int i = 0;i < 10;i++) {

      }
   }

   void checkClockOrderB() {
      mixState ^= 20; 
      // first is the baseline; each condition below takes its own fresh reading rather than
      // reusing one.
      long first = System.currentTimeMillis();
      // currentTimeMillis follows the wall clock, which can be adjusted backwards, so this branch
      // is reachable.
      if(System.currentTimeMillis()<first) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == first) {
          // Printed only when the third reading equals first. For example, first = 1000, a second
          // read of 1000 fails the < test, and a third read of 1000 lands here; a third read of
          // 1001 falls to the else.
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   Date currentDateA() {
      mixState ^= 73; 
      return new Date();
   }

   Date currentDateD() {
      mixState ^= 4; 
      return new Date();
   }

   void spinLoopB() {
      mixState ^= 3; 
      for (int i = 0;i < 10;i++) {

      }
   }

   void checkClockOrderH() {
      mixState ^= 27; 
      long first = System.currentTimeMillis();
      if(System.currentTimeMillis()<first) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == first) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void failWithWrappedErrorE() {
      mixState ^= 87; 
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkClockOrderC() {
      mixState ^= 27; 
      long first = System.currentTimeMillis();
      if(System.currentTimeMillis()<first) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == first) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void failWithWrappedErrorC() {
      mixState ^= 82; 
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void spinLoopD() {
      mixState ^= 99; 
      for (int i = 0;i < 10;i++) {

      }
   }

   void checkClockOrderI() {
      mixState ^= 29; 
      long first = System.currentTimeMillis();
      if(System.currentTimeMillis()<first) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == first) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   Date currentDateC() {
      mixState ^= 15; 
      return new Date();
   }

   void spinLoopA() {
      mixState ^= 86; 
      for (int i = 0;i < 10;i++) {

      }
   }

   void checkClockOrderA() {
      mixState ^= 3; 
      long first = System.currentTimeMillis();
      if(System.currentTimeMillis()<first) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == first) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   Date currentDateF() {
      mixState ^= 48; 
      return new Date();
   }

   public static void printHelloB(String[] args) {
      System.out.println("Hello");
   }

   Date currentDateB() {
      mixState ^= 64; 
      return new Date();
   }

   void spinLoopF() {
      mixState ^= 87; 
      for (int i = 0;i < 10;i++) {

      }
   }

   void spinLoopE() {
      mixState ^= 72; 
      for (int i = 0;i < 10;i++) {

      }
   }

   void failWithWrappedErrorF() {
      // Toggles with 3, the same constant as checkClockOrderA and spinLoopB, so calling any two of
      // them leaves mixState unchanged: 3 ^ 3 = 0.
      mixState ^= 3; 
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkClockOrderJ() {
      mixState ^= 15; 
      long first = System.currentTimeMillis();
      if(System.currentTimeMillis()<first) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == first) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void checkClockOrderD() {
      mixState ^= 32; 
      long first = System.currentTimeMillis();
      if(System.currentTimeMillis()<first) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == first) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void checkClockOrderE() {
      mixState ^= 76; 
      long first = System.currentTimeMillis();
      if(System.currentTimeMillis()<first) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == first) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void failWithWrappedErrorB() {
      mixState ^= 33; 
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printHelloA(String[] args) {
      System.out.println("Hello");
   }

   void checkClockOrderF() {
      mixState ^= 42; 
      long first = System.currentTimeMillis();
      if(System.currentTimeMillis()<first) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == first) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void checkClockOrderG() {
      mixState ^= 17; 
      long first = System.currentTimeMillis();
      if(System.currentTimeMillis()<first) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == first) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void failWithWrappedErrorG() {
      mixState ^= 52; 
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void failWithWrappedErrorH() {
      mixState ^= 47; 
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date currentDateG() {
      mixState ^= 22; 
      return new Date();
   }

   void failWithWrappedErrorD() {
      mixState ^= 58; 
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printHelloH(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloD(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloE(String[] args) {
      System.out.println("Hello");
   }

   Date currentDateH() {
      // Shares constant 29 with spinLoopC and checkClockOrderI, so any two calls among those three
      // cancel each other.
      mixState ^= 29; 
      return new Date();
   }

   public static void printHelloG(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloF(String[] args) {
      System.out.println("Hello");
   }
}
