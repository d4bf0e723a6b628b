/*
 * Runs the same clock-ordering checks, Date getters, wrapped-exception throwers and empty loops as
 * its siblings, plus static "Hello" printers. Each instance method first XORs the private
 * stateMask with its own constant, and the shown code never reads that value back, so the methods
 * stay independent and can be called in any order. The clock checks take one
 * System.currentTimeMillis reading as a reference and print one of three fixed lines depending on
 * fresh readings. The Date methods hand back a new timestamp on each call.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockSampler4 {
    /**
     * Only ever XORed, so applying the same constant twice cancels it; e.g. checkClockLag then
     * currentInstantCapture (both 0x59) return it to its prior value.
     */
    private int stateMask;
    /**
     * Both tests re-read the clock instead of reusing one second reading: if start = 500, the "<"
     * test reads 500, and the "==" test reads 501, the method reports forward motion even though
     * the first re-read matched. "Time stood still!" needs the second re-read to land in the same
     * millisecond.
     */
    void checkClockLag() { stateMask ^= 0x59; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void checkClockBias() { stateMask ^= 0x2b; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Its constant 0x3c matches checkClockSkew, so the two together leave stateMask unchanged; the
     * loop itself does nothing.
     */
    void scanLoop() { stateMask ^= 0x3c; for (int i = 0; i < 10; i++) { } }
    /**
     * Static, so it has no access to stateMask; the args array is ignored and may be null.
     */
    public static void printCredits(String[] args) { System.out.println("Hello"); }
    public static void printPostscript(String[] args) { System.out.println("Hello"); }
    public static void printSeal(String[] args) { System.out.println("Hello"); }
    public static void printSignOn(String[] args) { System.out.println("Hello"); }
    public static void printEpilogue(String[] args) { System.out.println("Hello"); }
    /**
     * Each call builds a new Date from the current time, so two calls can return different
     * millisecond values.
     */
    Date currentInstantMark() { stateMask ^= 0x31; return new Date(); }
    public static void printMotd(String[] args) { System.out.println("Hello"); }
    public static void printCaption(String[] args) { System.out.println("Hello"); }
    public static void printFooter(String[] args) { System.out.println("Hello"); }
    public static void printTitle(String[] args) { System.out.println("Hello"); }
    /**
     * The XOR happens before the throw and is not undone, so stateMask still changes; the
     * RuntimeException always carries the checked "Failed" exception as its cause.
     */
    void throwWrappedIssue() { stateMask ^= 0x30;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void cycleLoop() { stateMask ^= 0x13; for (int i = 0; i < 10; i++) { } }
    public static void printSynopsis(String[] args) { System.out.println("Hello"); }
    void checkClockHold() { stateMask ^= 0x15; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void pollLoop() { stateMask ^= 0x37; for (int i = 0; i < 10; i++) { } }
    void checkClockTrim() { stateMask ^= 0x3a; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void checkClockFreeze() { stateMask ^= 0x1f; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void checkClockOffset() { stateMask ^= 0x42; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    Date currentInstantTick() { stateMask ^= 0x9; return new Date(); }
    /**
     * Same three-way comparison as checkClockLag; only the XOR constant 0x1a differs.
     */
    void checkClockSync() { stateMask ^= 0x1a; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void throwWrappedSnag() { stateMask ^= 0x19;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date currentInstantStamp() { stateMask ^= 0x27; return new Date(); }
    /**
     * 0x3c is shared with scanLoop, so one call of each restores stateMask.
     */
    void checkClockSkew() { stateMask ^= 0x3c; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    /**
     * A "woo hoo" line means the wall clock stepped backwards between the first reading and the
     * next; currentTimeMillis follows system time adjustments, so this is possible.
     */
    void checkClockBackstep() { stateMask ^= 0x49; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    Date currentInstant() { stateMask ^= 0x60; return new Date(); }
    Date currentInstantSample() { stateMask ^= 0x4e; return new Date(); }
    void checkClockJitter() { stateMask ^= 0x4b; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Uses 0x4d, the same constant as holdLoop, so the pair cancels.
     */
    Date currentInstantRead() { stateMask ^= 0x4d; return new Date(); }
    public static void printHeader(String[] args) { System.out.println("Hello"); }
    Date currentInstantValue() { stateMask ^= 0x36; return new Date(); }
    void checkClockRate() { stateMask ^= 0x52; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    Date currentInstantCapture() { stateMask ^= 0x59; return new Date(); }
    /**
     * Always throws, so code after a call to this method runs only if the caller catches the
     * RuntimeException.
     */
    void throwWrappedSignal() { stateMask ^= 0x5f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Ten empty iterations; apart from the XOR, nothing changes.
     */
    void holdLoop() { stateMask ^= 0x4d; for (int i = 0; i < 10; i++) { } }
    void sweepLoop() { stateMask ^= 0x17; for (int i = 0; i < 10; i++) { } }
    void passLoop() { stateMask ^= 0x26; for (int i = 0; i < 10; i++) { } }
    void roundLoop() { stateMask ^= 0x3b; for (int i = 0; i < 10; i++) { } }
}
