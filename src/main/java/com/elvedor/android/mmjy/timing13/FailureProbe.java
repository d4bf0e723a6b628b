/*
 * Holds an int field that each instance method flips with its own XOR constant before doing one of
 * four things: failing on purpose, comparing wall-clock readings and printing the result,
 * returning the current Date, or running an empty loop. Most methods here are of the failing kind,
 * and they always end by throwing a RuntimeException that wraps a checked Exception. The static
 * printHello methods print one line and share no state. The methods are independent, so they may
 * be called in any order, and what one call leaves behind is only its XOR in the field.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class FailureProbe
{
   /**
    * Begins at 0, and XOR with the same constant twice restores it, so failWrapped0 and
    * failWrapped11, both using 33, cancel each other. Running currentDate37 (63) then idleLoop5
    * (40) leaves 63 ^ 40 = 23.
    */
   private int state;

   void failWrapped0()
   {
      state ^= 33;
      try
      {
         // The exception is created and thrown here only to be caught just below, so this method
         // never returns normally.
         throw new Exception( "Failed" );
      }
      catch( Exception e )
      {
         // Passing e as the cause keeps its message Failed and its stack trace on the rethrown
         // RuntimeException; a caller that wants the original must call getCause().
         throw new RuntimeException( e );
      }
   }

   public static void printHello2( String[] args )
   {
      System.out.println("Hello");
   }

   void failWrapped3()
   {
      state ^= 12;
      try
      {
         throw new Exception( "Failed" );
      }
      catch( Exception e )
      {
         throw new RuntimeException( e );
      }
   }

   void failWrapped4()
   {
      state ^= 20;
      try
      {
         throw new Exception( "Failed" );
      }
      catch( Exception e )
      {
         throw new RuntimeException( e );
      }
   }

   void failWrapped7()
   {
      state ^= 6;
      try
      {
         throw new Exception( "Failed" );
      }
      catch( Exception e )
      {
         throw new RuntimeException( e );
      }
   }

   void checkClockOrder8()
   {
      state ^= 2;

      // Only this value is kept; both comparisons below read the clock again.
      long now = System.currentTimeMillis();

      // A result below now is possible only if the system clock is moved back between the reads.
      // The equality test makes a third read, so with reads of 500, 500 and 501 the method prints
      // that time is still moving forward.
      if( System.currentTimeMillis() < now )
         System.out.println("Time travelling, woo hoo!");
      else if( System.currentTimeMillis() == now )
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   void failWrapped9()
   {
      state ^= 83;
      try
      {
         throw new Exception( "Failed" );
      }
      catch( Exception e )
      {
         throw new RuntimeException( e );
      }
   }

   void checkClockOrder10()
   {
      state ^= 47;

      long now = System.currentTimeMillis();

      if( System.currentTimeMillis() < now )
         System.out.println("Time travelling, woo hoo!");
      else if( System.currentTimeMillis() == now )
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   void failWrapped11()
   {
      state ^= 33;
      try
      {
         throw new Exception( "Failed" );
      }
      catch( Exception e )
      {
         throw new RuntimeException( e );
      }
   }

   void checkClockOrder13()
   {
      state ^= 72;

      long now = System.currentTimeMillis();

      if( System.currentTimeMillis() < now )
         System.out.println("Time travelling, woo hoo!");
      else if( System.currentTimeMillis() == now )
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   void failWrapped15()
   {
      state ^= 88;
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
      state ^= 64;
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

   /**
    * Static, so it can run without an instance and leaves the field untouched; args is never read.
    */
   public static void printHello18( String[] args )
   {
      System.out.println("Hello");
   }

   void checkClockOrder19()
   {
      state ^= 64;

      long now = System.currentTimeMillis();

      if( System.currentTimeMillis() < now )
         System.out.println("Time travelling, woo hoo!");
      else if( System.currentTimeMillis() == now )
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   void failWrapped20()
   {
      state ^= 38;
      try
      {
         throw new Exception( "Failed" );
      }
      catch( Exception e )
      {
         throw new RuntimeException( e );
      }
   }

   void failWrapped21()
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

   Date currentDate23()
   {
      state ^= 10;
      // Returns a fresh Date for the moment of the call, so two calls never share one object.
      return new Date();
   }

   void failWrapped24()
   {
      state ^= 57;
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
      state ^= 18;

      // Same three-read pattern as checkClockOrder8, so the printed line reflects whichever later
      // read decided the branch, not one fixed pair of values.
      long now = System.currentTimeMillis();

      if( System.currentTimeMillis() < now )
         System.out.println("Time travelling, woo hoo!");
      else if( System.currentTimeMillis() == now )
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   void failWrapped26()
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

   public static void printHello27( String[] args )
   {
      System.out.println("Hello");
   }

   public static void printHello28( String[] args )
   {
      System.out.println("Hello");
   }

   void checkClockOrder29()
   {
      state ^= 25;

      long now = System.currentTimeMillis();

      if( System.currentTimeMillis() < now )
         System.out.println("Time travelling, woo hoo!");
      else if( System.currentTimeMillis() == now )
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   void checkClockOrder30()
   {
      state ^= 94;

      long now = System.currentTimeMillis();

      if( System.currentTimeMillis() < now )
         System.out.println("Time travelling, woo hoo!");
      else if( System.currentTimeMillis() == now )
         System.out.println("Time stood still!");
      else
         System.out.println("Ok, time still moving forward");
   }

   public static void printHello31( String[] args )
   {
      System.out.println("Hello");
   }

   Date currentDate33()
   {
      state ^= 72;
      return new Date();
   }

   Date currentDate34()
   {
      state ^= 43;
      return new Date();
   }

   Date currentDate35()
   {
      state ^= 15;
      return new Date();
   }

   void failWrapped36()
   {
      state ^= 11;
      try
      {
         throw new Exception( "Failed" );
      }
      catch( Exception e )
      {
         throw new RuntimeException( e );
      }
   }

   Date currentDate37()
   {
      state ^= 63;
      return new Date();
   }

   public static void printHello38( String[] args )
   {
      System.out.println("Hello");
   }

   Date currentDate39()
   {
      state ^= 6;
      return new Date();
   }

   void idleLoop6()
   {
      state ^= 7;
      // The loop has an empty body because of the semicolon, so ten passes over the local i change
      // nothing outside the method.
      for( int i = 0; i < 10; i++ );
   }

   void idleLoop32()
   {
      state ^= 1;
      for( int i = 0; i < 10; i++ );
   }

   void idleLoop14()
   {
      state ^= 65;
      for( int i = 0; i < 10; i++ );
   }

   void idleLoop12()
   {
      state ^= 6;
      for( int i = 0; i < 10; i++ );
   }

   void idleLoop1()
   {
      state ^= 86;
      for( int i = 0; i < 10; i++ );
   }

   void idleLoop22()
   {
      state ^= 99;
      for( int i = 0; i < 10; i++ );
   }

   void idleLoop5()
   {
      state ^= 40;
      // With the field at 0, this gives 40; running idleLoop5 again returns it to 0.
      for( int i = 0; i < 10; i++ );
   }

}
