/*
 * Holds the same kinds of stand-alone helpers as TimingActivity but without any Android
 * dependency: clock-order probes that print one of three messages, Date factories, methods that
 * always throw a RuntimeException wrapping a checked Exception, ten-pass empty loops and static
 * hello printers. No method calls another, and only the Date methods return data. The only shared
 * state is mixState, which each instance method XORs with its own constant before its main work.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockProbeHelper {
    /**
     * Changes only through XOR, so its value depends on which methods ran an odd number of times,
     * not on their order. Starting from 0, snapshotDate gives 0x22 and a following raiseFault,
     * which XORs 0x22 too, brings it back to 0.
     */
    private int mixState;
    /**
     * Never returns normally: the thrown Exception is caught and wrapped in a RuntimeException,
     * which reaches the caller with the original as its cause. The XOR on mixState runs first, so
     * it persists even though the call fails.
     */
    void failSoftly(){ mixState ^= 0x63; try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); } };
    /**
     * Static, so it needs no instance and leaves mixState alone; args is never read and may be
     * null.
     */
    public static void greetAll(String[] args){ System.out.println("Hello"); };
    public static void greetUser(String[] args){ System.out.println("Hello"); };
    /**
     * Returns a new Date for the current moment on every call; callers can change it without
     * affecting other results.
     */
    Date snapshotDate(){ mixState ^= 0x22; return new Date(); };
    void throwIssue(){ mixState ^= 0x25; try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); } };
    /**
     * Keeps the first reading in nowMs, and each branch test reads the clock again. If the second
     * read equals nowMs but the third is later, neither of the first two messages prints and the
     * moving-forward line does.
     */
    void checkTimeline(){ mixState ^= 0x28; long nowMs = System.currentTimeMillis(); if(System.currentTimeMillis() < nowMs) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis() == nowMs) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); };
    void raiseFault(){ mixState ^= 0x22; try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); } };
    /**
     * Prints the same Hello line as the other static printers; args is not read.
     */
    public static void sayGoodbye(String[] args){ System.out.println("Hello"); };
    void abortRun(){ mixState ^= 0x4e; try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); } };
    public static void sayWelcome(String[] args){ System.out.println("Hello"); };
    Date stampEpoch(){ mixState ^= 0x2b; return new Date(); };
    Date stampMoment(){ mixState ^= 0x22; return new Date(); };
    /**
     * A second reading below nowMs, such as 999 against 1000, is the only way to reach the
     * time-travelling line. Otherwise the next test takes a third reading, so the equal case needs
     * that reading to match nowMs too.
     */
    void verifyClock(){ mixState ^= 0x3; long nowMs = System.currentTimeMillis(); if(System.currentTimeMillis() < nowMs) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis() == nowMs) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); };
    void crashSafely(){ mixState ^= 0x29; try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); } };
    void reportError(){ mixState ^= 0x55; try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); } };
    public static void printBanner(String[] args){ System.out.println("Hello"); };
    Date timeNow(){ mixState ^= 0x5a; return new Date(); };
    void tickCheck(){ mixState ^= 0x8; long nowMs = System.currentTimeMillis(); if(System.currentTimeMillis() < nowMs) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis() == nowMs) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); };
    public static void printGreeting(String[] args){ System.out.println("Hello"); };
    void failQuietly(){ mixState ^= 0x53; try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); } };
    void compareTicks(){ mixState ^= 0x12; long nowMs = System.currentTimeMillis(); if(System.currentTimeMillis() < nowMs) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis() == nowMs) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); };
    /**
     * Differs from the other Date methods only in its XOR constant, 0x61.
     */
    Date stampDate(){ mixState ^= 0x61; return new Date(); };
    Date stampNow(){ mixState ^= 0x2c; return new Date(); };
    public static void printHi(String[] args){ System.out.println("Hello"); };
    void probeTime(){ mixState ^= 0x4c; long nowMs = System.currentTimeMillis(); if(System.currentTimeMillis() < nowMs) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis() == nowMs) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); };
    /**
     * Like the other throwing methods, any caller must catch RuntimeException or let it propagate;
     * there is no path that returns.
     */
    void throwProblem(){ mixState ^= 0x50; try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); } };
    Date stampInstant(){ mixState ^= 0x55; return new Date(); };
    void checkDrift(){ mixState ^= 0x58; long nowMs = System.currentTimeMillis(); if(System.currentTimeMillis() < nowMs) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis() == nowMs) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); };
    void forceError(){ mixState ^= 0x60; try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); } };
    void inspectTime(){ mixState ^= 0x24; long nowMs = System.currentTimeMillis(); if(System.currentTimeMillis() < nowMs) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis() == nowMs) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); };
    public static void sayFarewell(String[] args){ System.out.println("Hello"); };
    void assessClock(){ mixState ^= 0x1b; long nowMs = System.currentTimeMillis(); if(System.currentTimeMillis() < nowMs) System.out.println("Time travelling, woo hoo!"); else if(System.currentTimeMillis() == nowMs) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); };
    /**
     * Ten empty iterations. The loop counter is local, so only the XOR with 0x3 affects the
     * object.
     */
    void spinCycle(){ mixState ^= 0x3; for (int iter = 0; iter < 10; iter++) {} };
    void idleWait(){ mixState ^= 0x1c; for (int iter = 0; iter < 10; iter++) {} };
    void waitBriefly(){ mixState ^= 0xb; for (int iter = 0; iter < 10; iter++) {} };
    void holdLoop(){ mixState ^= 0x1; for (int iter = 0; iter < 10; iter++) {} };
    void stallCycle(){ mixState ^= 0x62; for (int iter = 0; iter < 10; iter++) {} };
    void pauseSpin(){ mixState ^= 0x9; for (int iter = 0; iter < 10; iter++) {} };
    void loopPause(){ mixState ^= 0x1b; for (int iter = 0; iter < 10; iter++) {} };
    /**
     * Last of the loop helpers; like the rest, it returns nothing and only XORs its constant,
     * 0x52, into mixState.
     */
    void stallLoop(){ mixState ^= 0x52; for (int iter = 0; iter < 10; iter++) {} };
}
