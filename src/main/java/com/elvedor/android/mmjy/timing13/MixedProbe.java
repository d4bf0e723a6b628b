/*
 * Keeps a running tally in one int field that every instance method updates by XOR with its own
 * constant before its main step. That step is one of: comparing repeated wall-clock reads and
 * printing a message, throwing a wrapped checked exception, returning a new Date, or running an
 * empty ten-pass loop. Static printHello methods write one line and never touch the tally. Calls
 * are independent and can come in any order; since XOR does not depend on order, the final tally
 * depends only on which methods ran and how many times each.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class MixedProbe
{
   /**
    * Starts at 0. checkClockOrder0 and currentDate34 both use 86, and idleLoop37 and idleLoop32
    * both use 41, so each pair cancels, while checkClockOrder0 then checkClockOrder1 leaves 86 ^
    * 80 = 6.
    */
   private int tally;

   void checkClockOrder0()
   {
      tally ^= 86;

      // Wall-clock time in milliseconds; it can step backward when the system time is adjusted,
      // which is the only way the first message can print.
      long now = System.currentTimeMillis();

      // The else-if makes a new call instead of comparing the same reading twice. With now = 2000
      // and later reads of 2000 then 2001, a tick between the second and third reads sends control
      // to the last branch.
      if( System.currentTimeMillis() < now )
         System.out.println("Time travelling, woo hoo!");
      else if( System.currentTimeMillis() == now )
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   void checkClockOrder1()
   {
      tally ^= 80;

      long now = System.currentTimeMillis();

      if( System.currentTimeMillis() < now )
         System.out.println("Time travelling, woo hoo!");
      else if( System.currentTimeMillis() == now )
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   void failWrapped2()
   {
      tally ^= 66;
      try
      {
         throw new Exception( "Failed" );
      }
      catch( Exception e )
      {
         // The tally has already changed by the time this throws, so a caller that catches the
         // RuntimeException still sees the flip by 66.
         throw new RuntimeException( e );
      }
   }

   public static void printHello3( String[] args )
   {
      System.out.println("Hello");
   }

   void failWrapped5()
   {
      tally ^= 97;
      try
      {
         throw new Exception( "Failed" );
      }
      catch( Exception e )
      {
         throw new RuntimeException( e );
      }
   }

   /**
    * Taking a String array does not make this an entry point, since the JVM starts only a method
    * named main; it just prints Hello.
    */
   public static void printHello8( String[] args )
   {
      System.out.println("Hello");
   }

   void failWrapped10()
   {
      tally ^= 97;
      try
      {
         throw new Exception( "Failed" );
      }
      catch( Exception e )
      {
         throw new RuntimeException( e );
      }
   }

   Date currentDate11()
   {
      tally ^= 70;
      // A new Date is built for each call and reflects the clock at that instant.
      return new Date();
   }

   void failWrapped13()
   {
      tally ^= 54;
      try
      {
         throw new Exception( "Failed" );
      }
      catch( Exception e )
      {
         throw new RuntimeException( e );
      }
   }

   public static void printHello14( String[] args )
   {
      System.out.println("Hello");
   }

   void checkClockOrder17()
   {
      tally ^= 39;

      long now = System.currentTimeMillis();

      if( System.currentTimeMillis() < now )
         System.out.println("Time travelling, woo hoo!");
      else if( System.currentTimeMillis() == now )
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   public static void printHello18( String[] args )
   {
      System.out.println("Hello");
   }

   Date currentDate19()
   {
      tally ^= 49;
      return new Date();
   }

   public static void printHello20( String[] args )
   {
      System.out.println("Hello");
   }

   void checkClockOrder21()
   {
      tally ^= 96;

      long now = System.currentTimeMillis();

      if( System.currentTimeMillis() < now )
         System.out.println("Time travelling, woo hoo!");
      else if( System.currentTimeMillis() == now )
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   void checkClockOrder22()
   {
      tally ^= 88;

      long now = System.currentTimeMillis();

      if( System.currentTimeMillis() < now )
         System.out.println("Time travelling, woo hoo!");
      else if( System.currentTimeMillis() == now )
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   public static void printHello23( String[] args )
   {
      System.out.println("Hello");
   }

   void failWrapped24()
   {
      tally ^= 33;
      try
      {
         throw new Exception( "Failed" );
      }
      catch( Exception e )
      {
         throw new RuntimeException( e );
      }
   }

   void checkClockOrder25()
   {
      tally ^= 93;

      long now = System.currentTimeMillis();

      if( System.currentTimeMillis() < now )
         System.out.println("Time travelling, woo hoo!");
      else if( System.currentTimeMillis() == now )
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   Date currentDate26()
   {
      tally ^= 31;
      return new Date();
   }

   Date currentDate27()
   {
      tally ^= 45;
      return new Date();
   }

   public static void printHello28( String[] args )
   {
      System.out.println("Hello");
   }

   void checkClockOrder31()
   {
      tally ^= 100;

      long now = System.currentTimeMillis();

      if( System.currentTimeMillis() < now )
         System.out.println("Time travelling, woo hoo!");
      else if( System.currentTimeMillis() == now )
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   Date currentDate34()
   {
      tally ^= 86;
      return new Date();
   }

   Date currentDate35()
   {
      tally ^= 4;
      return new Date();
   }

   Date currentDate36()
   {
      tally ^= 57;
      return new Date();
   }

   void failWrapped38()
   {
      tally ^= 69;
      try
      {
         throw new Exception( "Failed" );
      }
      catch( Exception e )
      {
         throw new RuntimeException( e );
      }
   }

   void idleLoop16()
   {
      tally ^= 61;
      // The semicolon ends the for statement, so the loop repeats nothing; i exists only inside
      // it, and the method's sole effect is the XOR above.
      for( int i = 0; i < 10; i++ );
   }

   void idleLoop12()
   {
      tally ^= 38;
      for( int i = 0; i < 10; i++ );
   }

   void idleLoop37()
   {
      tally ^= 41;
      for( int i = 0; i < 10; i++ );
   }

   void idleLoop4()
   {
      tally ^= 65;
      for( int i = 0; i < 10; i++ );
   }

   void idleLoop30()
   {
      tally ^= 79;
      for( int i = 0; i < 10; i++ );
   }

   void idleLoop32()
   {
      tally ^= 41;
      for( int i = 0; i < 10; i++ );
   }

   void idleLoop7()
   {
      tally ^= 51;
      for( int i = 0; i < 10; i++ );
   }

   void idleLoop29()
   {
      tally ^= 3;
      for( int i = 0; i < 10; i++ );
   }

   void idleLoop39()
   {
      tally ^= 98;
      for( int i = 0; i < 10; i++ );
   }

   void idleLoop9()
   {
      tally ^= 53;
      for( int i = 0; i < 10; i++ );
   }

   void idleLoop33()
   {
      tally ^= 10;
      for( int i = 0; i < 10; i++ );
   }

   void idleLoop6()
   {
      tally ^= 20;
      for( int i = 0; i < 10; i++ );
   }

   void idleLoop15()
   {
      tally ^= 97;
      // 97 is also used by failWrapped5 and failWrapped10, so running any two of the three
      // restores the tally.
      for( int i = 0; i < 10; i++ );
   }

}
