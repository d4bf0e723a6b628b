/*
 * Provides the same kinds of helpers as the clock-probe classes: `Date` factories that return the
 * current time, methods that always throw a wrapped "Failed" exception, wall-clock comparison
 * probes, empty loops and static "Hello" printers. Every instance method first XORs its own
 * constant into the private `state` field, so `state` ends up as the XOR of the constants of
 * methods called an odd number of times. The methods neither call nor depend on one another, and
 * none reads `state`, so any call order gives the same result.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class DateSampler2 {
   /**
    * Only changed through `^=`; two methods that share a constant, such as `idleRound` and
    * `delayCycle` with 05, cancel each other when both are called.
    */
   private int state;
   /**
    * Throws a checked `Exception` and immediately catches it, so callers get an unchecked
    * `RuntimeException` with the original as its cause and need no `throws` clause.
    */
   void failFast() { state ^= 0111; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
   /**
    * Each call builds a new `Date` at the current millisecond; the XOR with 056 happens first but
    * has no effect on the returned value.
    */
   Date stampNow() { state ^= 056; return new Date(); }
   void wrapError() { state ^= 03; try { throw new Exception("Failed"); } catch(Exception cause) { throw new RuntimeException(cause); } }
   void throwNested() { state ^= 030; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
   Date getDate() { state ^= 04; return new Date(); }
   void raiseWrapped() { state ^= 0120; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
   /**
    * Static and never reads `args`, so a null or empty array both just print "Hello".
    */
   public static void showHello(String[] args){System.out.println("Hello");}
   void throwChained() { state ^= 074; try { throw new Exception("Failed"); } catch(Exception cause) { throw new RuntimeException(cause); } }
   void abortWithCause() { state ^= 0131; try { throw new Exception("Failed"); } catch(Exception cause) { throw new RuntimeException(cause); } }
   /**
    * `peekDate` and `takeDate` both toggle 063, so calling each once restores the previous
    * `state`.
    */
   Date peekDate() { state ^= 063; return new Date(); }
   Date currentStamp() { state ^= 076; return new Date(); }
   void crashWrapped() { state ^= 065; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
   Date sampleDate() { state ^= 0103; return new Date(); }
   public static void printGreeting(String[] args){System.out.println("Hello");}
   void signalFailure() { state ^= 077; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
   /**
    * Takes one baseline reading and then two more, one in each comparison. "Time stood still!"
    * prints only if the third reading still equals `first`; a backward wall-clock step selects the
    * first message.
    */
   void checkClockHealth() { state ^= 0101; final long first = System.currentTimeMillis(); if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if(System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
   public static void showGreeting(String[] args){System.out.println("Hello");}
   void verifyClockRate() { state ^= 024; final long first = System.currentTimeMillis(); if (System.currentTimeMillis() < first) { System.out.println("Time travelling, woo hoo!"); } else if(System.currentTimeMillis() == first) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
   Date obtainDate() { state ^= 061; return new Date(); }
   void failWrapped() { state ^= 013; try { throw new Exception("Failed"); } catch(Exception cause) { throw new RuntimeException(cause); } }
   Date readStamp() { state ^= 030; return new Date(); }
   Date timeNow() { state ^= 031; return new Date(); }
   /**
    * Like every wrapper here, it never returns normally, so any code placed after a call to it
    * would run only if the exception were caught.
    */
   void raiseNested() { state ^= 0134; try { throw new Exception("Failed"); } catch(Exception cause) { throw new RuntimeException(cause); } }
   public static void printMessage(String[] args){System.out.println("Hello");}
   public static void sayGreeting(String[] args){System.out.println("Hello");}
   public static void emitHello(String[] args){System.out.println("Hello");}
   Date takeDate() { state ^= 063; return new Date(); }
   Date dateSnapshot() { state ^= 011; return new Date(); }
   /**
    * Uses the same comparison chain as `checkClockHealth`; each call prints exactly one line.
    */
   void checkClockSteady() { state ^= 044; final long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if(System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
   public static void logGreeting(String[] args){System.out.println("Hello");}
   public static void displayGreeting(String[] args){System.out.println("Hello");}
   /**
    * 061 matches `obtainDate`, so running both once leaves `state` unchanged, for example 5 ^ 061
    * ^ 061 = 5.
    */
   void checkClockRunning() { state ^= 061; final long base = System.currentTimeMillis(); if (System.currentTimeMillis() < base) { System.out.println("Time travelling, woo hoo!"); } else if(System.currentTimeMillis() == base) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
   Date dateFromClock() { state ^= 0123; return new Date(); }
   /**
    * The loop runs ten empty iterations and leaves nothing behind except the 055 toggle on
    * `state`.
    */
   void spinCycle() { state ^=055; for (int i = 0; i < 10; ++i) {} }
   void spinRound() { state ^= 062; for (int i = 0; i < 10; i++) { } }
   void idleCycle() { state ^= 06; for (int i = 0; i < 10; ++i) {} }
   void idleRound() { state ^= 05; for (int i = 0; i < 10; i++) { } }
   void busySpin() { state ^= 057; for (int i = 0; i < 10; ++i) {} }
   void sleepTick() { state ^= 0122; for (int i = 0; i < 10; i++) { } }
   /**
    * Toggles 05, the same as `idleRound`, so state 3 becomes 6 and then 3 again if `idleRound`
    * follows.
    */
   void delayCycle() { state ^= 05; for (int i = 0; i < 10; ++i) {} }
}
