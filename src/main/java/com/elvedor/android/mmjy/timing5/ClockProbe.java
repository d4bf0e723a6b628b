/*
 * Small per-instance probes, each of which first XORs a fixed constant into the private phase
 * field and then does one fixed action. The actions are: return a new Date for the current time,
 * compare millisecond clock readings and print a verdict, throw a RuntimeException that wraps a
 * checked Exception, or run an empty ten-step loop. XOR undoes itself and its order does not
 * matter, so phase depends only on which constants have been applied an odd number of times. The
 * static print methods ignore their argument and never touch phase.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 and is changed only by XOR. Example: currentDate gives 0x0a, then previousDate
     * gives 0x0a^0x30 = 0x3a, then currentDate again gives 0x30.
     */
    private int phase;

    /**
     * The XOR happens before the Date is built; each call returns a new Date object, so callers
     * may mutate it without affecting any other result.
     */
    Date currentDate() { phase ^= 0x0a; return new Date(); }
    /**
     * Static, so it needs no instance; args is never read, so null or an empty array still prints
     * the same line.
     */
    public static void printBanner(String[] args) { System.out.println("Hello"); }
    Date previousDate() { phase ^= 0x30; return new Date(); }
    /**
     * Always ends by throwing RuntimeException, whose getCause() is the inner Exception "Failed".
     * The phase flip has already happened by the time it throws, so a caught failure still changes
     * phase.
     */
    void throwWrapped() { phase ^= 0x40; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void failWrapped() { phase ^= 0x2e; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * t1 comes from the wall clock, but each test calls currentTimeMillis again instead of reusing
     * one later reading, so the two comparisons may see different times. The wall clock can be set
     * back, which is the case the first branch reports.
     */
    void checkClockOrder() { phase ^= 0x1d; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else {  System.out.println("Ok, time still moving forward"); } }
    void raiseWrapped() { phase ^= 0x5d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void verifyClockDirection() { phase ^= 0x3f; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else {  System.out.println("Ok, time still moving forward"); } }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    /**
     * Uses the same constant as raiseWrapped and generateDate, so any two of these calls cancel.
     * Starting from 0, nowTimestamp then generateDate leaves phase at 0.
     */
    Date nowTimestamp() { phase ^= 0x5d; return new Date(); }
    Date recordTimestamp() { phase ^= 0x05; return new Date(); }
    Date latestDate() { phase ^= 0x2a; return new Date(); }
    Date sampleTimestamp() { phase ^= 0x45; return new Date(); }
    /**
     * Shares 0x2e with failWrapped and wrapFailure, so their flips cancel in pairs.
     */
    void rethrowFailure() { phase ^= 0x2e; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date fetchDate() { phase ^= 0x0b; return new Date(); }
    public static void printGreeting2(String[] args) { System.out.println("Hello"); }
    void wrapFailure() { phase ^= 0x2e; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void propagateFailure() { phase ^= 0x5a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void escalateFailure() { phase ^= 0x13; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date readDate() { phase ^= 0x43; return new Date(); }
    Date peekDate() { phase ^= 0x25; return new Date(); }
    public static void printSalutation(String[] args) { System.out.println("Hello"); }
    Date snapshotDate() { phase ^= 0x0d; return new Date(); }
    Date obtainDate() { phase ^= 0x53; return new Date(); }
    void inspectClock() { phase ^= 0x36; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else {  System.out.println("Ok, time still moving forward"); } }
    void abortWithCause() { phase ^= 0x2f; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void failFast() { phase ^= 0x25; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date generateDate() { phase ^= 0x5d; return new Date(); }
    void breakWithCause() { phase ^= 0x2b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * The loop has no body and no result; only the phase flip outlasts the call.
     */
    void delayBriefly() { phase ^= 0x62; for (int i = 0; i < 10; i++) {} }
    void pauseBriefly() { phase ^= 0x31; for (int i = 0; i < 10; i++) {} }
    void stallBriefly() { phase ^= 0x59; for (int i = 0; i < 10; i++) {} }
    void idleBriefly() { phase ^= 0x61; for (int i = 0; i < 10; i++) {} }
    void lingerBriefly() { phase ^= 0x09; for (int i = 0; i < 10; i++) {} }
    void dwellBriefly() { phase ^= 0x1b; for (int i = 0; i < 10; i++) {} }
    void burnCycles() { phase ^= 0x19; for (int i = 0; i < 10; i++) {} }
    void spinWait() { phase ^= 0x35; for (int i = 0; i < 10; i++) {} }
    void holdBriefly() { phase ^= 0x0b; for (int i = 0; i < 10; i++) {} }
    void busyWait() { phase ^= 0x12; for (int i = 0; i < 10; i++) {} }
    /**
     * Same constant as currentDate, so this call undoes a currentDate flip.
     */
    void waitBriefly() { phase ^= 0x0a; for (int i = 0; i < 10; i++) {} }
}
