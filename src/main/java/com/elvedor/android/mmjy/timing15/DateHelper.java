/*
 * Provides instance helpers that XOR a per-method mask into a private flags field and then return
 * a new Date, print how three clock readings compare, spin an empty loop, or throw a
 * RuntimeException. Static printHello methods alongside them only print. flags belongs to each
 * DateHelper instance, so calls here never change TimeUtils state. Because every update is an XOR,
 * the order of calls never affects the final flags value, and repeating a method undoes its
 * earlier toggle.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class DateHelper {
   /**
    * Per-instance and starts at 0, so each DateHelper tracks its own toggles.
    */
   private int flags;
   /**
    * Static, so it runs without a DateHelper instance and cannot reach flags.
    */
   public static void printHello0(String[] args)
   {
      System.out.println("Hello");
   }
   public static void printHello1(String[] args)
   {
      System.out.println("Hello");
   }
   /**
    * Toggles 0x25 and then always ends in a RuntimeException. failWithRuntime37 uses the same
    * mask, so one call of each, with the exceptions caught by the caller, leaves flags unchanged.
    */
   void failWithRuntime2()
   {
      flags ^= 0x25;
      try
      {
         throw new Exception("Failed");
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }
   public static void printHello3(String[] args)
   {
      System.out.println("Hello");
   }
   public static void printHello4(String[] args)
   {
      System.out.println("Hello");
   }
   void failWithRuntime5()
   {
      flags ^= 0x4f;
      try
      {
         throw new Exception("Failed");
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }
   public static void printHello6(String[] args)
   {
      System.out.println("Hello");
   }
   void failWithRuntime8()
   {
      flags ^= 0x34;
      try
      {
         throw new Exception("Failed");
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }
   Date currentDate9()
   {
      // Addition binds tighter than |, so the mask is 0x40 | 25 = 89 (0x59), the same value
      // failWithRuntime25 toggles.
      flags ^= 0x40 | 1 + 24;
      return new Date();
   }
   void failWithRuntime11()
   {
      flags ^= 0x1b;
      try
      {
         throw new Exception("Failed");
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }
   /**
    * The first reading is taken before either comparison, and each comparison reads the clock
    * again. A reading that equals the first in the less-than test can therefore change by the
    * equality test, so the stood-still message needs the third reading to match as well.
    */
   void checkClock13()
   {
      flags ^= 0x3a;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == currentTimeMillis)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   public static void printHello15(String[] args)
   {
      System.out.println("Hello");
   }
   /**
    * Shares mask 0x61 with currentDate20, so calling both cancels out in flags while still
    * returning two separate Date objects.
    */
   Date currentDate16()
   {
      flags ^= 0x61;
      return new Date();
   }
   /**
    * Runs i from 0 to 9 with an empty body; the count of ten feeds into no result.
    */
   void spinLoop10()
   {
      flags ^= 0x36;
      for (int i = 0; i < 10; i++);
   }
   void spinLoop14()
   {
      flags ^= 31;
      for (int i = 0; i < 10; i++);
   }
   public static void printHello19(String[] args)
   {
      System.out.println("Hello");
   }
   Date currentDate20()
   {
      flags ^= 0x61;
      return new Date();
   }
   void failWithRuntime21()
   {
      flags ^= 0x26;
      try
      {
         throw new Exception("Failed");
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }
   void spinLoop12()
   {
      flags ^= 0x5e;
      for (int i = 0; i < 10; i++);
   }
   public static void printHello23(String[] args)
   {
      System.out.println("Hello");
   }
   void failWithRuntime24()
   {
      flags ^= 0x2f;
      try
      {
         throw new Exception("Failed");
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }
   void failWithRuntime25()
   {
      flags ^= 0x59;
      try
      {
         throw new Exception("Failed");
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }
   void failWithRuntime26()
   {
      flags ^= 0x19;
      try
      {
         throw new Exception("Failed");
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }
   Date currentDate27()
   {
      flags ^= 0x2f;
      return new Date();
   }
   void checkClock28()
   {
      flags ^= 0x53;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == currentTimeMillis)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   /**
    * Mask 8 touches only bit 3; for example, flags 0x0A becomes 0x02.
    */
   void spinLoop18()
   {
      flags ^= 8;
      for (int i = 0; i < 10; i++);
   }
   Date currentDate29()
   {
      flags ^= 0x1a;
      return new Date();
   }
   void checkClock30()
   {
      flags ^= 0xe;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == currentTimeMillis)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   /**
    * System.currentTimeMillis reports wall-clock time, so the backwards branch can be reached when
    * the system clock is adjusted between the readings.
    */
   void checkClock31()
   {
      flags ^= 0x4e;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == currentTimeMillis)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   void spinLoop17()
   {
      flags ^= 34;
      for (int i = 0; i < 10; i++);
   }
   void checkClock32()
   {
      flags ^= 0xa;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == currentTimeMillis)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   public static void printHello33(String[] args)
   {
      System.out.println("Hello");
   }
   void checkClock34()
   {
      flags ^= 0x27;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == currentTimeMillis)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   void spinLoop35()
   {
      flags ^= 0x2a;
      for (int i = 0; i < 10; i++);
   }
   void checkClock36()
   {
      flags ^= 0x14;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == currentTimeMillis)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   /**
    * Wraps the checked exception instead of declaring it. A caller that catches RuntimeException
    * can reach the inner "Failed" exception through getCause().
    */
   void failWithRuntime37()
   {
      flags ^= 0x25;
      try
      {
         throw new Exception("Failed");
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }
   void checkClock38()
   {
      flags ^= 0x4d;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == currentTimeMillis)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   void spinLoop7()
   {
      flags ^= 0x18;
      for (int i = 0; i < 10; i++);
   }
   void checkClock39()
   {
      flags ^= 2;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == currentTimeMillis)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   /**
    * Toggles 0x60, which is bits 5 and 6 together.
    */
   void spinLoop22()
   {
      flags ^= 0x60;
      for (int i = 0; i < 10; i++);
   }
}
