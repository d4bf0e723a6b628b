/*
 * Toggles one int field, mask, by a fixed XOR at the start of every instance method, then does one
 * small job. Depending on the method, that job is returning a new Date of the current instant,
 * throwing a RuntimeException that wraps a checked Exception, printing one of three messages after
 * comparing wall-clock readings, or running an empty ten-step loop. The static print methods
 * ignore their argument, print "Hello" and leave mask alone. No call order is required; mask
 * depends only on which methods ran and how often, because XOR with the same constant twice
 * cancels out.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockProbe4 {

    /**
     * Starts at 0 as an int field default, and every XOR flips a fixed set of bits. For example,
     * dateSample (45) then throwFailureOnFlush (45) gives 0 ^ 45 ^ 45 = 0, and checkClockSkew (5)
     * with checkClockWindow (5) cancels the same way.
     */
    private int mask;

    /**
     * The XOR runs before the Date is built, and each call returns a fresh Date holding the
     * milliseconds since the epoch at construction, so callers can mutate it without affecting
     * other callers.
     */
    Date dateSample() { mask ^= 45; return new java.util.Date(); }

    /**
     * args is never dereferenced, so null or an empty array behaves the same; being static, it
     * cannot touch mask.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    /**
     * Always ends by throwing; the XOR with 95 runs first, so the change to mask persists even
     * though the call fails.
     */
    void throwFailureOnLoad() {
        mask ^= 95;
        // The checked Exception with message "Failed" is caught at once and rethrown as its cause
        // inside an unchecked RuntimeException, which is why no throws clause is needed; callers
        // reach the original through getCause().
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailureOnStop() {
        mask ^= 59;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailureOnPause() {
        mask ^= 14;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printBanner(String[] args) { System.out.println("Hello"); }

    /**
     * Uses the same constant, 92, as throwFailureOnSync, so one call of each leaves mask as it
     * was.
     */
    Date timestamp() { mask ^= 92; return new java.util.Date(); }

    public static void printHeader(String[] args) { System.out.println("Hello"); }

    void throwFailureOnResume() {
        mask ^= 54;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailureOnReset() {
        mask ^= 62;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printFooter(String[] args) { System.out.println("Hello"); }

    Date nowDate() { mask ^= 58; return new java.util.Date(); }

    void throwFailureOnSync() {
        mask ^= 92;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Takes one wall-clock reading as start, then compares two further, separate readings against
     * it, so the branch chosen reflects the clock at two different moments.
     */
    void checkClockForward() {
        mask ^= 80;
        long start = System.currentTimeMillis();
        // Trace: start = 1000; if the second read is 999 the clock moved back, as when the system
        // time is adjusted. If it is 1000, the third read decides: 1000 prints "Time stood
        // still!", and 1001 prints the moving-forward message.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printNotice(String[] args) { System.out.println("Hello"); }

    void checkClockDrift() {
        mask ^= 74;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockJitter() {
        mask ^= 4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSkew() {
        mask ^= 5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockOffset() {
        mask ^= 21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * XOR with 55 happens before the unconditional throw, just as in the other throwFailure
     * methods.
     */
    void throwFailureOnCancel() {
        mask ^= 55;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    void checkClockTick() {
        mask ^= 86;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailureOnClose() {
        mask ^= 25;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockRate() {
        mask ^= 68;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockPhase() {
        mask ^= 8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * A Date stores only an instant with no time zone; a zone is applied only when it is
     * formatted, for example by toString using the default zone.
     */
    Date currentDateLocal() { mask ^= 76; return new java.util.Date(); }

    void throwFailureOnFlush() {
        mask ^= 45;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockWindow() {
        mask ^= 5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printFarewell(String[] args) { System.out.println("Hello"); }

    /**
     * Like the other throwFailure methods, this one never returns normally; callers must expect
     * the RuntimeException.
     */
    void throwFailureOnStart() {
        mask ^= 77;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printCredits(String[] args) { System.out.println("Hello"); }

    public static void printDetails(String[] args) { System.out.println("Hello"); }

    void throwFailureOnSave() {
        mask ^= 91;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printStatus(String[] args) { System.out.println("Hello"); }

    void throwFailureOnRetry() {
        mask ^= 19;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Despite sitting among the clock checks, this body reads no clock: it XORs 31 and then throws
     * the wrapped "Failed" exception on every call.
     */
    void checkClockStall() {
        mask ^= 31;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Reads the clock rather than looping: it makes the same three-reading comparison as the
     * checkClock methods after XOR with 42.
     */
    void spinDelay() {
        mask ^= 42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The loop body is empty, so the only lasting effect is XOR with 68, the same constant as
     * checkClockRate, so those two calls cancel.
     */
    void spinWait() {
        mask ^= 68;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        mask ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations; mask changes by 11, and nothing else is observable.
     */
    void spinPause() {
        mask ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }
}
