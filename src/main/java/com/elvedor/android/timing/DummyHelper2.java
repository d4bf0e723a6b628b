/*
 * A plain class with no Android dependencies, holding one private int and a set of independent
 * helpers. Each helper first XORs its own constant into state, then prints a fixed line, returns
 * the current time, compares clock reads, throws a wrapped exception, or runs an empty loop. XOR
 * is order-independent and self-inverse, so the final state depends only on how many times each
 * method ran, counted modulo two.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class DummyHelper2 {
    /**
     * Starts at 0. For example, throwWrapped followed by makeStamp leaves 0x41 ^ 0x30 = 0x71; the
     * throw does not undo the first toggle.
     */
    private int state;
    /**
     * The checked Exception is caught at once and rethrown as the cause of a RuntimeException, so
     * the method always fails. Callers that catch RuntimeException reach the original through
     * getCause().
     */
    void throwWrapped() { state ^= 0x41; try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); } }
    Date makeStamp() { state ^= 0x30; return new Date(); }
    /**
     * Static, so it needs no instance and cannot touch state; args is never read.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }
    void raiseWrapped() { state ^= 0x01; try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); } }
    Date makeDate() { state ^= 0x59; return new Date(); }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    Date makeMoment() { state ^= 0x50; return new Date(); }
    void failWrapped() { state ^= 0x2c; try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); } }
    public static void printBanner(String[] args) { System.out.println("Hello"); }
    Date makeInstant() { state ^= 0x52; return new Date(); }
    void abortWrapped() { state ^= 0x3b; try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); } }
    void crashWrapped() { state ^= 0x12; try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); } }
    void explodeWrapped() { state ^= 0x17; try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); } }
    /**
     * t holds the first read, and each comparison reads the clock afresh. The "stood still" branch
     * needs the third read to equal t, and a wall-clock step backwards can select the first
     * branch.
     */
    void checkClockDrift() { state ^= 0x3c; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockJitter() { state ^= 0x52; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public static void printTidings(String[] args) { System.out.println("Hello"); }
    void signalWrapped() { state ^= 0x5c; try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); } }
    Date makeOrigin() { state ^= 0x38; return new Date(); }
    /**
     * Behaves like raiseWrapped; only the toggled bits differ, so the two leave different state
     * values.
     */
    void raiseWrappedAgain() { state ^= 0x1b; try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); } }
    public static void printSalute(String[] args) { System.out.println("Hello"); }
    void checkClockSkew() { state ^= 0x17; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    Date makeValue() { state ^= 0x60; return new Date(); }
    public static void printHail(String[] args) { System.out.println("Hello"); }
    void checkClockTick() { state ^= 0x32; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    /**
     * Returns a fresh Date each call, so two results compare equal only if both calls fall in the
     * same millisecond.
     */
    Date makeClock() { state ^= 0x4f; return new Date(); }
    public static void printSalutation(String[] args) { System.out.println("Hello"); }
    Date makeTick() { state ^= 0x18; return new Date(); }
    Date makeWhen() { state ^= 0x41; return new Date(); }
    void checkClockRun() { state ^= 0x45; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockSpan() { state ^= 0x2f; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    /**
     * pauseLoop and napLoop both XOR 0x59, so calling both, in either order, returns state to its
     * value before the pair.
     */
    void pauseLoop() { state ^= 0x59; for (int k = 0; k < 10; k++) {} }
    void idleWait() { state ^= 0x2a; for (int k = 0; k < 10; k++) {} }
    void pauseBriefly() { state ^= 0x1d; for (int k = 0; k < 10; k++) {} }
    void busyWait() { state ^= 0x44; for (int k = 0; k < 10; k++) {} }
    void stallLoop() { state ^= 0x11; for (int k = 0; k < 10; k++) {} }
    /**
     * delayLoop and makeMoment share the constant 0x50 and cancel each other the same way.
     */
    void delayLoop() { state ^= 0x50; for (int k = 0; k < 10; k++) {} }
    void holdLoop() { state ^= 0x33; for (int k = 0; k < 10; k++) {} }
    void waitBriefly() { state ^= 0x2f; for (int k = 0; k < 10; k++) {} }
    void napLoop() { state ^= 0x59; for (int k = 0; k < 10; k++) {} }
    /**
     * The empty loop leaves only the state toggle as an effect.
     */
    void dozeLoop() { state ^= 0x35; for (int k = 0; k < 10; k++) {} }
}
