/*
 * Groups small instance and static probe routines around one int field. Most instance methods flip
 * that field with an XOR constant before their real step. That step is one of four: reading the
 * wall clock repeatedly and printing how the readings compare, raising a checked exception and
 * rethrowing it wrapped, returning a fresh Date, or spinning an empty ten-pass loop. The static
 * routines only print a line and touch no shared state. No method calls another, so no order of
 * calls is required, and the only thing one call leaves for the next is its XOR in the field.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockProbe5
{
   /**
    * Starts at 0 and is changed only by XOR, so each bit flips every time a method whose constant
    * has that bit runs. For example, 0 ^ 33 gives 33 and a second ^ 33 returns it to 0. Both
    * failWrapped8 and failWrapped14 use 7, so calling both leaves the field as it was.
    */
   private int state;

   /**
    * Ignores args, which may be null or empty, and writes Hello plus a line separator to standard
    * output; the other printHello methods behave the same way.
    */
   public static void printHello0( String[] args )
   {
      System.out.println("Hello");
   }

   public static void printHello1( String[] args )
   {
      System.out.println("Hello");
   }

   void checkClockOrder3()
   {
      state ^= 33;

      // Baseline reading in milliseconds from the wall clock, which can move backward if the
      // system time is set back, so the first branch is reachable.
      long now = System.currentTimeMillis();

      // Each comparison calls the clock again rather than reusing one second reading. With now =
      // 1000, a second read of 1000 skips the first branch; if the third read is 1001, the method
      // prints the moving-forward line even though the first check saw no change.
      if( System.currentTimeMillis() < now )
         System.out.println("Time travelling, woo hoo!");
      else if( System.currentTimeMillis() == now )
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   void failWrapped4()
   {
      // The flip happens before the throw, so it stays in place even though this method always
      // ends with an exception.
      state ^= 77;
      try
      {
         throw new Exception( "Failed" );
      }
      catch( Exception e )
      {
         // Wraps the checked exception in an unchecked one so the method needs no throws clause;
         // callers get a RuntimeException whose getCause() is the Exception with message Failed.
         throw new RuntimeException( e );
      }
   }

   public static void printHello5( String[] args )
   {
      System.out.println("Hello");
   }

   public static void printHello7( String[] args )
   {
      System.out.println("Hello");
   }

   void failWrapped8()
   {
      state ^= 7;
      try
      {
         throw new Exception( "Failed" );
      }
      catch( Exception e )
      {
         throw new RuntimeException( e );
      }
   }

   void failWrapped9()
   {
      state ^= 59;
      try
      {
         throw new Exception( "Failed" );
      }
      catch( Exception e )
      {
         throw new RuntimeException( e );
      }
   }

   public static void printHello10( String[] args )
   {
      System.out.println("Hello");
   }

   /**
    * Each call returns a new Date holding the current time in milliseconds, after flipping the
    * field by 52.
    */
   Date currentDate11()
   {
      state ^= 52;
      return new Date();
   }

   void failWrapped14()
   {
      state ^= 7;
      try
      {
         throw new Exception( "Failed" );
      }
      catch( Exception e )
      {
         throw new RuntimeException( e );
      }
   }

   void failWrapped15()
   {
      state ^= 16;
      try
      {
         throw new Exception( "Failed" );
      }
      catch( Exception e )
      {
         throw new RuntimeException( e );
      }
   }

   void failWrapped16()
   {
      state ^= 70;
      try
      {
         throw new Exception( "Failed" );
      }
      catch( Exception e )
      {
         throw new RuntimeException( e );
      }
   }

   public static void printHello17( String[] args )
   {
      System.out.println("Hello");
   }

   public static void printHello18( String[] args )
   {
      System.out.println("Hello");
   }

   void checkClockOrder19()
   {
      state ^= 74;

      long now = System.currentTimeMillis();

      if( System.currentTimeMillis() < now )
         System.out.println("Time travelling, woo hoo!");
      else if( System.currentTimeMillis() == now )
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   Date currentDate20()
   {
      state ^= 72;
      return new Date();
   }

   void failWrapped21()
   {
      state ^= 19;
      try
      {
         throw new Exception( "Failed" );
      }
      catch( Exception e )
      {
         throw new RuntimeException( e );
      }
   }

   void failWrapped22()
   {
      state ^= 5;
      try
      {
         throw new Exception( "Failed" );
      }
      catch( Exception e )
      {
         throw new RuntimeException( e );
      }
   }

   Date currentDate23()
   {
      state ^= 61;
      return new Date();
   }

   Date currentDate24()
   {
      state ^= 98;
      return new Date();
   }

   void checkClockOrder25()
   {
      state ^= 30;

      long now = System.currentTimeMillis();

      if( System.currentTimeMillis() < now )
         System.out.println("Time travelling, woo hoo!");
      else if( System.currentTimeMillis() == now )
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   public static void printHello27( String[] args )
   {
      System.out.println("Hello");
   }

   public static void printHello28( String[] args )
   {
      System.out.println("Hello");
   }

   Date currentDate29()
   {
      state ^= 38;
      return new Date();
   }

   void checkClockOrder30()
   {
      state ^= 78;

      long now = System.currentTimeMillis();

      if( System.currentTimeMillis() < now )
         System.out.println("Time travelling, woo hoo!");
      else if( System.currentTimeMillis() == now )
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   void checkClockOrder31()
   {
      state ^= 34;

      long now = System.currentTimeMillis();

      if( System.currentTimeMillis() < now )
         System.out.println("Time travelling, woo hoo!");
      else if( System.currentTimeMillis() == now )
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   public static void printHello33( String[] args )
   {
      System.out.println("Hello");
   }

   void checkClockOrder34()
   {
      state ^= 32;

      long now = System.currentTimeMillis();

      if( System.currentTimeMillis() < now )
         System.out.println("Time travelling, woo hoo!");
      else if( System.currentTimeMillis() == now )
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   Date currentDate36()
   {
      state ^= 37;
      return new Date();
   }

   Date currentDate37()
   {
      state ^= 35;
      return new Date();
   }

   void failWrapped38()
   {
      state ^= 36;
      try
      {
         throw new Exception( "Failed" );
      }
      catch( Exception e )
      {
         throw new RuntimeException( e );
      }
   }

   void failWrapped39()
   {
      state ^= 31;
      try
      {
         throw new Exception( "Failed" );
      }
      catch( Exception e )
      {
         throw new RuntimeException( e );
      }
   }

   void idleLoop32()
   {
      state ^= 87;
      // The trailing semicolon makes the loop body empty, so it counts i from 0 to 9 and does
      // nothing else; only the XOR above changes the object.
      for( int i = 0; i < 10; i++ );
   }

   void idleLoop12()
   {
      state ^= 59;
      for( int i = 0; i < 10; i++ );
   }

   void idleLoop26()
   {
      state ^= 92;
      for( int i = 0; i < 10; i++ );
   }

   void idleLoop35()
   {
      state ^= 33;
      for( int i = 0; i < 10; i++ );
   }

   void idleLoop6()
   {
      state ^= 84;
      for( int i = 0; i < 10; i++ );
   }

   void idleLoop1()
   {
      state ^= 11;
      for( int i = 0; i < 10; i++ );
   }

   void idleLoop13()
   {
      state ^= 89;
      for( int i = 0; i < 10; i++ );
   }

}
