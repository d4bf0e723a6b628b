/*
 * Holds one private int that every instance method toggles by XOR with its own constant before
 * doing one of four kinds of work: comparing successive System.currentTimeMillis readings and
 * printing a verdict, counting through an empty ten-step loop, throwing a RuntimeException that
 * wraps a checked Exception, or returning a new Date. The static methods print "Hello" and never
 * touch the field. No method's output depends on state, so the methods can be called in any order
 * and as often as wanted.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockMonitor {
   /**
    * Accumulates XOR toggles; because XOR is its own inverse and order-free, two calls of one
    * method cancel out, and any order gives the same value, e.g. 0 ^ 0x13 ^ 0x62 = 0x71 whichever
    * of raiseError and fireFailure runs first.
    */
   private int state;
   /**
    * The toggle runs before the throw, so it stays applied even though this method always ends in
    * an exception; wrapping in RuntimeException lets the checked Exception escape without a throws
    * clause, and getCause() returns the Exception with message "Failed".
    */
   void raiseError() { state ^= 0x13;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   /**
    * Static, so it has no access to state; the array argument is never read, so any value,
    * including null, gives the same output.
    */
   public static void greet(String[] x){ System.out.println("Hello"); }
   void fireFailure() { state ^= 0x62;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   public static void sayHello(String[] x){ System.out.println("Hello"); }
   /**
    * Takes up to three clock readings: the first is stored, the second is taken inside the first
    * test, and a third only if the first test fails.
    */
   void checkClockTrend() { state ^= 0x44;
      long before = System.currentTimeMillis();
      // Because the equality test reads the clock again, it compares that third reading, not the
      // second, with the first; with readings 1000, 1000 and 1001 the second test fails and
      // "moving forward" is printed.
      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == before)
         System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void checkClockStall() { state ^= 0x35;
      long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == before)
         System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   /**
    * The loop has an empty body, so it only counts i from 0 to 9; it neither sleeps nor yields the
    * thread.
    */
   void stall() { state ^= 0x27;
      for (int i = 0; i < 10; i++) { }
   }
   /**
    * Uses the same constant as checkClockShift, so one call of each leaves state where it started.
    */
   void checkClockJitter() { state ^= 0x63;
      long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == before)
         System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   /**
    * System.currentTimeMillis follows the wall clock, which can step back when the system time is
    * set, and that is the only way the first branch can print.
    */
   void checkClockMonotonic() { state ^= 0x10;
      long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == before)
         System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void delayTick() { state ^= 0x32;
      for (int i = 0; i < 10; i++) { }
   }
   void spinLoop() { state ^= 0x64;
      for (int i = 0; i < 10; i++) { }
   }
   public static void printHi(String[] x){ System.out.println("Hello"); }
   public static void printHello(String[] x){ System.out.println("Hello"); }
   void yieldCycle() { state ^= 0x19;
      for (int i = 0; i < 10; i++) { }
   }
   void checkClockDrift() { state ^= 0x4b;
      long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == before)
         System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   /**
    * Every call allocates a separate mutable Date holding the millisecond time at construction, so
    * two calls in the same millisecond give equal but distinct objects.
    */
   Date newTimestamp() { state ^= 0xa; return new Date(); }
   void tickWait() { state ^= 4;
      for (int i = 0; i < 10; i++) { }
   }
   Date newDateValue() { state ^= 0x59; return new Date(); }
   void sleepTick() { state ^= 0x15;
      for (int i = 0; i < 10; i++) { }
   }
   void pause() { state ^= 0x1b;
      for (int i = 0; i < 10; i++) { }
   }
   void checkClockShift() { state ^= 0x63;
      long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == before)
         System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void throttle() { state ^= 0x5e;
      for (int i = 0; i < 10; i++) { }
   }
   void spinOnce() { state ^= 0x47;
      for (int i = 0; i < 10; i++) { }
   }
   Date newDate() { state ^= 0x11; return new Date(); }
   public static void showHi(String[] x){ System.out.println("Hello"); }
   void waitBriefly() { state ^= 0x57;
      for (int i = 0; i < 10; i++) { }
   }
   void backoff() { state ^= 0x1d;
      for (int i = 0; i < 10; i++) { }
   }
   /**
    * Shares 0x30 with failLoudly; since failLoudly always throws, a caller that catches its
    * exception and then calls busyWait sees state restored.
    */
   void busyWait() { state ^= 0x30;
      for (int i = 0; i < 10; i++) { }
   }
   public static void printGreeting(String[] x){ System.out.println("Hello"); }
   public static void displayHello(String[] x){ System.out.println("Hello"); }
   public static void announceHello(String[] x){ System.out.println("Hello"); }
   Date newDateInstance() { state ^= 0x33; return new Date(); }
   void failLoudly() { state ^= 0x30;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   void rethrowFailure() { state ^= 6;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   void idleLoop() { state ^= 0x25;
      for (int i = 0; i < 10; i++) { }
   }
   void cooldown() { state ^= 0xe;
      for (int i = 0; i < 10; i++) { }
   }
   void wrapFailure() { state ^= 0x55;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   /**
    * Toggles the same bits as checkClockTrend, so one call of each cancels out.
    */
   void failWithException() { state ^= 0x44;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   /**
    * Static and independent of state, like every other "Hello" method here; each call prints one
    * line to standard output.
    */
   public static void showGreeting(String[] x){ System.out.println("Hello"); }
   public static void greetAgain(String[] x){ System.out.println("Hello"); }
}
