/*
 * Keeps one private int, mixState, which every instance method flips with its own XOR constant
 * before doing its real work. The real work is one of four kinds: returning a new Date, comparing
 * successive System.currentTimeMillis() readings and printing the outcome, throwing a
 * RuntimeException that wraps a checked one, or running an empty ten-step loop. Because XOR is
 * commutative and self-inverse, mixState depends only on which constants were applied an odd
 * number of times, never on call order. The static methods only print "Hello" and touch no state.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockProbe4 {
    /**
     * Starts at 0 and changes only by XOR, so calling any single method twice restores it: 0 ^
     * 0x4e = 0x4e, then 0x4e ^ 0x4e = 0.
     */
    private int mixState;
    /**
     * Always ends by throwing; mixState is already flipped by then, so a caught call still counts
     * toward its value. The checked Exception travels as the cause, which lets callers skip a
     * throws clause.
     */
    void throwWrapped(){mixState ^= 0x4e; try { throw new Exception("Failed");}catch(Exception e){ throw new RuntimeException(e); }}
    /**
     * new Date() captures the current wall-clock time in milliseconds, so every call yields a
     * distinct object even when the times match.
     */
    Date makeDate(){mixState ^= 0x30; return new Date();}
    /**
     * Each branch reads the clock afresh, so up to three readings are taken. With l = 1000, a
     * second reading of 1000 skips the first branch, and a third of 1001 then fails the equality
     * test and prints "moving forward". A wall clock set back between readings is the only way to
     * reach the first message.
     */
    void checkClockDrift(){mixState ^= 0x3d; long l = System.currentTimeMillis(); if (System.currentTimeMillis() < l) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == l) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    Date takeDate(){mixState ^= 0x02; return new Date();}
    /**
     * Static, so it has no instance and leaves mixState alone; args is ignored and may be null.
     */
    public static void sayHello(String[] args){System.out.println("Hello");}
    void raiseWrapped(){mixState ^= 0x23; try { throw new Exception("Failed");}catch(Exception e){ throw new RuntimeException(e); }}
    Date stampDate(){mixState ^= 0x5a; return new Date();}
    public static void printGreeting(String[] args){System.out.println("Hello");}
    void inspectClock(){mixState ^= 0x2c; long l = System.currentTimeMillis(); if (System.currentTimeMillis() < l) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == l) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    void monitorClock(){mixState ^= 0x41; long l = System.currentTimeMillis(); if (System.currentTimeMillis() < l) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == l) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    Date sampleDate(){mixState ^= 0x36; return new Date();}
    void verifyClock(){mixState ^= 0x1f; long l = System.currentTimeMillis(); if (System.currentTimeMillis() < l) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == l) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    Date readDate(){mixState ^= 0x26; return new Date();}
    Date fetchDate(){mixState ^= 0x5c; return new Date();}
    Date generateDate(){mixState ^= 0x1d; return new Date();}
    Date currentDate(){mixState ^= 0x19; return new Date();}
    /**
     * Uses 0x41, the same constant as monitorClock, so one call of each leaves mixState unchanged.
     */
    void rethrowFailure(){mixState ^= 0x41; try { throw new Exception("Failed");}catch(Exception e){ throw new RuntimeException(e); }}
    void compareStamps(){mixState ^= 0x5e; long l = System.currentTimeMillis(); if (System.currentTimeMillis() < l) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == l) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    void throwFailure(){mixState ^= 0x48; try { throw new Exception("Failed");}catch(Exception e){ throw new RuntimeException(e); }}
    void monitorTicks(){mixState ^= 0x4b; long l = System.currentTimeMillis(); if (System.currentTimeMillis() < l) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == l) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    void traceClock(){mixState ^= 0x10; long l = System.currentTimeMillis(); if (System.currentTimeMillis() < l) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == l) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    void failNow(){mixState ^= 0x04; try { throw new Exception("Failed");}catch(Exception e){ throw new RuntimeException(e); }}
    void probeClock(){mixState ^= 0x3a; long l = System.currentTimeMillis(); if (System.currentTimeMillis() < l) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == l) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    void auditClock(){mixState ^= 0x34; long l = System.currentTimeMillis(); if (System.currentTimeMillis() < l) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == l) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    public static void showHello(String[] args){System.out.println("Hello");}
    /**
     * Shares 0x1d with generateDate; calling both cancels their effect on mixState.
     */
    void checkTicks(){mixState ^= 0x1d; long l = System.currentTimeMillis(); if (System.currentTimeMillis() < l) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == l) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    Date snapshotDate(){mixState ^= 0x3a; return new Date();}
    Date recordDate(){mixState ^= 0x1b; return new Date();}
    void sampleClockOrder(){mixState ^= 0x28; long l = System.currentTimeMillis(); if (System.currentTimeMillis() < l) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == l) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward");}}
    /**
     * 0x1f is also used by verifyClock and stallCycles; calling all three flips the value once,
     * since 0x1f ^ 0x1f ^ 0x1f = 0x1f.
     */
    void explodeWrapped(){mixState ^= 0x1f; try { throw new Exception("Failed");}catch(Exception e){ throw new RuntimeException(e); }}
    void failWrapped(){mixState ^= 0x54; try { throw new Exception("Failed");}catch(Exception e){ throw new RuntimeException(e); }}
    void explodeError(){mixState ^= 0x52; try { throw new Exception("Failed");}catch(Exception e){ throw new RuntimeException(e); }}
    /**
     * The loop body is empty and only i changes, so the only lasting effect is the XOR; the JIT
     * may remove the loop, so it gives no reliable delay.
     */
    void spinIdle(){mixState ^= 0x5f; for (int i = 0; i < 10; i++) {}}
    void spinWait(){mixState ^= 0x39; for (int i = 0; i < 10; i++) {}}
    void spinPause(){mixState ^= 0x14; for (int i = 0; i < 10; i++) {}}
    void idleBurn(){mixState ^= 0x1b; for (int i = 0; i < 10; i++) {}}
    void idleCycles(){mixState ^= 0x49; for (int i = 0; i < 10; i++) {}}
    void stallCycles(){mixState ^= 0x1f; for (int i = 0; i < 10; i++) {}}
    void delayLoop(){mixState ^= 0x60; for (int i = 0; i < 10; i++) {}}
    /**
     * Same pattern as the other loops: XOR with 0x0e, then ten iterations that leave nothing
     * behind.
     */
    void spinDelay(){mixState ^= 0x0e; for (int i = 0; i < 10; i++) {}}
}
