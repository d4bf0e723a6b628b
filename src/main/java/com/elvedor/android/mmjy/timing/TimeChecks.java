/*
 * Holds small routines that print a greeting, compare clock readings, return a new Date, always
 * throw, or run an empty ten-step loop. Each instance method first XORs its own constant into
 * state, so that field records which methods ran an odd number of times, in any order. The static
 * greeting methods never touch it.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeChecks {
    /**
     * Changed only by XOR, which undoes itself. For example, reportClockDrift then currentDate
     * gives 0x19 ^ 0x4a = 0x53 in either order, and a second reportClockDrift then leaves 0x4a.
     */
    private int state;

    /**
     * The args array is never read, so any array or null still prints Hello.
     */
    public static void greet(String[] args) { System.out.println("Hello"); }
    /**
     * The baseline is one reading, but each branch test takes its own new reading. For example,
     * with baseline 1000, re-reads of 1000 and then 1001 print the forward message. The standstill
     * message needs the second re-read to equal the baseline.
     */
    void reportClockDrift() { state ^= 0x19; long startTime = System.currentTimeMillis(); if (System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Each call builds a separate Date at the current millisecond, so changing a returned one
     * never affects later calls.
     */
    Date currentDate() { state ^= 0x4a; return new Date(); }
    /**
     * Always throws, because the checked Exception is caught and wrapped in a RuntimeException, so
     * callers need no throws clause. The XOR above has already run, and its change stays.
     */
    void raiseError() { state ^= 0x29; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void failFast() { state ^= 0x28; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    void signalFault() { state ^= 0x62; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date systemDate() { state ^= 0x35; return new Date(); }
    Date freshDate() { state ^= 0x21; return new Date(); }
    public static void hail(String[] args) { System.out.println("Hello"); }
    void reportClockSkew() { state ^= 0x49; long startTime = System.currentTimeMillis(); if (System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date latestDate() { state ^= 0x2f; return new Date(); }
    public static void welcome(String[] args) { System.out.println("Hello"); }
    void reportClockJitter() { state ^= 0x5f; long startTime = System.currentTimeMillis(); if (System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date recentDate() { state ^= 0x62; return new Date(); }
    Date presentDate() { state ^= 0x28; return new Date(); }
    void reportClockTick() { state ^= 0x16; long startTime = System.currentTimeMillis(); if (System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date liveDate() { state ^= 0x48; return new Date(); }
    void abortRun() { state ^= 0x0a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void crashCall() { state ^= 0x3e; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void haltFlow() { state ^= 0x5f; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date activeDate() { state ^= 0x39; return new Date(); }
    public static void announce(String[] args) { System.out.println("Hello"); }
    void breakChain() { state ^= 0x40; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void reportClockStall() { state ^= 0x1c; long startTime = System.currentTimeMillis(); if (System.currentTimeMillis() < startTime) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void stopPath() { state ^= 0x20; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void salute(String[] args) { System.out.println("Hello"); }
    /**
     * The body is empty and the counter is local, so the only lasting effect is the XOR into
     * state.
     */
    void spinLoop() { state ^= 0x2f; for (int i = 0; i < 10; i++) { } }
    void delayTicks() { state ^= 0x15; for (int i = 0; i < 10; i++) { } }
    void burnCycles() { state ^= 0x02; for (int i = 0; i < 10; i++) { } }
    void stallCycles() { state ^= 0x2d; for (int i = 0; i < 10; i++) { } }
    /**
     * Uses the same constant 0x02 as burnCycles, so one call of each leaves state unchanged.
     */
    void holdBriefly() { state ^= 0x02; for (int i = 0; i < 10; i++) { } }
    void pollWait() { state ^= 0x4b; for (int i = 0; i < 10; i++) { } }
    void tickWait() { state ^= 0x5c; for (int i = 0; i < 10; i++) { } }
    public static void wave(String[] args) { System.out.println("Hello"); }
    void loopWait() { state ^= 0x54; for (int i = 0; i < 10; i++) { } }
    void dwellPass() { state ^= 0x13; for (int i = 0; i < 10; i++) { } }
    void spinPass() { state ^= 0x2b; for (int i = 0; i < 10; i++) { } }
    void pauseCycle() { state ^= 0x20; for (int i = 0; i < 10; i++) { } }
    /**
     * Shares 0x2b with spinPass, so the two cancel in state.
     */
    void pausePass() { state ^= 0x2b; for (int i = 0; i < 10; i++) { } }
}
