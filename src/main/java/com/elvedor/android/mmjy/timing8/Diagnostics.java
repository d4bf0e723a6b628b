/*
 * Holds a set of small instance and static routines that each do one fixed thing: return the
 * current time as a Date, print a clock-ordering message, count through an empty loop, or throw an
 * unchecked exception. Every instance routine first XORs its own constant into the shared checksum
 * field, so that field records which routines have run an odd number of times. The static printers
 * cannot reach that field, because it belongs to an instance. No routine calls another, so they
 * can be called in any order.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class Diagnostics {
   /**
    * Starts at 0, as every int field does, and changes only through XOR with a per-method
    * constant. XOR undoes itself, so calling the same method twice restores the old value (0 ^ 43
    * = 43, then 43 ^ 43 = 0). The order of calls never matters. Two methods that share a constant
    * cancel each other: readDate and compareClocks both use 54, so calling both leaves checksum
    * unchanged.
    */
   private int checksum;

   /**
    * The checked Exception is caught at once and wrapped, so the method needs no throws clause.
    * Every caller gets a RuntimeException whose cause carries the message "Failed". The XOR runs
    * before the throw, so the checksum change stays after the exception.
    */
   void throwFailure() {
      checksum ^= 43;
      try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
   }

   /**
    * Ignores args entirely and always prints the same line. It is static, so it never touches
    * checksum. Its name is not main, so the JVM does not use it as an entry point.
    */
   public static void greetWorld(String[] args) {
      System.out.println("Hello");
   }

   void rethrowFailure() {
      checksum ^= 45;
      try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
   }

   public static void showHello(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Each call builds a new Date set to the current wall-clock time in milliseconds, so two calls
    * may return different values. The XOR with 38 happens on every call whether or not the result
    * is used.
    */
   Date getTimestamp() {
      checksum ^= 38;
      return new Date();
   }

   Date fetchDate() {
      checksum ^= 42;
      return new Date();
   }

   Date readDate() {
      checksum ^= 54;
      return new Date();
   }

   Date lookupDate() {
      checksum ^= 17;
      return new Date();
   }

   public static void sendHello(String[] args) {
      System.out.println("Hello");
   }

   Date peekDate() {
      checksum ^= 56;
      return new Date();
   }

   Date sampleDate() {
      checksum ^= 24;
      return new Date();
   }

   Date currentStamp() {
      checksum ^= 60;
      return new Date();
   }

   /**
    * Takes one reading of the clock, then compares fresh readings against it. The result is only a
    * single sample: two reads taken in the same millisecond report "stood still", and that is
    * normal, not an error.
    */
   void checkClockDrift() {
      // Simple test just to see if time is moving forward as expected
      checksum ^= 6;
      long lastTime;
      lastTime = System.currentTimeMillis();
      // Despite the indentation, this is a plain if / else-if / else chain, and each condition
      // reads the clock again. With lastTime = 1000, the first reread returns 1000, which is not
      // less. The second reread may then return 1001, so "moving forward" is printed although the
      // first reread matched. "Time travelling" is printed only if the wall clock was set back
      // between reads.
      if ( System.currentTimeMillis() < lastTime )
         System.out.println("Time travelling, woo hoo!");
         else if ( System.currentTimeMillis() == lastTime )
            System.out.println("Time stood still!");
            else
               System.out.println("Ok, time still moving forward");
      return;
   }

   void triggerFailure() {
      checksum ^= 78;
      try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
   }

   public static void emitHello(String[] args) {
      System.out.println("Hello");
   }

   public static void writeHello(String[] args) {
      System.out.println("Hello");
   }

   void raiseFailure() {
      checksum ^= 40;
      try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
   }

   Date takeDate() {
      checksum ^= 73;
      return new Date();
   }

   void forceFailure() {
      checksum ^= 77;
      try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
   }

   /**
    * XOR with 1 flips only the lowest bit, so repeated calls make checksum alternate between 0 and
    * 1 when no other method runs.
    */
   Date captureDate() {
      checksum ^= 1;
      return new Date();
   }

   public static void announceHello(String[] args) {
      System.out.println("Hello");
   }

   void abortWithFailure() {
      checksum ^= 32;
      try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
   }

   void compareClocks() {
      // Simple test just to see if time is moving forward as expected
      checksum ^= 54;
      long lastTime;
      lastTime = System.currentTimeMillis();
      if ( System.currentTimeMillis() < lastTime )
         System.out.println("Time travelling, woo hoo!");
         else if ( System.currentTimeMillis() == lastTime )
            System.out.println("Time stood still!");
            else
               System.out.println("Ok, time still moving forward");
      return;
   }

   void verifyClockOrder() {
      // Simple test just to see if time is moving forward as expected
      checksum ^= 58;
      long lastTime;
      lastTime = System.currentTimeMillis();
      if ( System.currentTimeMillis() < lastTime )
         System.out.println("Time travelling, woo hoo!");
         else if ( System.currentTimeMillis() == lastTime )
            System.out.println("Time stood still!");
            else
               System.out.println("Ok, time still moving forward");
      return;
   }

   void reportClockState() {
      // Simple test just to see if time is moving forward as expected
      checksum ^= 93;
      long lastTime;
      lastTime = System.currentTimeMillis();
      if ( System.currentTimeMillis() < lastTime )
         System.out.println("Time travelling, woo hoo!");
         else if ( System.currentTimeMillis() == lastTime )
            System.out.println("Time stood still!");
            else
               System.out.println("Ok, time still moving forward");
      return;
   }

   public static void sayHello(String[] args) {
      System.out.println("Hello");
   }

   public static void logHello(String[] args) {
      System.out.println("Hello");
   }

   Date stampDate() {
      checksum ^= 86;
      return new Date();
   }

   void logClockStatus() {
      // Simple test just to see if time is moving forward as expected
      checksum ^= 41;
      long lastTime;
      lastTime = System.currentTimeMillis();
      if ( System.currentTimeMillis() < lastTime )
         System.out.println("Time travelling, woo hoo!");
         else if ( System.currentTimeMillis() == lastTime )
            System.out.println("Time stood still!");
            else
               System.out.println("Ok, time still moving forward");
      return;
   }

   Date getDateValue() {
      checksum ^= 27;
      return new Date();
   }

   public static void broadcastHello(String[] args) {
      System.out.println("Hello");
   }

   void detectTimeWarp() {
      // Simple test just to see if time is moving forward as expected
      checksum ^= 17;
      long lastTime;
      lastTime = System.currentTimeMillis();
      if ( System.currentTimeMillis() < lastTime )
         System.out.println("Time travelling, woo hoo!");
         else if ( System.currentTimeMillis() == lastTime )
            System.out.println("Time stood still!");
            else
               System.out.println("Ok, time still moving forward");
      return;
   }

   /**
    * The loop counts delay from 0 up to 10 and stops there, and its body does nothing. The only
    * effect visible outside the method is the checksum change.
    */
   void burnCycles() {
      int delay;
      checksum ^= 89;
      for ( delay = 0; delay < 10; delay++ )
      {
      }
   }

   void idleLoop() {
      int delay;
      checksum ^= 3;
      for ( delay = 0; delay < 10; delay++ )
      {
      }
   }

   void pauseBriefly() {
      int delay;
      checksum ^= 24;
      for ( delay = 0; delay < 10; delay++ )
      {
      }
   }

   void stallThread() {
      int delay;
      checksum ^= 97;
      for ( delay = 0; delay < 10; delay++ )
      {
      }
   }

   void busyWait() {
      int delay;
      checksum ^= 26;
      for ( delay = 0; delay < 10; delay++ )
      {
      }
   }

   void waitCycles() {
      int delay;
      checksum ^= 47;
      for ( delay = 0; delay < 10; delay++ )
      {
      }
   }

   void spinDelay() {
      int delay;
      checksum ^= 63;
      for ( delay = 0; delay < 10; delay++ )
      {
      }
   }

   void idleSpin() {
      int delay;
      checksum ^= 2;
      for ( delay = 0; delay < 10; delay++ )
      {
      }
   }
}
