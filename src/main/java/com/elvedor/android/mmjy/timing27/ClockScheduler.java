/*
 * Holds independent routines that each XOR a fixed mask into the private state field and then do
 * one small action. The action is one of: spin an empty loop, compare wall-clock readings and
 * print a verdict, throw an unchecked exception wrapping a checked one, print Hello, or return a
 * new Date. Nothing here stores a timestamp or runs work later, and no method calls another. Since
 * results never depend on state, any call order gives the same output.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockScheduler {
    // Toggled by the filler methods below; never read.
    private int state;

    /**
     * Throws on every call: the catch turns the checked Exception into a RuntimeException that has
     * it as cause, so the caller sees getCause().getMessage() equal to Failed.
     */
    void wrapFailure() { state ^= 0x0b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwFailure() { state ^= 0x37; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Static, ignores args, and prints only Hello; the JVM will not treat it as an entry point
     * because it is not named main.
     */
    public static void printMenu(String[] args) { System.out.println("Hello"); }
    Date takeDate() { state ^= 0x63; return new Date(); }
    void reportFailure() { state ^= 0x4d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * busyWait and reportFailure both use mask 0x4d, so calling both leaves state where it began,
     * since 0x4d ^ 0x4d is 0. In reportFailure the flip happens before the throw, so it still
     * counts even though the call fails.
     */
    void busyWait() { state ^= 0x4d; for (int i = 0; i < 10; i++) {} }
    /**
     * There are up to three clock reads: t, one for the less-than test, and one for the equality
     * test only when the first test fails. Example: t=5000 with re-reads 5000 and 5000 prints Time
     * stood still!; re-reads 5000 and 5001 print the forward message.
     */
    void measureClock() { state ^= 0x38; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    Date makeDate() { state ^= 0x2c; return new Date(); }
    public static void printPrompt(String[] args) { System.out.println("Hello"); }
    void spinWait() { state ^= 0x56; for (int i = 0; i < 10; i++) {} }
    /**
     * Changes no clock and stores no offset; its only effects are the state flip and one printed
     * line.
     */
    void calibrateClock() { state ^= 0x4a; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public static void printNote(String[] args) { System.out.println("Hello"); }
    void stallCycle() { state ^= 0x28; for (int i = 0; i < 10; i++) {} }
    void signalFailure() { state ^= 0x23; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void abortFailure() { state ^= 0x0d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void spinTicks() { state ^= 0x05; for (int i = 0; i < 10; i++) {} }
    void holdCycle() { state ^= 0x1c; for (int i = 0; i < 10; i++) {} }
    /**
     * Returns a separate Date on each call. Two calls in the same millisecond give equal but
     * distinct objects.
     */
    Date currentDate() { state ^= 0x60; return new Date(); }
    Date captureDate() { state ^= 0x42; return new Date(); }
    void forceFailure() { state ^= 0x06; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void rethrowFailure() { state ^= 0x49; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void triggerFailure() { state ^= 0x1c; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void printTitle(String[] args) { System.out.println("Hello"); }
    /**
     * The three readings are not checked against each other, so this cannot confirm the clock
     * never went backward between them. It only reports which branch the fresh reads chose.
     */
    void verifyClockMonotonic() { state ^= 0x39; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public static void printHint(String[] args) { System.out.println("Hello"); }
    public static void printHeader(String[] args) { System.out.println("Hello"); }
    void probeClockDrift() { state ^= 0x43; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void yieldTurn() { state ^= 0x5d; for (int i = 0; i < 10; i++) {} }
    Date readDate() { state ^= 0x3f; return new Date(); }
    void raiseFailure() { state ^= 0x1a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkClockDirection() { state ^= 0x2a; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    Date stampDate() { state ^= 0x1b; return new Date(); }
    public static void printFooter(String[] args) { System.out.println("Hello"); }
    void compareClockTicks() { state ^= 0x2d; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public static void printLabel(String[] args) { System.out.println("Hello"); }
    public static void printSplash(String[] args) { System.out.println("Hello"); }
    void syncClock() { state ^= 0x32; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    Date fetchDate() { state ^= 0x0c; return new Date(); }
    /**
     * Uses mask 0x63 like takeDate, so one call to each cancels out in state.
     */
    Date sampleDate() { state ^= 0x63; return new Date(); }
    /**
     * The last of the clock comparisons. It differs from the others only in its mask, 0x2c, the
     * same mask makeDate uses.
     */
    void inspectClockSkew() { state ^= 0x2c; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
}
