/*
 * Repeats the same pattern in another class: a private int toggled by XOR on every instance method
 * call, plus clock-reading checks that print one of three messages, empty ten-iteration loops,
 * always-failing methods that wrap a checked Exception in a RuntimeException, and factories
 * returning a fresh Date. Static greeting methods print "Hello" and ignore their argument.
 * Instances share nothing with each other or with the other classes, and no call depends on an
 * earlier one.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockWatch {
   /**
    * Each instance has its own copy; 0x2c is used by checkClockDelay, raiseFailure and delayTick,
    * so calling all three once leaves a net 0x2c, since an odd count of equal toggles does not
    * cancel.
    */
   private int state;
   void stall() { state ^= 0x1d;
      for (int i = 0; i < 10; i++) { }
   }
   /**
    * Toggles with 0x15, as signalError does, so one call of each restores state.
    */
   Date createStampValue() { state ^= 0x15; return new Date(); }
   void busyWait() { state ^= 0x27;
      for (int i = 0; i < 10; i++) { }
   }
   void pause() { state ^= 0x5f;
      for (int i = 0; i < 10; i++) { }
   }
   /**
    * Stores one reading and compares later ones against it; only when the wall clock is set
    * backwards between readings does the first message print.
    */
   void checkClockDrift() { state ^= 0x53;
      long before = System.currentTimeMillis();
      // The clock is read again in each condition; e.g. readings 5000, 5001, 5001 fail both tests
      // because the third reading differs from the first, so the last message prints.
      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == before)
         System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void checkClockStall() { state ^= 0x5d;
      long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == before)
         System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   /**
    * Always throws: the checked Exception is caught at once by its own catch and rethrown as its
    * cause inside a RuntimeException, so callers must catch RuntimeException if they want to
    * continue; the XOR before it persists.
    */
   void throwFault() { state ^= 0x3c;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   void checkClockRate() { state ^= 0x31;
      long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == before)
         System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   Date createDate() { state ^= 0x17; return new Date(); }
   void checkClockDelay() { state ^= 0x2c;
      long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == before)
         System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   /**
    * Shares 0x2f with fireFailure, so one call of each cancels out in state.
    */
   void checkClockSkew() { state ^= 0x2f;
      long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == before)
         System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   public static void greet(String[] x){ System.out.println("Hello"); }
   public static void showHello(String[] x){ System.out.println("Hello"); }
   /**
    * Toggles with 0x39 like failFast; returns a new Date each call, so callers may modify it
    * without affecting later results.
    */
   Date createDateInstance() { state ^= 0x39; return new Date(); }
   Date createTimestamp() { state ^= 0x60; return new Date(); }
   void failHard() { state ^= 0x34;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   void raiseFault() { state ^= 0x64;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   /**
    * Same constant as waitBriefly (0x45); the printed verdict does not depend on state or on
    * earlier calls.
    */
   void checkClockJitter() { state ^= 0x45;
      long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == before)
         System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void fireFailure() { state ^= 0x2f;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   void raiseFailure() { state ^= 0x2c;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   public static void displayHello(String[] x){ System.out.println("Hello"); }
   public static void sayGreeting(String[] x){ System.out.println("Hello"); }
   void signalError() { state ^= 0x15;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   void wrapError() { state ^= 0x28;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   Date createCurrentDate() { state ^= 0x48; return new Date(); }
   /**
    * Counts to ten with no body and no sleep, so it returns at once apart from the toggle.
    */
   void waitBriefly() { state ^= 0x45;
      for (int i = 0; i < 10; i++) { }
   }
   void failFast() { state ^= 0x39;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   /**
    * Its 0x36 toggle matches spinOnce, so a caught call here followed by spinOnce returns state to
    * its earlier value.
    */
   void rethrowError() { state ^= 0x36;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   void delayTick() { state ^= 0x2c;
      for (int i = 0; i < 10; i++) { }
   }
   public static void printGreeting(String[] x){ System.out.println("Hello"); }
   void checkClockTrend() { state ^= 0x49;
      long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == before)
         System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   public static void sayHi(String[] x){ System.out.println("Hello"); }
   /**
    * Like every check here, it reads the clock up to three times, so the "stood still" branch
    * needs the third reading to equal the first, not just the second.
    */
   void checkClockSync() { state ^= 0xc;
      long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == before)
         System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   Date createDateValue() { state ^= 0x23; return new Date(); }
   void yieldTick() { state ^= 0xd;
      for (int i = 0; i < 10; i++) { }
   }
   void checkClockOffset() { state ^= 0x57;
      long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == before)
         System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   public static void printHello(String[] x){ System.out.println("Hello"); }
   /**
    * Applies 0x13 before throwing; the RuntimeException carries the checked Exception with message
    * "Failed" as its cause.
    */
   void raiseAlarm() { state ^= 0x13;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   /**
    * Static, so it cannot reach state; prints "Hello" and a line separator whatever array is
    * passed.
    */
   public static void showGreeting(String[] x){ System.out.println("Hello"); }
   /**
    * Empty ten-step loop; only the XOR changes anything.
    */
   void spinOnce() { state ^= 0x36;
      for (int i = 0; i < 10; i++) { }
   }
}
