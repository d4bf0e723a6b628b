/*
 * Collects the same four probe shapes as independent methods: Date factories, clock-ordering
 * checks that print one of three messages, methods that always throw an unchecked wrapper around a
 * checked Exception, and static Hello printers. The instance methods share one piece of state, the
 * mixState field, into which each XORs a fixed constant before doing its work. Because XOR is its
 * own inverse and does not depend on order, the field's value depends only on how many times each
 * constant was applied, not on the sequence. Nothing here requires a particular call order or any
 * setup beyond constructing the object.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

/**
 * Declares no constructor or other fields, so a new instance starts with mixState at 0.
 */
public class HelloDateProbe {

   /**
    * Worked example: currentDateF then checkClockOrderI gives 0 ^ 78 = 78, then 78 ^ 10 = 68.
    * Calling checkClockOrderI again would bring it back to 78.
    */
   private int mixState;

   Date currentDateF() {
      mixState ^= 78; 
      // Returns a new Date on every call. The caller owns it and can change it through Date's
      // setters without affecting results of other calls.
      return new Date();
   }

   void checkClockOrderI() {
      mixState ^= 10; 
      // Captured once; the two comparisons below each call currentTimeMillis again, so up to three
      // readings are taken.
      long first = System.currentTimeMillis();
      // Taken only when the wall clock moved backwards between the two reads, for example after a
      // system time adjustment.
      if(System.currentTimeMillis()<first) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == first) {
          // Reached only if the second read was not earlier, and then the third read is compared
          // with first. Readings 1000, 1000, 1000 print this line, while 1000, 1000, 1001 print
          // the forward message.
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void checkClockOrderD() {
      mixState ^= 13; 
      long first = System.currentTimeMillis();
      if(System.currentTimeMillis()<first) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == first) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Being static, it has no access to mixState. args may be null or empty because the body never
    * reads it.
    */
   public static void printHelloC(String[] args) {
      System.out.println("Hello");
   }

   void failWithWrappedErrorA() {
      mixState ^= 35; 
      try {
         // The catch immediately below is the only handler, so this checked exception never leaves
         // the method as itself; it escapes as the cause of a RuntimeException.
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void spinLoopF() {
      mixState ^= 32; 
      // Counts i from 0 to 9 with nothing in the body, then returns; the toggle above still
      // applies.
      for (int i = 0;i < 10;i++) {

      }
   }

   void checkClockOrderF() {
      mixState ^= 65; 
      long first = System.currentTimeMillis();
      if(System.currentTimeMillis()<first) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == first) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void spinLoopA() {
      mixState ^= 2; 
      for (int i = 0;i < 10;i++) {

      }
   }

   Date currentDateE() {
      mixState ^= 47; 
      return new Date();
   }

   Date currentDateH() {
      mixState ^= 14; 
      return new Date();
   }

   void checkClockOrderA() {
      mixState ^= 64; 
      long first = System.currentTimeMillis();
      if(System.currentTimeMillis()<first) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == first) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   public static void printHelloE(String[] args) {
      System.out.println("Hello");
   }

   void checkClockOrderH() {
      mixState ^= 24; 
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
      // The toggle with 2 runs before the exception, so a caller that catches the RuntimeException
      // still sees mixState changed. spinLoopA applies the same 2, so one call of each cancels.
      mixState ^= 2; 
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void printHelloB(String[] args) {
      System.out.println("Hello");
   }

   Date currentDateA() {
      mixState ^= 92; 
      return new Date();
   }

   void failWithWrappedErrorD() {
      mixState ^= 17; 
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void spinLoopB() {
      mixState ^= 1; 
      for (int i = 0;i < 10;i++) {

      }
   }

   void spinLoopD() {
      mixState ^= 86; 
      for (int i = 0;i < 10;i++) {

      }
   }

   void failWithWrappedErrorC() {
      mixState ^= 71; 
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void failWithWrappedErrorF() {
      mixState ^= 33; 
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void failWithWrappedErrorE() {
      mixState ^= 25; 
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date currentDateC() {
      mixState ^= 27; 
      return new Date();
   }

   void checkClockOrderJ() {
      mixState ^= 36; 
      long first = System.currentTimeMillis();
      if(System.currentTimeMillis()<first) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == first) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   Date currentDateD() {
      mixState ^= 96; 
      return new Date();
   }

   void checkClockOrderC() {
      mixState ^= 40; 
      long first = System.currentTimeMillis();
      if(System.currentTimeMillis()<first) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == first) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   Date currentDateG() {
      mixState ^= 26; 
      return new Date();
   }

   public static void printHelloG(String[] args) {
      System.out.println("Hello");
   }

   /**
    * checkClockOrderK uses 76 and checkClockOrderL uses 89; calling K then L from 0 gives 76 ^ 89
    * = 21.
    */
   void checkClockOrderK() {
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

   void checkClockOrderL() {
      mixState ^= 89; 
      long first = System.currentTimeMillis();
      if(System.currentTimeMillis()<first) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == first) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void spinLoopE() {
      mixState ^= 32; 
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

   Date currentDateB() {
      mixState ^= 60; 
      return new Date();
   }

   void checkClockOrderE() {
      mixState ^= 34; 
      long first = System.currentTimeMillis();
      if(System.currentTimeMillis()<first) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == first) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   public static void printHelloD(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloA(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloF(String[] args) {
      System.out.println("Hello");
   }

   void checkClockOrderB() {
      mixState ^= 77; 
      long first = System.currentTimeMillis();
      if(System.currentTimeMillis()<first) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == first) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void checkClockOrderM() {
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

   /**
    * Toggles 41. Every constant in this class is below 128, so the toggles only ever change the
    * low seven bits of the int and cannot overflow it.
    */
   void spinLoopC() {
      mixState ^= 41; 
      for (int i = 0;i < 10;i++) {

      }
   }
}
