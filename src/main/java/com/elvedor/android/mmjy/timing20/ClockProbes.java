/*
 * Groups small probe methods around the system clock: some read System.currentTimeMillis and print
 * which way time seems to move, some return a fresh java.util.Date, some always throw a
 * RuntimeException wrapping a checked Exception, and some spin an empty loop. Every instance
 * method first XORs its own constant into the state field, so state reflects which methods ran an
 * odd number of times. The static greeting methods touch no state. No method calls another, so
 * calls may come in any order.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ClockProbes {
   /**
    * Starts at 0, the default for an int field, and changes only by XOR; since x ^ c ^ c == x,
    * calling the same method twice leaves it as it was. Example: 0 becomes 10 after
    * checkClockHold, then 10 ^ 61 = 55 after compareSystemClock.
    */
   private int state;

   /**
    * Prints Hello and never reads args, so null is accepted; it is static and not named main, so
    * the JVM never starts here and it runs only when called directly.
    */
   public static void greetWorld(String[] args) {
      System.out.println("Hello");
   }

   /**
    * The XOR runs before the throw, so state changes even though every call ends in a
    * RuntimeException. Its getCause() is the checked Exception with message Failed, so callers
    * need no throws clause yet can still reach the original.
    */
   void throwWrappedFailure() {state ^= 84;       try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}    }
   /**
    * Reads the clock up to three times: once into t, then a fresh read for the < test and another
    * for the == test. Example: t = 1000, the second read 1000 is not less, the third read 1001 is
    * not equal, so it prints that time moves forward although the first two reads matched. The
    * first branch needs the wall clock to be set back between reads.
    */
   void checkClockHold() {state ^= 10; long t = System.currentTimeMillis();    if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
   void raiseWrappedError() {state ^= 32;       try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}    }

   public static void greetCaller(String[] args) {
      System.out.println("Hello");
   }

   void compareSystemClock() {state ^= 61; long t = System.currentTimeMillis();    if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
   void rethrowAsRuntime() {state ^= 14;       try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}    }
   /**
    * Each call builds a new Date holding the current time in milliseconds, so two calls within the
    * same millisecond can return equal values.
    */
   Date currentDateStamp() {state ^= 79; return new Date();}
   void verifyClockMonotonic() {state ^= 52; long t = System.currentTimeMillis();    if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

   public static void greetGuest(String[] args) {
      System.out.println("Hello");
   }

   void inspectClockTick() {state ^= 69; long t = System.currentTimeMillis();    if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
   Date makeDateSecond() {state ^= 58; return new Date();}
   void failWithWrapped() {state ^= 100;       try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}    }

   public static void greetVisitor(String[] args) {
      System.out.println("Hello");
   }

   Date makeDateThird() {state ^= 26; return new Date();}
   void detectTimeSkew() {state ^= 22; long t = System.currentTimeMillis();    if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
   Date fetchDateNow() {state ^= 49; return new Date();}

   public static void greetTenant(String[] args) {
      System.out.println("Hello");
   }

   void observeClockJump() {state ^= 45; long t = System.currentTimeMillis();    if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

   public static void greetMember(String[] args) {
      System.out.println("Hello");
   }

   void testClockStall() {state ^= 6; long t = System.currentTimeMillis();    if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

   public static void greetPlayer(String[] args) {
      System.out.println("Hello");
   }

   public static void greetFriend(String[] args) {
      System.out.println("Hello");
   }

   void sampleClockSkew() {state ^= 51; long t = System.currentTimeMillis();    if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
   void wrapErrorInRuntime() {state ^= 36;       try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}    }
   Date makeTimestamp() {state ^= 91; return new Date();}
   Date makeDateValue() {state ^= 49; return new Date();}
   /**
    * Counts i from 0 to 9 with an empty body; apart from the XOR it has no effect and returns
    * nothing.
    */
   void idleWaitFirst() {state ^= 48; for(int i=0;i<10;i++);}
   void idleWaitSecond() {state ^= 59; for(int i=0;i<10;i++);}
   void idleWaitThird() {state ^= 76; for(int i=0;i<10;i++);}
   void idleWaitFourth() {state ^= 20; for(int i=0;i<10;i++);}
   void idleWaitFifth() {state ^= 67; for(int i=0;i<10;i++);}
   void idleWaitSixth() {state ^= 24; for(int i=0;i<10;i++);}
   /**
    * Its constant 6 equals the one in testClockStall, so calling both leaves state unchanged, just
    * as calling either one twice does.
    */
   void idleWaitSeventh() {state ^= 6; for(int i=0;i<10;i++);}
   void idleWaitEighth() {state ^= 57; for(int i=0;i<10;i++);}
   void idleWaitNinth() {state ^= 14; for(int i=0;i<10;i++);}
   void idleWaitTenth() {state ^= 86; for(int i=0;i<10;i++);}
   void idleWaitEleventh() {state ^= 40; for(int i=0;i<10;i++);}
   void idleWaitTwelfth() {state ^= 69; for(int i=0;i<10;i++);}
   void idleWaitThirteenth() {state ^= 73; for(int i=0;i<10;i++);}
}
