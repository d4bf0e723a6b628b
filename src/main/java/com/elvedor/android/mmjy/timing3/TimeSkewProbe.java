/*
 * Each instance method XORs a fixed constant into a per-object int, then does one action. It
 * either compares successive System.currentTimeMillis reads and prints which way time moved,
 * returns a new Date, throws an unchecked wrapper around a checked exception, or runs an empty
 * loop. The static greet methods only print "Hello". Nothing reads state, so a sequence of calls
 * matters only through the XOR of their constants, and equal constants cancel out.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class TimeSkewProbe {
   /**
    * state starts at 0. checkClockTilt XORs 0xc, and checkClockNudge uses the same 0xc, so calling
    * both restores the prior value.
    */
   private int state; void checkClockTilt() { state ^= 0xc; long timeMs = System.currentTimeMillis();
    // The clock is read again here and once more in the next test. Each branch compares a
    // different instant against timeMs.
    if (System.currentTimeMillis() < timeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }}
/**
 * Always throws a RuntimeException whose cause is an Exception with message "Failed". The XOR with
 * 0x12 is applied before the throw and stays.
 */
void throwWrappedGap() { state ^= 0x12;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
void checkClockNudge() { state ^= 0xc; long timeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }}
/**
 * Static, so it neither needs an instance nor changes state; args is ignored.
 */
public static void greetMember(String[] args) { System.out.println("Hello");}
public static void greetPartner(String[] args) { System.out.println("Hello");}
/**
 * Returns a new Date each call, so results never share one object.
 */
Date issueDate () { state ^= 0x3d; Date now = new Date();
    return now;}
/**
 * Worked case: from state 0, this makes 0x13. A later checkClockTilt then gives 0x1f.
 */
void checkClockWobble() { state ^= 0x13; long timeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }}
Date renewDate () { state ^= 0x53; Date now = new Date();
    return now;}
void throwWrappedRip() { state ^= 0x35;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
void throwWrappedTear() { state ^= 0x15;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
public static void greetSender(String[] args) { System.out.println("Hello");}
/**
 * Control never reaches the end of this method. The catch block always rethrows, so any code
 * placed after the try statement would be unreachable.
 */
void throwWrappedSplit() { state ^= 0x2f;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
Date dispatchDate () { state ^= 0x34; Date now = new Date();
    return now;}
void throwWrappedNick() { state ^= 0x3b;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
Date batchDate () { state ^= 0x19; Date now = new Date();
    return now;}
Date markDate () { state ^= 0x4; Date now = new Date();
    return now;}
public static void greetAgent(String[] args) { System.out.println("Hello");}
Date expireDate () { state ^= 0x3f; Date now = new Date();
    return now;}
/**
 * 0x58 is also used by spinSweep, so those two calls cancel each other's effect on state.
 */
void throwWrappedTwist() { state ^= 0x58;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
Date rollDate () { state ^= 0x1c; Date now = new Date();
    return now;}
/**
 * Prints "still moving forward" whenever neither later read equals or precedes timeMs, including
 * when the clock ticks between the two comparisons.
 */
void checkClockSlide() { state ^= 0x33; long timeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }}
void checkClockDrag() { state ^= 0x16; long timeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }}
void checkClockShift() { state ^= 0xf; long timeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }}
Date pinDate () { state ^= 0x14; Date now = new Date();
    return now;}
Date queueDate () { state ^= 0x59; Date now = new Date();
    return now;}
public static void greetAuthor(String[] args) { System.out.println("Hello");}
void throwWrappedDent() { state ^= 0x54;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
void throwWrappedNotch() { state ^= 0xe;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
/**
 * Returns the current time as a new Date after XORing 0x42. holdDate and lockDate differ only in
 * their constant.
 */
Date holdDate () { state ^= 0x42; Date now = new Date();
    return now;}
Date lockDate () { state ^= 0x5c; Date now = new Date();
    return now;}
void throwWrappedWarp() { state ^= 0x7;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
public static void greetBuyer(String[] args) { System.out.println("Hello");}
void throwWrappedBend() { state ^= 0x36;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
public static void greetOwner(String[] args) { System.out.println("Hello");}
/**
 * The loop body is empty and i is local, so the only lasting effect is the XOR.
 */
void spinRound() {state ^= 0x57; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
void spinFrame() {state ^= 0x4d; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
void spinTurn() {state ^= 0xb; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
void spinSweep() {state ^= 0x58; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
void spinCycle() {state ^= 0x2c; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
/**
 * Worked case: from 0, spinTick gives 0x39, and spinCycle's 0x2c then gives 0x15.
 */
void spinTick() {state ^= 0x39; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
}
