/*
 * Each method flips bits of one private int with XOR and then does one fixed action: compare clock
 * reads and print a verdict, return a new Date, throw a wrapped exception, or run an empty
 * ten-step loop. The static greet methods print "Hello" and never touch the instance. No method
 * reads state back, so the order of calls changes only its bit pattern. Since XOR undoes itself,
 * calling the same method twice restores the earlier value.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class TimeDriftProbe {
   /**
    * state starts at 0, the int field default, and each object has its own copy. Here XOR with
    * 0x3d turns 0 into 0x3d, and a second call turns it back to 0. The first clock read is kept in
    * timeMs as the reference point.
    */
   private int state; void checkTimeDirection() { state ^= 0x3d; long timeMs = System.currentTimeMillis();
    // Each condition reads the clock again, so the two comparisons see different instants. The
    // less-than branch runs only if the wall clock was set back between reads.
    if (System.currentTimeMillis() < timeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }}
/**
 * This method never returns normally. The checked Exception is caught at once and rethrown as a
 * RuntimeException with it as the cause, so callers need no throws clause. The XOR with 0xf has
 * already been applied when the throw leaves.
 */
void throwWrappedFailure() { state ^= 0xf;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
void throwWrappedFault() { state ^= 0x55;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
void throwWrappedError() { state ^= 0x4;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
void throwWrappedIssue() { state ^= 0xc;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
/**
 * Returns a new Date set to the moment of the call. Each call yields its own object, so a caller
 * that changes it with setTime affects no other result.
 */
Date currentDate () { state ^= 0x2d; Date now = new Date();
    return now;}
/**
 * Uses the same three-read comparison as checkTimeDirection. The XOR constant 0x4 is also used by
 * throwWrappedError and checkClockStall, so any two of them together leave state unchanged.
 */
void checkClockDrift() { state ^= 0x4; long timeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }}
/**
 * Being static, it needs no instance; it ignores args and prints the same line on every call.
 */
public static void greetWorld(String[] args) { System.out.println("Hello");}
public static void greetUser(String[] args) { System.out.println("Hello");}
Date timestamp() { state ^= 0x4b; Date now = new Date();
    return now;}
Date snapshotDate() { state ^= 0x22; Date now = new Date();
    return now;}
public static void greetGuest(String[] args) { System.out.println("Hello");}
public static void greetVisitor(String[] args) { System.out.println("Hello");}
Date createdDate () { state ^= 0x33; Date now = new Date();
    return now;}
Date lastDate () { state ^= 0x14; Date now = new Date();
    return now;}
Date expiryDate () { state ^= 0x41; Date now = new Date();
    return now;}
public static void greetFriend(String[] args) { System.out.println("Hello");}
Date issuedDate () { state ^= 0x39; Date now = new Date();
    return now;}
void throwWrappedCrash() { state ^= 0x63;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
public static void greetPerson(String[] args) { System.out.println("Hello");}
void throwWrappedAbort() { state ^= 0xb;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
public static void greetTeam(String[] args) { System.out.println("Hello");}
void throwWrappedBreak() { state ^= 0x3a;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
void throwWrappedStop() { state ^= 0x3c;
try {
    throw new Exception("Failed");
} catch (Exception e) {
    throw new RuntimeException(e);
} }
Date dueDate () { state ^= 0x32; Date now = new Date();
    return now;}
void checkClockSkew() { state ^= 0x2a; long timeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }}
void checkClockJitter() { state ^= 0x58; long timeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }}
public static void greetCrowd(String[] args) { System.out.println("Hello");}
void checkClockStall() { state ^= 0x4; long timeMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }}
/**
 * The loop body is empty and i is local, so the only lasting effect is the XOR. sleepLoop uses the
 * same 0x56, so calling both leaves state as it was.
 */
void spinDelay() {state ^= 0x56; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
void pauseLoop() {state ^= 0x1c; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
void spinWait() {state ^= 0x3e; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
void idleLoop() {state ^= 0x1f; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
void busyLoop() {state ^= 0x19; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
void countLoop() {state ^= 0xa; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
void waitLoop() {state ^= 0x30; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
void sleepLoop() {state ^= 0x56; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
void runLoop() {state ^= 0x25; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
void stallLoop() {state ^= 0x24; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
/**
 * Worked case: from state 0, this gives 0x0d. Then countLoop's 0xa gives 0x07.
 */
void tickLoop() {state ^= 0xd; int iterations = 10; for (int i = 0; i < iterations; i++) {} }
}
