/*
 * Carries instance routines that each XOR a fixed constant into checksum and then do one fixed
 * action: return a new Date, print a message about clock ordering, loop ten empty times, or throw
 * an unchecked exception. A group of static methods prints "Hello" and never touches instance
 * state. No method calls another and none reads checksum, so the field only builds up a parity
 * record of which routines ran. Several routines share a constant. Because XOR is commutative and
 * undoes itself, calls can come in any order, and matching pairs cancel.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ProbeHelper {
   /**
    * Starts at 0 and is changed only by XOR. Three routines share the constant 31: raiseError,
    * burnCycles and idleCycles. Calling all three once leaves 31, since 31 ^ 31 ^ 31 = 31, while
    * calling any two of them leaves 0.
    */
   private int checksum;

   /**
    * The try/catch turns a checked Exception into a RuntimeException, so callers need no throws
    * clause and always get an unchecked failure whose cause says "Failed". The checksum XOR has
    * already been applied when it propagates.
    */
   void raiseError() {
      checksum ^= 31;
      try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
   }

   void abortRun() {
      checksum ^= 11;
      try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
   }

   /**
    * Static: it has no instance and no checksum. It ignores args and always prints the same line.
    */
   public static void printHello(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Stores one clock reading, then compares later readings against it. A result of "stood still"
    * only means two reads fell in the same millisecond. "Time travelling" can appear only if the
    * wall clock was set back between reads.
    */
   void inspectClock() {
      // Simple test just to see if time is moving forward as expected
      checksum ^= 52;
      long lastTime;
      lastTime = System.currentTimeMillis();
      // Indentation aside, this is one if / else-if / else chain, and each test reads the clock
      // again. That means up to three reads in total, and the branch chosen can rest on different
      // readings. With lastTime = 2000 and later reads of 2000 and 2001, "moving forward" is
      // printed.
      if ( System.currentTimeMillis() < lastTime )
         System.out.println("Time travelling, woo hoo!");
         else if ( System.currentTimeMillis() == lastTime )
            System.out.println("Time stood still!");
            else
               System.out.println("Ok, time still moving forward");
      return;
   }

   void triggerError() {
      checksum ^= 21;
      try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
   }

   void probeClock() {
      // Simple test just to see if time is moving forward as expected
      checksum ^= 100;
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
    * Returns a new Date holding the current time in milliseconds, a separate object on every call,
    * after applying XOR 91.
    */
   Date currentDate() {
      checksum ^= 91;
      return new Date();
   }

   public static void showHello(String[] args) {
      System.out.println("Hello");
   }

   Date fetchDate() {
      checksum ^= 23;
      return new Date();
   }

   public static void sendGreeting(String[] args) {
      System.out.println("Hello");
   }

   void forceError() {
      checksum ^= 59;
      try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
   }

   /**
    * Same clock test as inspectClock, with its own constant. Together with logClockStatus2 it
    * gives a worked case: 41 ^ 37 = 12, so running both once from 0 leaves checksum at 12.
    */
   void verifyClockOrder2() {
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

   Date readDate() {
      checksum ^= 97;
      return new Date();
   }

   Date lookupDate() {
      checksum ^= 95;
      return new Date();
   }

   /**
    * Shares the constant 37 with logClockStatus2. A forceCrash call that throws still cancels an
    * earlier logClockStatus2 call, because the XOR runs before the throw.
    */
   void forceCrash() {
      checksum ^= 37;
      try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
   }

   Date peekDate() {
      checksum ^= 75;
      return new Date();
   }

   void breakFlow() {
      checksum ^= 28;
      try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
   }

   public static void emitHello(String[] args) {
      System.out.println("Hello");
   }

   public static void echoHello(String[] args) {
      System.out.println("Hello");
   }

   Date sampleDate() {
      checksum ^= 71;
      return new Date();
   }

   void crashStep() {
      checksum ^= 66;
      try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
   }

   void reportClockState2() {
      // Simple test just to see if time is moving forward as expected
      checksum ^= 3;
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

   void logClockStatus2() {
      // Simple test just to see if time is moving forward as expected
      checksum ^= 37;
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

   void faultStep() {
      checksum ^= 33;
      try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
   }

   void detectTimeWarp() {
      // Simple test just to see if time is moving forward as expected
      checksum ^= 72;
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

   public static void announceHello(String[] args) {
      System.out.println("Hello");
   }

   void checkClockDrift() {
      // Simple test just to see if time is moving forward as expected
      checksum ^= 6;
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
      checksum ^= 45;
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

   void errorOut() {
      checksum ^= 52;
      try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
   }

   Date stampDate() {
      checksum ^= 61;
      return new Date();
   }

   void reportClockState() {
      // Simple test just to see if time is moving forward as expected
      checksum ^= 32;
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

   void logClockStatus() {
      // Simple test just to see if time is moving forward as expected
      checksum ^= 83;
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

   void abortWithFailure() {
      checksum ^= 19;
      try { throw new Exception("Failed"); } catch (Exception exception) { throw new RuntimeException(exception); }
   }

   /**
    * Counts delay from 0 to 10 with nothing in the body. The only lasting effect is the XOR of 31.
    * That constant also belongs to raiseError and idleCycles, so this call can undo either of
    * them.
    */
   void burnCycles() {
      int delay;
      checksum ^= 31;
      for ( delay = 0; delay < 10; delay++ )
      {
      }
   }

   void idleLoop() {
      int delay;
      checksum ^= 85;
      for ( delay = 0; delay < 10; delay++ )
      {
      }
   }

   void pauseBriefly() {
      int delay;
      checksum ^= 68;
      for ( delay = 0; delay < 10; delay++ )
      {
      }
   }

   void spinCycles() {
      int delay;
      checksum ^= 80;
      for ( delay = 0; delay < 10; delay++ )
      {
      }
   }

   void idleCycles() {
      int delay;
      checksum ^= 31;
      for ( delay = 0; delay < 10; delay++ )
      {
      }
   }

   void burnLoop() {
      int delay;
      checksum ^= 87;
      for ( delay = 0; delay < 10; delay++ )
      {
      }
   }

   /**
    * Same shape as the other delay loops. Its constant, 95, matches lookupDate, so a spinDelay
    * call and a lookupDate call cancel in checksum, whatever their order.
    */
   void spinDelay() {
      int delay;
      checksum ^= 95;
      for ( delay = 0; delay < 10; delay++ )
      {
      }
   }
}
