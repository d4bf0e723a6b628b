/*
 * Provides standalone probes of the system clock and of exception wrapping, and no method calls
 * another. Each instance method folds a fixed constant into mixState by XOR. It then returns a
 * fresh Date, spins a ten-step empty loop, prints how two later clock readings compare with a
 * first one, or throws. The static printHello methods run without an instance and print a fixed
 * line. Because XOR commutes and cancels, mixState depends only on whether each constant was
 * applied an odd or even number of times.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

/**
 * No constructor is declared, so mixState begins at 0 for every new instance.
 */
public class DateLoopProbe {

   /**
    * Example: checkClockOrderB then spinLoopA gives 0 ^ 53 = 53, then 53 ^ 23 = 34.
    */
   private int mixState;

   void checkClockOrderB() {
      mixState ^= 53; 
      // Baseline for the comparisons. Each test below reads the clock anew, so the printed result
      // describes up to three moments, not two.
      long first = System.currentTimeMillis();
      if(System.currentTimeMillis()<first) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == first) {
          // Example: first 2000, second read 2000, third read 2000 prints this line. A third read
          // of 1999 matches neither test and prints the forward message instead.
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void spinLoopA() {
      mixState ^= 23; 
      for (int i = 0;i < 10;i++) {

      }
   }

   void failWithWrappedErrorD() {
      mixState ^= 89; 
      try {
         // Always thrown and always caught by the next clause, so control reaches the rethrow on
         // every call and the method never returns normally.
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date currentDateE() {
      mixState ^= 93; 
      // The returned Date holds the time at allocation and does not update afterward.
      return new Date();
   }

   void spinLoopD() {
      mixState ^= 46; 
      for (int i = 0;i < 10;i++) {

      }
   }

   void checkClockOrderG() {
      mixState ^= 33; 
      long first = System.currentTimeMillis();
      if(System.currentTimeMillis()<first) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == first) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void spinLoopF() {
      mixState ^= 86; 
      for (int i = 0;i < 10;i++) {

      }
   }

   /**
    * Toggles 27, so calling spinLoopI twice in a row returns mixState to its value before the
    * first call.
    */
   void spinLoopI() {
      mixState ^= 27; 
      for (int i = 0;i < 10;i++) {

      }
   }

   /**
    * Static with a String[] parameter like a main method, but it neither reads args nor touches
    * instance state.
    */
   public static void printHelloE(String[] args) {
      System.out.println("Hello");
   }

   void spinLoopB() {
      mixState ^= 77; 
      for (int i = 0;i < 10;i++) {

      }
   }

   void checkClockOrderC() {
      mixState ^= 45; 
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
      // The toggle with 5 precedes the throw. A RuntimeException built from only a cause takes
      // cause.toString() as its message, so it reads java.lang.Exception: Failed.
      mixState ^= 5; 
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printHelloB(String[] args) {
      System.out.println("Hello");
   }

   Date currentDateD() {
      mixState ^= 70; 
      return new Date();
   }

   Date currentDateH() {
      mixState ^= 39; 
      return new Date();
   }

   public static void printHelloA(String[] args) {
      System.out.println("Hello");
   }

   void checkClockOrderA() {
      mixState ^= 70; 
      long first = System.currentTimeMillis();
      if(System.currentTimeMillis()<first) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == first) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void checkClockOrderF() {
      mixState ^= 98; 
      long first = System.currentTimeMillis();
      if(System.currentTimeMillis()<first) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == first) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   Date currentDateJ() {
      mixState ^= 74; 
      return new Date();
   }

   void failWithWrappedErrorF() {
      mixState ^= 8; 
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkClockOrderE() {
      mixState ^= 100; 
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
      mixState ^= 35; 
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void failWithWrappedErrorA() {
      mixState ^= 93; 
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void failWithWrappedErrorC() {
      mixState ^= 85; 
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void spinLoopC() {
      mixState ^= 83; 
      for (int i = 0;i < 10;i++) {

      }
   }

   void spinLoopE() {
      mixState ^= 73; 
      for (int i = 0;i < 10;i++) {

      }
   }

   public static void printHelloD(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloC(String[] args) {
      System.out.println("Hello");
   }

   Date currentDateB() {
      mixState ^= 65; 
      return new Date();
   }

   void checkClockOrderD() {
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

   void failWithWrappedErrorE() {
      mixState ^= 51; 
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void spinLoopH() {
      mixState ^= 42; 
      for (int i = 0;i < 10;i++) {

      }
   }

   Date currentDateF() {
      // Uses 42 like spinLoopH, so one call of each leaves mixState as it was.
      mixState ^= 42; 
      return new Date();
   }

   Date currentDateG() {
      mixState ^= 32; 
      return new Date();
   }

   Date currentDateI() {
      // Uses 33 like checkClockOrderG, so calling both cancels their effect on mixState.
      mixState ^= 33; 
      return new Date();
   }

   Date currentDateC() {
      mixState ^= 87; 
      return new Date();
   }

   public static void printHelloF(String[] args) {
      System.out.println("Hello");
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

   void checkClockOrderH() {
      mixState ^= 69; 
      long first = System.currentTimeMillis();
      if(System.currentTimeMillis()<first) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == first) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   Date currentDateA() {
      mixState ^= 45; 
      // Toggles 45, the same as checkClockOrderC, before returning a new Date.
      return new Date();
   }
}
