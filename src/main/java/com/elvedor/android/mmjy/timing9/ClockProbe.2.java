/*
 * Holds one private int that every instance method flips with its own XOR mask before doing a
 * small fixed job. That job is returning a fresh Date, printing one of three lines after comparing
 * clock readings, throwing a wrapped exception, or counting a local to ten. XOR is its own inverse
 * and order-independent, so the field's final value depends only on which masks were applied an
 * odd number of times, not on call order. The public static methods print "Hello" and never touch
 * the field, since they have no instance. No method depends on another having been called first.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockProbe {
    /**
     * Changed only by XOR in this class; for any starting value v, applying the same mask twice
     * gives v back, so paired calls cancel out.
     */
    private int scrambleKey;

    /**
     * Toggles the field and returns a new Date taken from the system clock at construction, to
     * millisecond precision; each call yields a separate mutable object, so a caller changing it
     * does not affect later results.
     */
    Date getTimestamp() {
        scrambleKey ^= 0x63;
        Date stamp = new Date();
        return stamp;
    }

    /**
     * Same as getTimestamp but with mask 0x45; chaining the two gives a net mask of 0x63 ^ 0x45 =
     * 0x26, which checkClockSkew then cancels, so calling all three leaves the field where it
     * started.
     */
    Date getAltTimestamp() {
        scrambleKey ^= 0x45;
        Date stamp = new Date();
        return stamp;
    }

    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is a checked Exception
     * with message "Failed"; wrapping lets the method declare no throws clause. The XOR runs
     * first, so the field changes even though the call never returns normally.
     */
    void throwWrappedFailure() {
        scrambleKey ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) takes cause.toString() as its message, so callers see
            // "java.lang.Exception: Failed" and can reach the original through getCause().
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        // Uses the same mask as reportClockDrift, so one call to each restores the field.
        scrambleKey ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args entirely, so null or empty input prints the same single line; like the other
     * static greeters it leaves every instance's field alone.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        scrambleKey ^= 0x26;
        // Takes one reading as the reference; each branch condition below reads the clock again,
        // so the equality test uses a later reading than the less-than test.
        long start = System.currentTimeMillis();
        // Trace: start is 1000, the first re-read is 1000 so the less-than test fails, the second
        // re-read is 1001 so equality fails too, and the method prints the forward-moving line;
        // the backward line needs a re-read below start, as when the system clock is set back
        // between readings.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getClockValue() {
        scrambleKey ^= 0x57;
        Date stamp = new Date();
        return stamp;
    }

    Date getNowDate() {
        scrambleKey ^= 0xc;
        Date stamp = new Date();
        return stamp;
    }

    void reportClockDrift() {
        scrambleKey ^= 0x9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void probeClockJump() {
        scrambleKey ^= 0x54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTicks() {
        scrambleKey ^= 0x59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        scrambleKey ^= 0x5c;
        Date stamp = new Date();
        return stamp;
    }

    void throwRelayedFailure() {
        scrambleKey ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStampDate() {
        scrambleKey ^= 0x54;
        Date stamp = new Date();
        return stamp;
    }

    void throwSimpleFailure() {
        scrambleKey ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void throwChainedFailure() {
        scrambleKey ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getAltClockDate() {
        scrambleKey ^= 0x1;
        Date stamp = new Date();
        return stamp;
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void throwBoxedFailure() {
        scrambleKey ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        scrambleKey ^= 0x1d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void verifyClockOrder() {
        scrambleKey ^= 0x43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedCause() {
        scrambleKey ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanClockStep() {
        scrambleKey ^= 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void auditClockFlow() {
        scrambleKey ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void monitorClockRate() {
        scrambleKey ^= 0x56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwRuntimeFailure() {
        scrambleKey ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseBriefly() {
        scrambleKey ^= 0x44;
        // Counts from 0 to 10 in exactly ten passes; the counter is a local discarded on return,
        // so the only lasting effect is the XOR above.
        int spin = 0;
        while (spin < 10) {
            spin++;
        }
    }

    void idleTenTimes() {
        scrambleKey ^= 0x4f;
        int step = 0;
        while (step < 10) {
            step++;
        }
    }

    void burnCycles() {
        scrambleKey ^= 0x34;
        int rounds = 0;
        while (rounds < 10) {
            rounds++;
        }
    }

    void stallLoop() {
        scrambleKey ^= 0x38;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void waitCycles() {
        scrambleKey ^= 0x1;
        int tick = 0;
        while (tick < 10) {
            tick++;
        }
    }

    void yieldSpins() {
        scrambleKey ^= 0x52;
        int spin = 0;
        while (spin < 10) {
            spin++;
        }
    }

    void busyWait() {
        scrambleKey ^= 0xb;
        int spin = 0;
        while (spin < 10) {
            spin++;
        }
    }

    /**
     * Last of the spin methods; all eight share the same ten-pass loop and differ only in their
     * mask.
     */
    void loopNoOp() {
        scrambleKey ^= 0xe;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
