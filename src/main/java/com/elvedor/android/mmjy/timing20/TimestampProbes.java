/*
 * Holds the same four kinds of probe as the other classes in this package: methods that print the
 * outcome of comparing repeated System.currentTimeMillis reads, methods that return a new Date,
 * methods that always throw a wrapped exception, and methods that loop ten times doing nothing.
 * Each instance method XORs a fixed constant into this object's own state before doing its work.
 * The static greeting methods only print. The methods share no data beyond state and need no call
 * order.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimestampProbes {
   /**
    * Per-instance value, 0 at construction, changed only by XOR. Order of calls does not matter,
    * since XOR is commutative: makeStampFirst then makeStampSecond gives 88 ^ 30 = 70, the same as
    * the reverse order.
    */
   private int state;

   /**
    * Returns a Date built at call time. The XOR happens first, so state changes even if the caller
    * discards the result.
    */
   Date makeStampFirst() {state ^= 88; return new Date();}
   Date makeStampSecond() {state ^= 30; return new Date();}
   Date makeStampThird() {state ^= 75; return new Date();}
   /**
    * Each comparison reads the clock again rather than reusing one second sample. With t = 500 and
    * later reads of 501 and 501, the < test fails, the == test sees 501 against 500, and the else
    * branch prints. Only one of the three messages is ever printed per call.
    */
   void compareClockTicks() {state ^= 37; long t = System.currentTimeMillis();    if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

   /**
    * Ignores args and prints Hello. Being static, it can run without an instance and never touches
    * state.
    */
   public static void greetHost(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Shares the constant 26 with throwWrappedBreak, so one call to each restores state to its
    * prior value.
    */
   Date makeStampFourth() {state ^= 26; return new Date();}

   public static void greetReader(String[] args) {
      System.out.println("Hello");
   }

   public static void greetListener(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Always throws. The Exception is created and caught inside the same method, so the only thing
    * that leaves it is a RuntimeException whose cause carries the message Failed; callers see
    * nothing checked.
    */
   void throwWrappedCause() {state ^= 69;       try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}    }
   void throwWrappedProblem() {state ^= 34;       try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}    }
   void throwWrappedFault() {state ^= 73;       try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}    }

   public static void greetClient(String[] args) {
      System.out.println("Hello");
   }

   void throwWrappedIssue() {state ^= 90;       try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}    }
   void throwWrappedFlaw() {state ^= 92;       try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}    }
   void probeClockRate() {state ^= 32; long t = System.currentTimeMillis();    if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

   public static void greetAssistant(String[] args) {
      System.out.println("Hello");
   }

   void throwWrappedSnag() {state ^= 7;       try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}    }

   public static void greetSubscriber(String[] args) {
      System.out.println("Hello");
   }

   void checkClockSpread() {state ^= 67; long t = System.currentTimeMillis();    if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

   public static void greetCustomer(String[] args) {
      System.out.println("Hello");
   }

   public static void greetDoctor(String[] args) {
      System.out.println("Hello");
   }

   void checkClockAlign() {state ^= 86; long t = System.currentTimeMillis();    if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
   Date makeStampFifth() {state ^= 91; return new Date();}
   void checkClockRegress() {state ^= 40; long t = System.currentTimeMillis();    if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

   public static void greetTeammate(String[] args) {
      System.out.println("Hello");
   }

   void throwWrappedDefect() {state ^= 97;       try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}    }
   void throwWrappedGlitch() {state ^= 74;       try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}    }

   public static void greetPartner(String[] args) {
      System.out.println("Hello");
   }

   void throwWrappedMishap() {state ^= 66;       try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}    }
   Date makeStampSixth() {state ^= 22; return new Date();}
   void throwWrappedBreak() {state ^= 26;       try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}    }
   Date makeStampSeventh() {state ^= 11; return new Date();}
   /**
    * Uses 67, the same constant as checkClockSpread, so the two cancel each other in state.
    */
   void throwWrappedStall() {state ^= 67;       try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}    }
   void checkClockDrift() {state ^= 77; long t = System.currentTimeMillis();    if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
   void throwWrappedOops() {state ^= 87;       try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}    }
   /**
    * Ten empty iterations; aside from the XOR it returns nothing and changes nothing.
    */
   void idlePauseAlpha() {state ^= 9; for(int i=0;i<10;i++);}
   void idlePauseBravo() {state ^= 30; for(int i=0;i<10;i++);}
   void idlePauseCharlie() {state ^= 23; for(int i=0;i<10;i++);}
   void idlePauseDelta() {state ^= 89; for(int i=0;i<10;i++);}
   void idlePauseEcho() {state ^= 46; for(int i=0;i<10;i++);}
}
