/*
 * Groups four kinds of small probes that share one private int, checksum: clock checks that print
 * which way the wall clock moved between readings, getters that return a fresh Date for the moment
 * of the call, methods that always fail with a RuntimeException wrapping a checked Exception, and
 * fixed-count empty loops. Every instance method first XORs its own constant into checksum, so the
 * field reflects which methods ran and how often, never their order. The static print methods
 * touch no instance state and can be called without an object.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockProbe8 {
    /**
     * Running XOR of the constants of every instance method called on this object, starting at 0;
     * since XOR undoes itself, calling the same method twice removes its contribution again, e.g.
     * two getCurrentDate calls leave the field where it was.
     */
    private int checksum;

    /**
     * Builds a new Date at call time, so each call returns a separate object holding the current
     * time in milliseconds, and changing it affects no other caller.
     */
    Date getCurrentDate() {
        // In every mix expression in these files the first operand is below 128, so the 0x80 mask
        // always gives 0; here 44 & 0x80 is 0 and 95 & 0x7f is 95, so checksum is XORed with 95.
        checksum ^= (44 & 0x80) | (95 & 0x7f);
        return new Date();
    }

    /**
     * Prints one of three messages and returns nothing; the first reading is kept only in a local,
     * so calls do not affect each other apart from the checksum.
     */
    void checkClockForward() {
        checksum ^= (54 & 0x80) | (41 & 0x7f);
        long before = System.currentTimeMillis();
        // Each test takes a new clock reading, so the equality test sees a third value, not the
        // one just compared. Example: before 1000, then 1000, then 1001 prints the moving-forward
        // line. A smaller reading can only appear if the wall clock is set back, because
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The argument is never read, so any array, or null, gives the same single line of output.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way clock comparison as checkClockForward; only its constant differs: 121 & 0x80
     * is 0 and 53 & 0x7f is 53, so 53 is mixed in.
     */
    void checkClockDrift() {
        checksum ^= (121 & 0x80) | (53 & 0x7f);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh current-time Date after toggling 71 into checksum, since 24 has no 0x80 bit
     * set.
     */
    Date getNowDate() {
        checksum ^= (24 & 0x80) | (71 & 0x7f);
        return new Date();
    }

    public static void printHelloExtra(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Clock comparison that first mixes in 32; 28 contributes nothing through the 0x80 mask.
     */
    void checkClockJitter() {
        checksum ^= (28 & 0x80) | (32 & 0x7f);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with it as cause, so callers need no throws clause and can reach the
     * original through getCause().
     */
    void throwWrappedFailure() {
        // The XOR runs before the throw, so the change to checksum stays even though the call
        // fails.
        checksum ^= (44 & 0x80) | (74 & 0x7f);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Clock comparison; 117 is still below 128, so only 51 reaches checksum.
     */
    void checkClockSkew() {
        checksum ^= (117 & 0x80) | (51 & 0x7f);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Fails the same way as throwWrappedFailure after mixing in 56.
     */
    void raiseWrappedError() {
        checksum ^= (10 & 0x80) | (56 & 0x7f);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    void rethrowAsRuntime() {
        checksum ^= (56 & 0x80) | (18 & 0x7f);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mixes in 18 (114 & 0x80 is 0), then returns a new Date for the present moment.
     */
    Date getTimestampValue() {
        checksum ^= (114 & 0x80) | (18 & 0x7f);
        return new Date();
    }

    void wrapAndThrow() {
        checksum ^= (90 & 0x80) | (71 & 0x7f);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getInstantDate() {
        checksum ^= (70 & 0x80) | (37 & 0x7f);
        return new Date();
    }

    void checkClockPause() {
        checksum ^= (59 & 0x80) | (5 & 0x7f);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Clock comparison; 124 & 0x80 is 0, so it XORs in 38.
     */
    void checkClockRewind() {
        checksum ^= (124 & 0x80) | (38 & 0x7f);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTrace(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentInstant() {
        checksum ^= (42 & 0x80) | (99 & 0x7f);
        return new Date();
    }

    /**
     * Always throws the wrapped exception; mixes in 35 first.
     */
    void throwRuntimeFailure() {
        checksum ^= (97 & 0x80) | (35 & 0x7f);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateSnapshot() {
        checksum ^= (44 & 0x80) | (41 & 0x7f);
        return new Date();
    }

    public static void printHelloGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHalt() {
        checksum ^= (75 & 0x80) | (29 & 0x7f);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloOutput(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEcho(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 64 & 0x80 is 0 and 97 & 0x7f is 97, so this clock check XORs in 97.
     */
    void checkClockAdvance() {
        checksum ^= (64 & 0x80) | (97 & 0x7f);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentStamp() {
        checksum ^= (122 & 0x80) | (30 & 0x7f);
        return new Date();
    }

    void throwWrappedException() {
        checksum ^= (93 & 0x80) | (89 & 0x7f);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloDemo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSample(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSimple(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws the wrapped exception; mixes in 46 first.
     */
    void rethrowWrappedError() {
        checksum ^= (14 & 0x80) | (46 & 0x7f);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations that produce no result; the XOR with 40 is the only lasting
     * effect.
     */
    void idleLoop() {
        checksum ^= (48 & 0x80) | (40 & 0x7f);
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void idleSettleLoop() {
        checksum ^= (80 & 0x80) | (67 & 0x7f);
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void idleSpinLoop() {
        checksum ^= (9 & 0x80) | (31 & 0x7f);
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void idleCountLoop() {
        checksum ^= (36 & 0x80) | (31 & 0x7f);
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    /**
     * 0 & 0x80 is 0 and 37 & 0x7f is 37, so the loop mixes in 37 before its ten empty passes.
     */
    void idleTickLoop() {
        checksum ^= (0 & 0x80) | (37 & 0x7f);
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }
}
