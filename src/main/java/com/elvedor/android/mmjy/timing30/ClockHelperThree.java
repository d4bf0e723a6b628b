/*
 * Gives each instance a private int that every instance method flips with XOR by a constant before
 * acting: printing the result of comparing a start time with later clock reads, returning a newly
 * made Date, always failing with a RuntimeException that wraps a checked Exception, or running a
 * loop with an empty body. The static sayHello methods print a fixed greeting and work without an
 * instance. Nothing reads the field back, and repeated or reordered calls only matter through
 * XOR's parity, so two calls with the same constant, such as emptyLoop12 and throwFailure32,
 * cancel out.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockHelperThree {
   /**
    * Starts at 0; after throwFailure0 (with its exception caught) and then checkClock1, it holds
    * 25 ^ 41 = 48.
    */
   private int state;

   void throwFailure0()
   {
      // Applied before the throw below, so the change stays even though the call always ends in an
      // exception.
      state ^= 25;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         // Turns the checked Exception into a RuntimeException, so this method needs no throws
         // clause; its cause carries the message Failed.
         throw new RuntimeException(e);
      }
      
   }

   void checkClock1()
   {
      state ^= 41;
      long startMillis = System.currentTimeMillis();
      // startMillis is taken first and each test reads the clock again; it is less only if the
      // system clock was set back between reads.
      if (System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      }
      
      else if (System.currentTimeMillis() == startMillis) {
         // Reached when the third reading falls in the same millisecond as startMillis, not the
         // reading checked in the test before it.
         System.out.println("Time stood still!");
      }
      
      else {
         // Any reading later than startMillis ends here, which is the usual case once a
         // millisecond has passed.
         System.out.println("Ok, time still moving forward");
      }
      
   }

   Date currentDate2()
   {
      // currentDate36 also uses 79, so calling both restores the earlier state: 48 ^ 79 ^ 79 = 48.
      state ^= 79;
      Date date = new Date();
      return date;
   }

   Date currentDate3()
   {
      state ^= 67;
      // Every call makes a separate Date, so changing one result never alters another.
      Date date = new Date();
      return date;
   }

   Date currentDate4()
   {
      // Shares 81 with emptyLoop14; the two calls together leave state unchanged.
      state ^= 81;
      Date date = new Date();
      return date;
   }

   void throwFailure5()
   {
      state ^= 15;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   void checkClock7()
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

   void throwFailure8()
   {
      state ^= 8;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   void checkClock9()
   {
      state ^= 65;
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

   void emptyLoop10()
   {
      state ^= 99;
      // The empty body means the counter only runs from 0 to 9; the XOR is the method's only
      // lasting effect.
      for (int iterator = 0;iterator < 10;iterator++) {
      }
      
   }

   void throwFailure11()
   {
      state ^= 31;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   void emptyLoop12()
   {
      // throwFailure32 applies 100 as well, so 0 ^ 100 ^ 100 = 0 after both.
      state ^= 100;
      for (int iterator = 0;iterator < 10;iterator++) {
      }
      
   }

   /**
    * Static and apart from state; args is never read.
    */
   public static void sayHello13(String[] args)
   {
      System.out.println("Hello");
   }

   void emptyLoop14()
   {
      state ^= 81;
      for (int iterator = 0;iterator < 10;iterator++) {
      }
      
   }

   public static void sayHello15(String[] args)
   {
      System.out.println("Hello");
   }

   void throwFailure16()
   {
      state ^= 55;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   void throwFailure17()
   {
      state ^= 28;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   Date currentDate18()
   {
      state ^= 23;
      Date date = new Date();
      return date;
   }

   public static void sayHello19(String[] args)
   {
      System.out.println("Hello");
   }

   void checkClock20()
   {
      state ^= 57;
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

   void throwFailure21()
   {
      state ^= 53;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   public static void sayHello22(String[] args)
   {
      System.out.println("Hello");
   }

   void throwFailure23()
   {
      state ^= 13;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   public static void sayHello24(String[] args)
   {
      System.out.println("Hello");
   }

   Date currentDate25()
   {
      state ^= 98;
      Date date = new Date();
      return date;
   }

   Date currentDate26()
   {
      state ^= 26;
      Date date = new Date();
      return date;
   }

   void checkClock27()
   {
      state ^= 44;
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

   void emptyLoop29()
   {
      state ^= 77;
      for (int iterator = 0;iterator < 10;iterator++) {
      }
      
   }

   Date currentDate28()
   {
      // 76 is used only here in this class, so this is the only call that can undo its own change,
      // by being called a second time.
      state ^= 76;
      Date date = new Date();
      return date;
   }

   Date currentDate30()
   {
      state ^= 34;
      Date date = new Date();
      return date;
   }

   void checkClock31()
   {
      state ^= 36;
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
      state ^= 100;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   void throwFailure33()
   {
      state ^= 84;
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

   void checkClock35()
   {
      state ^= 24;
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

   Date currentDate36()
   {
      state ^= 79;
      Date date = new Date();
      return date;
   }

   void throwFailure37()
   {
      state ^= 82;
      try {
         throw new Exception("Failed");
      }
       catch (Exception e) {
         throw new RuntimeException(e);
      }
      
   }

   Date currentDate38()
   {
      state ^= 68;
      Date date = new Date();
      return date;
   }

   void checkClock39()
   {
      state ^= 86;
      // The same three-read pattern as the other clock checks: later reads decide the branch, not
      // startMillis alone.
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

   void emptyLoop6()
   {
      // With 56, a state of 0 becomes 56, and a second call returns it to 0.
      state ^= 56;
      for (int iterator = 0;iterator < 10;iterator++) {
      }
      
   }
}
