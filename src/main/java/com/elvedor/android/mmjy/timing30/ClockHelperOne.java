/*
 * Keeps a per-instance int that every instance method flips with XOR by its own constant before
 * doing one of four fixed actions: comparing clock readings and printing the outcome, returning a
 * fresh Date, throwing a RuntimeException that wraps a checked Exception, or running an empty
 * ten-step loop. The static sayHello methods only print a greeting and never see the field. No
 * method reads the field back. XOR is commutative and undoes itself, so the order of calls never
 * changes its final value; only whether each constant was applied an odd or even number of times
 * matters.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockHelperOne {
   /**
    * Starts at 0, the int field default, and is only ever changed by XOR; checkClock0 turns 0 into
    * 0 ^ 31 = 31, and a second call turns 31 back into 0.
    */
   private int state;

   void checkClock0()
   {
      state ^= 31;
      long startMillis = System.currentTimeMillis();
      // startMillis is read once, and each test takes a new reading; the wall clock can be set
      // back by the system, and that is what lets this first test hold.
      if (System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      }
      
      else if (System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      }
      
      else {
         System.out.println("Ok, time still moving forward");
      }
      
   }

   Date currentDate1()
   {
      state ^= 52;
      // new always builds a separate object set to the current time in milliseconds, so a caller
      // may change the returned Date without affecting another call's result.
      Date date = new Date();
      return date;
   }

   void throwFailure2()
   {
      // The XOR runs before the throw, so the state change stays in effect even though this method
      // never returns normally.
      state ^= 7;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         // Wraps the checked Exception in an unchecked RuntimeException so no throws clause is
         // needed; callers get a RuntimeException whose getCause() is the Exception with message
         // Failed.
         throw new RuntimeException(e);
      }
      
   }

   void throwFailure3()
   {
      state ^= 40;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   void throwFailure5()
   {
      state ^= 41;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   void throwFailure6()
   {
      state ^= 76;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   Date currentDate7()
   {
      state ^= 10;
      Date date = new Date();
      return date;
   }

   /**
    * Static, so it cannot reach state; args is never read and may be null or empty.
    */
   public static void sayHello8(String[] args)
   {
      System.out.println("Hello");
   }

   Date currentDate9()
   {
      state ^= 43;
      Date date = new Date();
      return date;
   }

   public static void sayHello10(String[] args)
   {
      System.out.println("Hello");
   }

   Date currentDate11()
   {
      state ^= 11;
      Date date = new Date();
      return date;
   }

   public static void sayHello12(String[] args)
   {
      System.out.println("Hello");
   }

   void throwFailure13()
   {
      state ^= 92;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   void emptyLoop14()
   {
      state ^= 22;
      // The body is empty, so the counter just runs from 0 to 9 and the XOR above is the method's
      // only lasting effect.
      for (int iterator = 0;iterator < 10;iterator++) {
      }
      
   }

   public static void sayHello15(String[] args)
   {
      System.out.println("Hello");
   }

   public static void sayHello16(String[] args)
   {
      System.out.println("Hello");
   }

   Date currentDate17()
   {
      state ^= 20;
      Date date = new Date();
      return date;
   }

   Date currentDate18()
   {
      state ^= 86;
      Date date = new Date();
      return date;
   }

   void emptyLoop19()
   {
      state ^= 60;
      for (int iterator = 0;iterator < 10;iterator++) {
      }
      
   }

   void throwFailure20()
   {
      state ^= 85;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   Date currentDate21()
   {
      // throwFailure5 and currentDate37 use 41 as well, so any two of these three calls cancel
      // each other: 31 ^ 41 ^ 41 = 31.
      state ^= 41;
      Date date = new Date();
      return date;
   }

   void checkClock22()
   {
      // Shares 12 with emptyLoop36, so running both leaves state where it started.
      state ^= 12;
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      }
      
      else if (System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      }
      
      else {
         System.out.println("Ok, time still moving forward");
      }
      
   }

   void throwFailure23()
   {
      state ^= 9;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   Date currentDate24()
   {
      state ^= 2;
      Date date = new Date();
      return date;
   }

   Date currentDate25()
   {
      state ^= 100;
      Date date = new Date();
      return date;
   }

   Date currentDate26()
   {
      state ^= 33;
      Date date = new Date();
      return date;
   }

   void throwFailure27()
   {
      state ^= 13;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   void throwFailure28()
   {
      state ^= 29;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   public static void sayHello29(String[] args)
   {
      System.out.println("Hello");
   }

   void throwFailure30()
   {
      state ^= 67;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   void checkClock31()
   {
      state ^= 3;
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      }
      
      else if (System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      }
      
      else {
         System.out.println("Ok, time still moving forward");
      }
      
   }

   void throwFailure32()
   {
      state ^= 82;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   void throwFailure33()
   {
      state ^= 51;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   public static void sayHello34(String[] args)
   {
      System.out.println("Hello");
   }

   Date currentDate35()
   {
      state ^= 65;
      Date date = new Date();
      return date;
   }

   void emptyLoop36()
   {
      state ^= 12;
      for (int iterator = 0;iterator < 10;iterator++) {
      }
      
   }

   Date currentDate37()
   {
      state ^= 41;
      Date date = new Date();
      return date;
   }

   void checkClock38()
   {
      state ^= 35;
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      }
      
      else if (System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      }
      
      else {
         System.out.println("Ok, time still moving forward");
      }
      
   }

   void checkClock39()
   {
      state ^= 82;
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      }
      
      else if (System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      }
      
      else {
         System.out.println("Ok, time still moving forward");
      }
      
   }

   void emptyLoop4()
   {
      state ^= 84;
      // With 84, a state of 0 becomes 84, and a second call brings it back to 0.
      for (int iterator = 0;iterator < 10;iterator++) {
      }
      
   }
}
