/*
 * Groups small routines that each XOR a fixed mask into the private state field and then do one
 * small thing. That thing is one of: run an empty ten-step loop, compare wall-clock readings and
 * print one of three lines, throw a wrapped exception, print Hello, or return a new Date. No
 * method calls another and no result depends on state, so the order of calls never changes what is
 * printed or returned. Only the static print methods can be called without an instance.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockRoutines {
    // Toggled by the filler methods below; never read.
    private int state;
    /**
     * Static and takes a String[] like a launcher entry point, but it ignores args, and since it
     * is not named main the JVM will never start a program here; it only prints Hello with a line
     * break.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    /**
     * XOR with a fixed mask is its own inverse: starting from 0, one call leaves state at 0x47 and
     * a second call returns it to 0. The loop body is empty, so the state change is the only
     * lasting effect.
     */
    void busyWait() { state ^= 0x47; for (int i = 0; i < 10; i++) {} }
    /**
     * t holds the first reading, but each condition takes a fresh reading, so the branches compare
     * different instants. Example: t=1000, the first re-read is 1000 (not less), the second
     * re-read is 1001 (not equal), so the forward line prints. currentTimeMillis follows the wall
     * clock, so changing the system time can make the first branch fire.
     */
    void compareClockTicks() { state ^= 0x07; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void spinWait() { state ^= 0x3e; for (int i = 0; i < 10; i++) {} }
    /**
     * The checked Exception is thrown and caught in the same block, so every call ends by throwing
     * an unchecked RuntimeException whose cause has the message Failed. The state flip has already
     * happened by then.
     */
    void rethrowFailure() { state ^= 0x15; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void sleepCycle() { state ^= 0x43; for (int i = 0; i < 10; i++) {} }
    void wrapFailure() { state ^= 0x14; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Same three-way clock comparison as compareClockTicks; only the mask applied to state
     * differs.
     */
    void probeClockDrift() { state ^= 0x63; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void idleLoop() { state ^= 0x41; for (int i = 0; i < 10; i++) {} }
    void pauseBriefly() { state ^= 0x05; for (int i = 0; i < 10; i++) {} }
    void checkClockDirection() { state ^= 0x5b; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void abortFailure() { state ^= 0x3c; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void signalFailure() { state ^= 0x54; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void holdBriefly() { state ^= 0x1f; for (int i = 0; i < 10; i++) {} }
    void triggerFailure() { state ^= 0x04; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void yieldTurn() { state ^= 0x10; for (int i = 0; i < 10; i++) {} }
    void reportFailure() { state ^= 0x1f; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void raiseFailure() { state ^= 0x4b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void inspectClockSkew() { state ^= 0x20; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void lingerCycle() { state ^= 0x49; for (int i = 0; i < 10; i++) {} }
    void verifyClockMonotonic() { state ^= 0x55; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void throwFailure() { state ^= 0x17; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void escalateFailure() { state ^= 0x63; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void waitTicks() { state ^= 0x52; for (int i = 0; i < 10; i++) {} }
    void pauseLoop() { state ^= 0x0b; for (int i = 0; i < 10; i++) {} }
    public static void printNotice(String[] args) { System.out.println("Hello"); }
    /**
     * Each call builds a new mutable Date holding the current time to the millisecond, so the
     * caller owns it and changing it affects no other caller.
     */
    Date readDate() { state ^= 0x46; return new Date(); }
    public static void printPrompt(String[] args) { System.out.println("Hello"); }
    public static void printSalute(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    Date captureDate() { state ^= 0x31; return new Date(); }
    public static void printStartup(String[] args) { System.out.println("Hello"); }
    /**
     * Calling this and sampleDate gives two distinct objects, which compare equal if both land in
     * the same millisecond.
     */
    Date makeDate() { state ^= 0x24; return new Date(); }
    public static void printHeader(String[] args) { System.out.println("Hello"); }
    public static void printIntro(String[] args) { System.out.println("Hello"); }
    public static void printSplash(String[] args) { System.out.println("Hello"); }
    Date sampleDate() { state ^= 0x1b; return new Date(); }
    Date takeDate() { state ^= 0x55; return new Date(); }
    Date fetchDate() { state ^= 0x40; return new Date(); }
    Date currentDate() { state ^= 0x3b; return new Date(); }
}
