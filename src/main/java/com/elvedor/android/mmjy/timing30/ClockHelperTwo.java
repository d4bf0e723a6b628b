/*
 * Flips a private int with XOR by a fixed constant in every instance method, then does one fixed
 * action: prints how two later wall-clock readings compare with a first one, returns a new Date,
 * throws a RuntimeException around a checked Exception, or spins through an empty loop. The static
 * sayHello methods take no part in that state and only print a line. Calls share nothing except
 * the field, which nothing reads, so they may run in any order. Methods that use the same
 * constant, such as currentDate7 and currentDate14, undo each other's change.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockHelperTwo {
   /**
    * Each new instance starts at 0; after currentDate1 and then currentDate2 it holds 45 ^ 97 =
    * 76.
    */
   private int state;

   void checkClock0()
   {
      state ^= 96;
      // System.currentTimeMillis returns milliseconds since the epoch as a long, so these
      // comparisons need no int casts.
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

   Date currentDate1()
   {
      state ^= 45;
      // Each call returns its own new Date holding the current time to the millisecond.
      Date date = new Date();
      return date;
   }

   Date currentDate2()
   {
      state ^= 97;
      Date date = new Date();
      return date;
   }

   void checkClock3()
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

   void throwFailure4()
   {
      // The field is changed before the exception is raised, so the change survives the failure.
      state ^= 44;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         // The checked Exception with message Failed becomes the cause of the RuntimeException
         // that every call of this method ends with.
         throw new RuntimeException(e);
      }
      
   }

   void throwFailure6()
   {
      state ^= 91;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   Date currentDate7()
   {
      state ^= 26;
      Date date = new Date();
      return date;
   }

   public static void sayHello9(String[] args)
   {
      // Static and independent of state; args is ignored.
      System.out.println("Hello");
   }

   public static void sayHello10(String[] args)
   {
      System.out.println("Hello");
   }

   Date currentDate11()
   {
      state ^= 7;
      Date date = new Date();
      return date;
   }

   public static void sayHello12(String[] args)
   {
      System.out.println("Hello");
   }

   Date currentDate13()
   {
      state ^= 88;
      Date date = new Date();
      return date;
   }

   Date currentDate14()
   {
      // 26 is also applied by currentDate7, so calling both leaves state unchanged: 76 ^ 26 ^ 26 =
      // 76.
      state ^= 26;
      Date date = new Date();
      return date;
   }

   public static void sayHello15(String[] args)
   {
      System.out.println("Hello");
   }

   void throwFailure16()
   {
      state ^= 43;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   void checkClock17()
   {
      state ^= 89;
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

   void emptyLoop18()
   {
      state ^= 49;
      // Same constant as emptyLoop5, so each cancels the other's change.
      for (int iterator = 0;iterator < 10;iterator++) {
      }
      
   }

   void throwFailure19()
   {
      state ^= 69;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   void throwFailure20()
   {
      state ^= 6;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   Date currentDate21()
   {
      state ^= 4;
      Date date = new Date();
      return date;
   }

   void emptyLoop22()
   {
      state ^= 85;
      for (int iterator = 0;iterator < 10;iterator++) {
      }
      
   }

   void checkClock23()
   {
      // throwFailure28 applies 55 too; if it runs after this and its exception is caught, state is
      // back to its earlier value.
      state ^= 55;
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

   public static void sayHello24(String[] args)
   {
      System.out.println("Hello");
   }

   Date currentDate25()
   {
      state ^= 56;
      Date date = new Date();
      return date;
   }

   Date currentDate26()
   {
      state ^= 76;
      Date date = new Date();
      return date;
   }

   void emptyLoop27()
   {
      state ^= 32;
      for (int iterator = 0;iterator < 10;iterator++) {
      }
      
   }

   void throwFailure28()
   {
      state ^= 55;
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

   void emptyLoop30()
   {
      state ^= 29;
      for (int iterator = 0;iterator < 10;iterator++) {
      }
      
   }

   void checkClock31()
   {
      state ^= 61;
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
      state ^= 40;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   void throwFailure33()
   {
      state ^= 50;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   void checkClock34()
   {
      state ^= 51;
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

   void throwFailure35()
   {
      state ^= 80;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   void emptyLoop37()
   {
      state ^= 38;
      // Ten empty passes, from 0 to 9, leave nothing behind; only the XOR above changes anything.
      for (int iterator = 0;iterator < 10;iterator++) {
      }
      
   }

   Date currentDate36()
   {
      state ^= 39;
      Date date = new Date();
      return date;
   }

   public static void sayHello38(String[] args)
   {
      System.out.println("Hello");
   }

   void throwFailure39()
   {
      state ^= 63;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   void emptyLoop8()
   {
      state ^= 8;
      for (int iterator = 0;iterator < 10;iterator++) {
      }
      
   }

   void emptyLoop5()
   {
      state ^= 49;
      // With 49, a state of 76 becomes 76 ^ 49 = 125, and emptyLoop18 turns it back to 76.
      for (int iterator = 0;iterator < 10;iterator++) {
      }
      
   }
}
