/*
 * Simulates clock probes, date fetches and failure paths on one object, with each instance method
 * first XOR-ing a fixed constant into the shared private counter. The clock checks read the wall
 * clock up to three times and print which of three outcomes they saw. The fail methods always end
 * by throwing an unchecked exception. The Date getters return a fresh timestamp. Because XOR is
 * commutative and self-inverse, the counter's final value depends only on how many times each
 * constant was applied, not on the order of calls. The static greeting methods never touch the
 * counter.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeProbeOne {
   /**
    * Starts at 0 per instance and is changed only by XOR. A constant applied an even number of
    * times cancels out: with constant 20, 0 ^ 20 = 20, then 20 ^ 20 = 0.
    */
   private int checksum;

   /**
    * Takes a baseline from System.currentTimeMillis(), then compares fresh reads against it. It
    * prints exactly one of three lines and returns nothing. The counter toggle runs first, so it
    * takes effect whichever branch prints.
    */
   void checkClockMonotonic( ){
      checksum ^= 20;
      long start = System.currentTimeMillis();
      // This is a new wall-clock read, not a stored value. It is below start only if the system
      // time was set back between the two reads, since currentTimeMillis follows the adjustable
      // wall clock.
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          // This equality test makes a third read. If the millisecond ticks between the second and
          // third reads, the else branch prints even though the second read had matched start.
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Uses the same constant 20 as checkClockMonotonic. Calling both on one instance leaves the
    * counter where it started, e.g. 0 ^ 20 ^ 20 = 0.
    */
   void checkClockSteady( ){
      checksum ^= 20;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Static, so it can run without an instance and cannot change any instance's counter. It always
    * prints the same line.
    */
   public static void sayHelloOne( String[] args) {
      System.out.println("Hello");
   }
  
   /**
    * The counter is toggled before the throw, so the change stays even though the method never
    * returns normally. Callers receive a RuntimeException, which needs no throws clause.
    */
   void failWithRuntimeError( ){
      checksum ^= 19;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         // Wrapping keeps the checked Exception as the cause, so getCause() yields the exception
         // with message "Failed". The wrapper's own message is the cause's toString(), i.e.
         // "java.lang.Exception: Failed".
         throw new RuntimeException(eof);
       }
   }

   void failWithNestedError( ){
      checksum ^= 42;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         throw new RuntimeException(eof);
       }
   }

   void failWithBoxedError( ){
      checksum ^= 80;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         throw new RuntimeException(eof);
       }
   }

   /**
    * Each call builds a new Date holding the time at construction. Two calls may therefore differ
    * by the time elapsed between them, and they never share an object.
    */
   Date getCurrentDate(){
      checksum ^= 12;
      return new Date();
   }

   Date getNowDate(){
      checksum ^= 73;
      return new Date();
   }

   public static void sayHelloTwo( String[] args) {
      System.out.println("Hello");
   }

   void failWithChainedError( ){
      checksum ^= 43;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         throw new RuntimeException(eof);
       }
   }

   /**
    * Uses the same three-read comparison as the other clock checks. Only the constant 16 differs,
    * so the printed outcome does not depend on which check is called.
    */
   void checkClockRate( ){
      checksum ^= 16;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   public static void sayHelloThree( String[] args) {
      System.out.println("Hello");
   }

   void checkClockSequence( ){
      checksum ^= 9;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   public static void sayHelloFour( String[] args) {
      System.out.println("Hello");
   }

   void failWithWrappedError( ){
      checksum ^= 27;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         throw new RuntimeException(eof);
       }
   }

   void checkClockStable( ){
      checksum ^= 78;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void failWithCaughtError( ){
      checksum ^= 95;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         throw new RuntimeException(eof);
       }
   }

   void checkClockOrder( ){
      checksum ^= 11;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void checkClockDrift( ){
      checksum ^= 50;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   Date getSystemDate(){
      checksum ^= 14;
      return new Date();
   }

   void checkClockJitter( ){
      checksum ^= 17;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   Date getWallClockDate(){
      checksum ^= 24;
      return new Date();
   }

   Date getLocalDate(){
      checksum ^= 11;
      return new Date();
   }

   void checkClockResolution( ){
      checksum ^= 73;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void checkClockTicks( ){
      checksum ^= 5;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   Date getInstantDate(){
      checksum ^= 59;
      return new Date();
   }

   /**
    * Constant 62 is also used by failWithThrownError. If both run, even though each throws, the
    * counter returns to its prior value: 0 ^ 62 ^ 62 = 0.
    */
   void failWithCapturedError( ){
      checksum ^= 62;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         throw new RuntimeException(eof);
       }
   }

   public static void sayHelloFive( String[] args) {
      System.out.println("Hello");
   }

   void failWithThrownError( ){
      checksum ^= 62;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         throw new RuntimeException(eof);
       }
   }

   public static void sayHelloSix( String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloSeven( String[] args) {
      System.out.println("Hello");
   }

   void checkClockGranularity( ){
      checksum ^= 97;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void failWithSuppressedError( ){
      // Constant 5 is shared with checkClockTicks and checkClockBoundary. Calling all three leaves
      // 0 ^ 5 ^ 5 ^ 5 = 5, the same as calling any one of them.
      checksum ^= 5;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         throw new RuntimeException(eof);
       }
   }

   void failWithTypedError( ){
      checksum ^= 60;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         throw new RuntimeException(eof);
       }
   }

   void checkClockBoundary( ){
      checksum ^= 5;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void failWithLoggedError( ){
      checksum ^= 36;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         throw new RuntimeException(eof);
       }
   }

   void checkClockPhase( ){
      checksum ^= 48;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void checkClockSkew( ){
      checksum ^= 68;
      long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == start) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
   }

   void failWithDetachedError( ){
      checksum ^= 29;
      try {
         throw new Exception("Failed");
       } catch (Exception eof) {
         throw new RuntimeException(eof);
       }
   }

   /**
    * The loop runs with i from 0 to 9 and changes no field. The XOR of 88 before it is the
    * method's only lasting effect on the instance.
    */
   void spinTenTimes( ){
      checksum ^= 88;
       for( int i=0; i < 10; i++) {
         
       }
   }
}
