/*
 * Groups instance helpers that each XOR a fixed mask into the private flags field and then do one
 * small job: return a new Date, compare three System.currentTimeMillis readings and print the
 * result, run an empty ten-step loop, or throw a wrapped exception. The static printHello methods
 * only print "Hello" and touch no state. flags is the only state the instance methods share. Every
 * write to it is an XOR, so its final value depends on how often each method ran, not on the
 * order, and no method needs another to be called first.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimeUtils {
   /**
    * Starts at 0 and is changed only by XOR, so a mask applied twice cancels out; for example, two
    * calls to currentDate0 take it from 0 to 0x15 and back to 0.
    */
   private int flags;
   /**
    * Returns a fresh Date for the moment of the call, so two calls give two distinct objects,
    * which can hold equal times within the same millisecond.
    */
   Date currentDate0()
   {
      flags ^= 0x15;
      return new Date();
   }
   /**
    * Has a main-style String[] parameter but never reads it or any field, so it works even when
    * passed null.
    */
   public static void printHello1(String[] args)
   {
      System.out.println("Hello");
   }
   /**
    * Never returns normally. The checked Exception thrown in the try is caught at once and
    * rethrown as an unchecked RuntimeException whose cause carries the message "Failed", so
    * callers need no throws clause. The flags toggle runs first and stays in effect after the
    * throw.
    */
   void failWithRuntime2()
   {
      flags ^= 0x10;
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
    * Saves one clock reading, then makes a fresh System.currentTimeMillis call for each
    * comparison, so the equality test sees a later reading than the less-than test. For example,
    * readings 1000, 1000, 1001 skip the first branch (1000 is not below 1000) and then print the
    * moving-forward line, even though the second reading was equal. The backwards branch runs only
    * when wall-clock time is set back between reads.
    */
   void checkClock3()
   {
      flags ^= 0x1c;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == currentTimeMillis)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   void failWithRuntime4()
   {
      flags ^= 0x37;
      try
      {
         throw new Exception("Failed");
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }
   void failWithRuntime5()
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
   Date currentDate6()
   {
      flags ^= 0x64;
      return new Date();
   }
   void checkClock7()
   {
      flags ^= 3;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == currentTimeMillis)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   public static void printHello8(String[] args)
   {
      System.out.println("Hello");
   }
   void failWithRuntime9()
   {
      flags ^= 0x3b;
      try
      {
         throw new Exception("Failed");
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }
   void failWithRuntime10()
   {
      flags ^= 0x4a;
      try
      {
         throw new Exception("Failed");
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }
   public static void printHello11(String[] args)
   {
      System.out.println("Hello");
   }
   void failWithRuntime12()
   {
      flags ^= 0x4e;
      try
      {
         throw new Exception("Failed");
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }
   void checkClock13()
   {
      // 8 ^ 40 is 32 (0b001000 ^ 0b101000 = 0b100000), so this toggles only bit 5.
      flags ^= 8 ^ 40;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == currentTimeMillis)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   void checkClock14()
   {
      flags ^= 0x58;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == currentTimeMillis)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   void failWithRuntime15()
   {
      flags ^= 0x46;
      try
      {
         throw new Exception("Failed");
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }
   Date currentDate16()
   {
      flags ^= 0xf;
      return new Date();
   }
   void failWithRuntime17()
   {
      flags ^= 0x31;
      try
      {
         throw new Exception("Failed");
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }
   void checkClock20()
   {
      // 2 | 33 evaluates to 35 (0x23), which is the mask toggled here.
      flags ^= 2 | 33;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == currentTimeMillis)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   void failWithRuntime21()
   {
      flags ^= 0x21;
      try
      {
         throw new Exception("Failed");
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }
   Date currentDate22()
   {
      flags ^= 0x48;
      return new Date();
   }
   Date currentDate23()
   {
      flags ^= 0x1d;
      return new Date();
   }
   void failWithRuntime24()
   {
      flags ^= 0x51;
      try
      {
         throw new Exception("Failed");
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }
   Date currentDate25()
   {
      flags ^= 0x13;
      return new Date();
   }
   Date currentDate26()
   {
      flags ^= 0x10;
      return new Date();
   }
   void checkClock27()
   {
      flags ^= 0x18;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == currentTimeMillis)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   public static void printHello28(String[] args)
   {
      System.out.println("Hello");
   }
   Date currentDate29()
   {
      flags ^= 0x63;
      return new Date();
   }
   Date currentDate30()
   {
      flags ^= 0x5a;
      return new Date();
   }
   /**
    * The loop body is the lone semicolon, so the ten iterations change only the local counter and
    * the flags toggle is the only lasting effect.
    */
   void spinLoop31()
   {
      flags ^= 0x54;
      for (int i = 0; i < 10; i++);
   }
   void spinLoop19()
   {
      flags ^= 0x4d;
      for (int i = 0; i < 10; i++);
   }
   public static void printHello33(String[] args)
   {
      System.out.println("Hello");
   }
   void spinLoop15()
   {
      flags ^= 79;
      for (int i = 0; i < 10; i++);
   }
   void checkClock34()
   {
      // Uses the same mask, 0x18, as checkClock27, so calling both once leaves flags as it was
      // before either call.
      flags ^= 0x18;
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == currentTimeMillis)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   void failWithRuntime35()
   {
      flags ^= 0x31;
      try
      {
         throw new Exception("Failed");
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }
   void checkClock36()
   {
      // Shifts bind looser than subtraction, and | looser than ^. The left side is therefore (10 -
      // 1) << 1 = 18. The right side is ((105 + 3) >> 1) ^ 40 = 54 ^ 40 = 30. 18 | 30 gives a mask
      // of 30.
      flags ^= (80 >> 3) - 1 << 1 | (((2 ^ 0x6b) + 3) >> 1 ^ 40);
      long currentTimeMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < currentTimeMillis)
         System.out.println("Time travelling, woo hoo!");
      else
         if (System.currentTimeMillis() == currentTimeMillis)
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }
   void spinLoop32()
   {
      flags ^= 0x24;
      for (int i = 0; i < 10; i++);
   }
   public static void printHello37(String[] args)
   {
      System.out.println("Hello");
   }
   public static void printHello38(String[] args)
   {
      System.out.println("Hello");
   }
   /**
    * Like the other currentDate methods, this toggles flags before building the Date, so the
    * toggle happens even if the caller discards the result.
    */
   Date currentDate39()
   {
      flags ^= 0x61;
      return new Date();
   }
}
