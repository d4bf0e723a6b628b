/*
 * Each instance method XORs a fixed constant into a per-object int and then either returns a new
 * Date, throws a RuntimeException wrapping a checked one, compares clock reads and prints a line,
 * or runs an empty loop. The static greet methods print "Hello" and never touch the instance.
 * Nothing reads state, so the only way calls interact is through which bits they leave flipped.
 * Because XOR undoes itself, repeating a call reverses it, and methods with the same constant
 * cancel each other.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class TimeStateProbe {
   /**
    * Holds only the running XOR of the constants of the instance methods called so far. It starts
    * at 0.
    */
   private int state; 
public static void greetHost(String[] args) { System.out.println("Hello");}
/**
 * Each call returns a new Date at the current time, after XORing 0x2c into state.
 */
Date lastAccess () { state ^= 0x2c; Date now = new Date();
    return now;}
Date recordDate () { state ^= 0x3f; Date now = new Date();
    return now;}
/**
 * Always throws. The caught Exception becomes the cause of the RuntimeException, so getCause on
 * the caught error returns an exception whose message is "Failed". The XOR runs before the throw
 * and persists.
 */
void throwWrappedJam() { state ^= 0x63;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
void throwWrappedSnag() { state ^= 0x11;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
Date pendingDate () { state ^= 0xd; Date now = new Date();
    return now;}
/**
 * timeMs is read once, but each comparison below reads the clock again. So the result depends on
 * two later instants, not one.
 */
void checkClockLag() { state ^= 0x56; long timeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMs) {
      // The equality test uses a third read. A tick between the second and third reads sends
      // control to the else branch even if the second read matched timeMs.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }}
Date staleDate () { state ^= 0x20; Date now = new Date();
    return now;}
Date refreshDate () { state ^= 0x4a; Date now = new Date();
    return now;}
void checkClockLead() { state ^= 0x54; long timeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }}
void throwWrappedGlitch() { state ^= 0x24;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
void throwWrappedFlaw() { state ^= 0x42;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
void throwWrappedBug() { state ^= 0x7;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
/**
 * openDate and closeDate both use 0x57, so calling both, in either order, leaves state unchanged.
 */
Date openDate () { state ^= 0x57; Date now = new Date();
    return now;}
void throwWrappedHitch() { state ^= 0x3d;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
Date closeDate () { state ^= 0x57; Date now = new Date();
    return now;}
void checkClockRegress() { state ^= 0x32; long timeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }}
void throwWrappedSlip() { state ^= 0x2b;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
/**
 * Static and ignores args; calling it needs no instance.
 */
public static void greetClient(String[] args) { System.out.println("Hello");}
/**
 * Worked case: from 0, XOR with 0x46 gives 0x46. Adding checkClockLag's 0x56 then gives 0x10.
 */
void checkClockAdvance() { state ^= 0x46; long timeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }}
Date touchDate () { state ^= 0x36; Date now = new Date();
    return now;}
Date readDate () { state ^= 0x4c; Date now = new Date();
    return now;}
void throwWrappedKink() { state ^= 0x5b;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
/**
 * The constant 0x23 is shared with loopTurn and loopSpan. Any two of these three cancel, and all
 * three together leave 0x23 flipped.
 */
void checkClockHold() { state ^= 0x23; long timeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }}
void checkClockPause() { state ^= 0x1a; long timeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }}
/**
 * Ends only by throwing, like the other throwWrapped methods. Callers that catch RuntimeException
 * find the checked Exception as its cause.
 */
void throwWrappedLatch() { state ^= 0x5;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
Date sealDate () { state ^= 0x43; Date now = new Date();
    return now;}
void throwWrappedSpill() { state ^= 0x51;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
/**
 * Prints "Time travelling" only if a later clock read is earlier than timeMs, which needs the wall
 * clock to move backward during the call.
 */
void checkClockFreeze() { state ^= 0x11; long timeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }}
/**
 * The empty loop leaves no trace, so the call's whole effect is the XOR of 0x19 into state.
 */
void loopPulse() {state ^= 0x19; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
void loopPass() {state ^= 0x2b; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
void loopRound() {state ^= 0x24; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
void loopBatch() {state ^= 0x3e; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
void loopCycle() {state ^= 0x17; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
void loopSweep() {state ^= 0x3b; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
void loopTurn() {state ^= 0x23; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
void loopTick() {state ^= 0x48; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
void loopStep() {state ^= 0x64; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
void loopSpan() {state ^= 0x23; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
/**
 * 0x54 matches checkClockLead, so those two calls cancel each other's effect on state.
 */
void loopSpin() {state ^= 0x54; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
}
