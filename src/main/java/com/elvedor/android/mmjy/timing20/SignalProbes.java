/*
 * Provides another set of stateless-looking probes: clock comparisons that print one of three
 * messages, Date factories, methods that always throw a RuntimeException around a checked cause,
 * and empty ten-step loops. Each instance method XORs a constant into this instance's state before
 * its body runs, including the methods that throw. Static greeting methods print Hello and stand
 * apart from state. Calls are independent and may come in any order.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class SignalProbes {
   /**
    * Begins at 0 and is altered only by XOR with fixed constants. For example, 0 ^ 63 from
    * checkClockWarp then ^ 86 from checkClockFreeze gives 105.
    */
   private int state;

   /**
    * Its constant 2 is shared with makeStampTenth, throwWrappedSignal and idleLoopCharlie, so any
    * two calls among these four cancel out in state; three such calls leave it flipped by 2.
    */
   Date makeStampEighth() {state ^= 2; return new Date();}

   public static void greetWatcher(String[] args) {
      System.out.println("Hello");
   }

   /**
    * The first read is stored in t and two more reads feed the tests, so the printed message
    * depends on when those reads happen. With t = 2000 and both later reads returning 2000, the
    * output is that time stood still.
    */
   void checkClockWarp() {state ^= 63; long t = System.currentTimeMillis();    if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

   /**
    * Static and argument-free in practice: args is never read, and only Hello is printed.
    */
   public static void greetSender(String[] args) {
      System.out.println("Hello");
   }

   void checkClockFreeze() {state ^= 86; long t = System.currentTimeMillis();    if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
   /**
    * The XOR with 97 is applied, then a checked Exception is thrown and at once wrapped; the
    * resulting RuntimeException always escapes, with the original as its cause.
    */
   void throwWrappedNotice() {state ^= 97;       try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}    }
   Date makeStampNinth() {state ^= 92; return new Date();}
   void throwWrappedAlarm() {state ^= 84;       try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}    }

   public static void greetNeighbor(String[] args) {
      System.out.println("Hello");
   }

   public static void greetOfficer(String[] args) {
      System.out.println("Hello");
   }

   public static void greetPilot(String[] args) {
      System.out.println("Hello");
   }

   public static void greetDriver(String[] args) {
      System.out.println("Hello");
   }

   Date makeStampTenth() {state ^= 2; return new Date();}
   void checkClockLatency() {state ^= 22; long t = System.currentTimeMillis();    if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
   Date makeStampEleventh() {state ^= 79; return new Date();}
   void checkClockJitter() {state ^= 71; long t = System.currentTimeMillis();    if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
   void throwWrappedSignal() {state ^= 2;       try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}    }
   void checkClockOffset() {state ^= 52; long t = System.currentTimeMillis();    if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

   public static void greetBuyer(String[] args) {
      System.out.println("Hello");
   }

   Date makeStampTwelfth() {state ^= 26; return new Date();}
   Date makeStampThirteenth() {state ^= 43; return new Date();}
   void checkClockBounce() {state ^= 15; long t = System.currentTimeMillis();    if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

   public static void greetRider(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Uses 77, as do checkClockWrap and idleLoopAlpha, so calling two of these three returns state
    * to its earlier value.
    */
   Date makeStampFourteenth() {state ^= 77; return new Date();}
   void checkClockRollover() {state ^= 30; long t = System.currentTimeMillis();    if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
   void checkClockWrap() {state ^= 77; long t = System.currentTimeMillis();    if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

   public static void greetAgent(String[] args) {
      System.out.println("Hello");
   }

   public static void greetBroker(String[] args) {
      System.out.println("Hello");
   }

   public static void greetDealer(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Runs an empty body ten times and has no other effect besides the XOR.
    */
   void idleLoopAlpha() {state ^= 77; for(int i=0;i<10;i++);}
   void idleLoopBravo() {state ^= 45; for(int i=0;i<10;i++);}
   void idleLoopCharlie() {state ^= 2; for(int i=0;i<10;i++);}
   void idleLoopDelta() {state ^= 16; for(int i=0;i<10;i++);}
   void idleLoopEcho() {state ^= 88; for(int i=0;i<10;i++);}
   void idleLoopFoxtrot() {state ^= 31; for(int i=0;i<10;i++);}
   void idleLoopGolf() {state ^= 38; for(int i=0;i<10;i++);}
   void idleLoopHotel() {state ^= 4; for(int i=0;i<10;i++);}
   void idleLoopIndia() {state ^= 79; for(int i=0;i<10;i++);}
   void idleLoopJuliet() {state ^= 72; for(int i=0;i<10;i++);}
   void idleLoopKilo() {state ^= 11; for(int i=0;i<10;i++);}
}
