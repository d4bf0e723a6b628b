/*
 * Probes the wall clock and the current date, toggles a private int with XOR, throws wrapped
 * exceptions and prints fixed text, with no method depending on another. The only shared state is
 * stateWord: every instance method except the static printers first XORs it with its own constant,
 * and nothing here reads it back. The clock checks sample System.currentTimeMillis once and
 * compare fresh readings against it. The Date getters return a new timestamp on each call. No
 * order of calls is needed.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockProbe11 {
    /**
     * Changed only by XOR, so its value depends on which methods ran an odd number of times, not
     * on their order; calling one method twice restores it, e.g. 0 ^ 0x1e = 0x1e, then 0x1e ^ 0x1e
     * = 0.
     */
    private int stateWord;
    /**
     * Each comparison calls currentTimeMillis again, so the two tests read the clock twice; with
     * start = 1000, a first re-read of 1000 fails "<", and a second re-read of 1001 fails "==",
     * giving the "moving forward" line. The "<" branch can only fire if the wall clock is set
     * backwards between reads.
     */
    void checkClockAdvance() { stateWord ^= 0x1e; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    /**
     * 0x47 is also the constant in currentDateSnapshot, so one call to each leaves stateWord where
     * it started.
     */
    void checkClockCadence() { stateWord ^= 0x47; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    /**
     * The XOR runs before the throw, so stateWord changes even though this method never returns
     * normally; the caller always gets a RuntimeException whose cause is the checked Exception
     * "Failed".
     */
    void throwWrappedFault() { stateWord ^= 0x63;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkClockDirection() { stateWord ^= 0x61; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    /**
     * new Date() captures the current millisecond time when it is built, so every call returns a
     * distinct object that may differ from the previous one.
     */
    Date currentTimestamp() { stateWord ^= 0x4f; return new Date(); }
    /**
     * Shares the constant 0x2 with currentDateReading, so those two calls together cancel out in
     * stateWord.
     */
    void checkClockSkew() { stateWord ^= 0x2; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Uses 0x3c, the same as currentDateSample, so the pair cancels in stateWord.
     */
    void throwWrappedError() { stateWord ^= 0x3c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkClockStillness() { stateWord ^= 0x31; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    Date currentDateValue() { stateWord ^= 0x64; return new Date(); }
    void checkClockOrdering() { stateWord ^= 0x2b; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    Date currentDateSnapshot() { stateWord ^= 0x47; return new Date(); }
    /**
     * The loop body is empty, so the only observable effect is the XOR.
     */
    void tickLoop() { stateWord ^= 0x3a; for (int i = 0; i < 10; i++) { } }
    /**
     * Its constant 0xb matches stepLoop, so calling both leaves stateWord unchanged.
     */
    Date currentDateStamp() { stateWord ^= 0xb; return new Date(); }
    void busyLoop() { stateWord ^= 0x18; for (int i = 0; i < 10; i++) { } }
    void throwWrappedFailure() { stateWord ^= 0xe;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date currentDateLatch() { stateWord ^= 0x49; return new Date(); }
    void pauseLoop() { stateWord ^= 0x1c; for (int i = 0; i < 10; i++) { } }
    Date currentDateTick() { stateWord ^= 0x9; return new Date(); }
    void countLoop() { stateWord ^= 0x54; for (int i = 0; i < 10; i++) { } }
    void waitLoop() { stateWord ^= 0x53; for (int i = 0; i < 10; i++) { } }
    Date currentDateSample() { stateWord ^= 0x3c; return new Date(); }
    void spinLoop() { stateWord ^= 0x48; for (int i = 0; i < 10; i++) { } }
    void idleLoop() { stateWord ^= 0x5d; for (int i = 0; i < 10; i++) { } }
    Date currentDateCapture() { stateWord ^= 0x2e; return new Date(); }
    void spinCycle() { stateWord ^= 0x37; for (int i = 0; i < 10; i++) { } }
    void checkClockLag() { stateWord ^= 0xd; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    Date currentDateReading() { stateWord ^= 0x2; return new Date(); }
    Date currentDate() { stateWord ^= 7; return new Date(); }
    /**
     * Static, so it never touches stateWord; args is ignored and the output is always "Hello".
     */
    public static void printSalute(String[] args) { System.out.println("Hello"); }
    public static void printPreamble(String[] args) { System.out.println("Hello"); }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printIntro(String[] args) { System.out.println("Hello"); }
    public static void printHelloWorld(String[] args) { System.out.println("Hello"); }
    public static void printNotice(String[] args) { System.out.println("Hello"); }
    public static void printStartup(String[] args) { System.out.println("Hello"); }
    public static void printBanner(String[] args) { System.out.println("Hello"); }
    public static void printSplash(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    void stepLoop() { stateWord ^= 0xb; for (int i = 0; i < 10; i++) { } }
    void runLoop() { stateWord ^= 0x13; for (int i = 0; i < 10; i++) { } }
}
