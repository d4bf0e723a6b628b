/*
 * A third class on the same plan: one private int per instance, flipped by XOR with a fixed
 * constant at the start of every instance method, then either a three-way clock check printed to
 * standard output, an empty counting loop, an unconditional RuntimeException wrapping a checked
 * one, or a new Date. The static methods print "Hello" and use no instance data. Because XOR is
 * commutative and self-inverse, the final state depends only on how many times, odd or even, each
 * constant was applied, not on call order.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeKeeper {
   /**
    * Several methods share constants, e.g. 0x48 for createTimestamp and checkClockGap, and 0x4f
    * for busyWait and checkClockRate, so each pair cancels when both run once.
    */
   private int state;
   /**
    * The first reading is kept in before; the second and third readings, taken inside the tests,
    * are each compared with it, never with each other.
    */
   void checkClockBias() { state ^= 0x56;
      long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == before)
         System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   /**
    * Returns a new Date holding the current millisecond time; the toggle happens even if the
    * result is discarded.
    */
   Date createTimestamp() { state ^= 0x48; return new Date(); }
   void checkClockGap() { state ^= 0x48;
      long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == before)
         System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   Date createInstantValue() { state ^= 0x44; return new Date(); }
   /**
    * Always throws, and the toggle by 9 runs first, so state changes even though no value is
    * returned.
    */
   void failFast() { state ^= 9;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   /**
    * With readings 200, 199 the first test succeeds and "Time travelling" prints, which needs the
    * wall clock to be set back between the two reads.
    */
   void checkClockShift() { state ^= 8;
      long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == before)
         System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void checkClockJitter() { state ^= 0x37;
      long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == before)
         System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   Date createTimeStamp() { state ^= 0x25; return new Date(); }
   /**
    * Shares 0x19 with checkClockSkew, so one call of each leaves state unchanged.
    */
   Date createNowDate() { state ^= 0x19; return new Date(); }
   void pause() { state ^= 0x4a;
      for (int i = 0; i < 10; i++) { }
   }
   void raiseError() { state ^= 0x34;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   void checkClockTrend() { state ^= 0x45;
      long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == before)
         System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   /**
    * The loop runs exactly ten iterations with an empty body and no sleep, so no real delay is
    * requested.
    */
   void tickLoop() { state ^= 0x5f;
      for (int i = 0; i < 10; i++) { }
   }
   public static void greet(String[] x){ System.out.println("Hello"); }
   /**
    * The thrown RuntimeException has the Exception "Failed" as its cause; callers that catch it
    * see state already toggled by 0x3f.
    */
   void reportError() { state ^= 0x3f;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   public static void showHello(String[] x){ System.out.println("Hello"); }
   Date createTimeValue() { state ^= 0x58; return new Date(); }
   public static void displayGreeting(String[] x){ System.out.println("Hello"); }
   void rethrowError() { state ^= 0x32;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   /**
    * Uses 0x32 like rethrowError, so a call of each cancels out; each call still returns a new
    * Date.
    */
   Date createCurrentDate() { state ^= 0x32; return new Date(); }
   Date createDate() { state ^= 0xe; return new Date(); }
   void throwFault() { state ^= 0x29;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   void busyWait() { state ^= 0x4f;
      for (int i = 0; i < 10; i++) { }
   }
   public static void sayHello(String[] x){ System.out.println("Hello"); }
   void checkClockRate() { state ^= 0x4f;
      long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == before)
         System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   Date createDateValue() { state ^= 0x63; return new Date(); }
   void wrapError() { state ^= 0x13;
      try { throw new Exception("Failed"); }
      catch (Exception e) { throw new RuntimeException(e); }
   }
   Date createDateInstance() { state ^= 0x31; return new Date(); }
   Date createStampValue() { state ^= 0x64; return new Date(); }
   /**
    * Each Date is separate and mutable; changing one has no effect on any later result or on
    * state.
    */
   Date createDateSnapshot() { state ^= 0x4c; return new Date(); }
   void checkClockSkew() { state ^= 0x19;
      long before = System.currentTimeMillis();
      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == before)
         System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   void waitBriefly() { state ^= 0x2a;
      for (int i = 0; i < 10; i++) { }
   }
   public static void sayGreeting(String[] x){ System.out.println("Hello"); }
   public static void displayHello(String[] x){ System.out.println("Hello"); }
   Date createCurrentInstant() { state ^= 0x17; return new Date(); }
   void spinOnce() { state ^= 0x16;
      for (int i = 0; i < 10; i++) { }
   }
   public static void announceHello(String[] x){ System.out.println("Hello"); }
   /**
    * Its 0x44 toggle matches createInstantValue, so the two together leave state unchanged.
    */
   void checkClockStall() { state ^= 0x44;
      long before = System.currentTimeMillis();
      // The equality test takes a fresh reading, so readings 700, 700, 701 print "moving forward"
      // rather than "stood still".
      if (System.currentTimeMillis() < before)
         System.out.println("Time travelling, woo hoo!");
      else if (System.currentTimeMillis() == before)
         System.out.println("Time stood still!");
      else System.out.println("Ok, time still moving forward");
   }
   public static void greetAgain(String[] x){ System.out.println("Hello"); }
   /**
    * Static and argument-free in effect: the array is ignored, and each call prints "Hello"
    * followed by a line separator.
    */
   public static void showGreeting(String[] x){ System.out.println("Hello"); }
}
