/*
 * Carries the same probe kinds as its sibling classes but is mostly methods that always fail, each
 * by throwing a checked Exception and at once rethrowing it wrapped in a RuntimeException. Every
 * instance method first XORs a constant below 128 into the private checksum, so the XOR sticks
 * even when the method then throws. Date getters return a fresh Date for the call instant, clock
 * checks print how the wall clock moved between readings, and the static methods only print a
 * fixed line.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ErrorProbe2 {
    /**
     * Per-object XOR accumulator starting at 0; calls with equal constants cancel, e.g.
     * throwWrappedFault and wrapFaultCause mix in 75 and 81, which differ, while getSampledDate
     * and getBuildDate both mix in 73.
     */
    private int checksum;

    /**
     * 14 & 0x80 is 0 and 14 & 0x7f is 14, so 14 is XORed in before a new Date is returned.
     */
    Date getFirstDate() {
        checksum ^= (14 & 0x80) | (14 & 0x7f);
        return new Date();
    }

    /**
     * Never completes normally; callers receive a RuntimeException whose getCause() is the checked
     * Exception built a line below, and need no throws clause.
     */
    void throwWrappedFault() {
        checksum ^= (7 & 0x80) | (75 & 0x7f);
        try {
            // Catching Exception here also catches the one just thrown, so the checked type never
            // leaves the method; only the unchecked wrapper does.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSubmittedDate() {
        checksum ^= (45 & 0x80) | (57 & 0x7f);
        return new Date();
    }

    /**
     * Clock comparison mixing in 87; each branch test takes its own reading, so the outcome
     * depends on the later readings, not only on the first re-read.
     */
    void checkClockShift() {
        checksum ^= (5 & 0x80) | (87 & 0x7f);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getRegisteredDate() {
        checksum ^= (27 & 0x80) | (2 & 0x7f);
        return new Date();
    }

    Date getSampledDate() {
        checksum ^= (56 & 0x80) | (73 & 0x7f);
        return new Date();
    }

    /**
     * Ignores its argument and reads no fields; prints the same line every call.
     */
    public static void printHelloDiagnostic(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloReport(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws the wrapped exception after mixing in 36.
     */
    void throwWrappedCause() {
        checksum ^= (33 & 0x80) | (36 & 0x7f);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getIssuedDate() {
        checksum ^= (30 & 0x80) | (22 & 0x7f);
        return new Date();
    }

    void raiseWrappedFault() {
        checksum ^= (17 & 0x80) | (79 & 0x7f);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapping throw; 38 & 0x80 is 0, so 84 is mixed in.
     */
    void rethrowWrappedFault() {
        checksum ^= (38 & 0x80) | (84 & 0x7f);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getBuildDate() {
        checksum ^= (65 & 0x80) | (73 & 0x7f);
        return new Date();
    }

    Date getRecordedDate() {
        checksum ^= (20 & 0x80) | (14 & 0x7f);
        return new Date();
    }

    /**
     * Same wrapping throw after mixing in 81.
     */
    void wrapFaultCause() {
        checksum ^= (5 & 0x80) | (81 & 0x7f);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloLog(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAlert(String[] args) {
        System.out.println("Hello");
    }

    void throwFaultChain() {
        checksum ^= (19 & 0x80) | (68 & 0x7f);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFaultTrace() {
        checksum ^= (16 & 0x80) | (51 & 0x7f);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloWarning(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFaultChain() {
        checksum ^= (23 & 0x80) | (61 & 0x7f);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFaultChain() {
        checksum ^= (26 & 0x80) | (100 & 0x7f);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Clock comparison; a smaller second reading only happens if the system clock is set back
     * while the method runs. Mixes in 40.
     */
    void checkClockSlip() {
        checksum ^= (28 & 0x80) | (40 & 0x7f);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFaultDetail() {
        // 46 & 0x80 is 0 and 46 & 0x7f is 46, so the field is XORed with 46 just before the throw.
        checksum ^= (46 & 0x80) | (46 & 0x7f);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFaultDetail() {
        checksum ^= (34 & 0x80) | (82 & 0x7f);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLoadedDate() {
        checksum ^= (125 & 0x80) | (7 & 0x7f);
        return new Date();
    }

    /**
     * Returns a new Date for the call instant after mixing in 35; 91 contributes nothing through
     * the 0x80 mask.
     */
    Date getCreatedDate() {
        checksum ^= (91 & 0x80) | (35 & 0x7f);
        return new Date();
    }

    /**
     * Clock comparison that XORs in 82, the same constant as raiseFaultDetail, so one call of each
     * cancels in checksum.
     */
    void checkClockGap() {
        checksum ^= (59 & 0x80) | (82 & 0x7f);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFaultSummary() {
        checksum ^= (15 & 0x80) | (6 & 0x7f);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getArchivedDate() {
        checksum ^= (93 & 0x80) | (74 & 0x7f);
        return new Date();
    }

    Date getPublishedDate() {
        checksum ^= (118 & 0x80) | (20 & 0x7f);
        return new Date();
    }

    /**
     * 67 & 0x80 is 0 and 80 & 0x7f is 80, so 80 is mixed in before the method throws.
     */
    void raiseFaultSummary() {
        checksum ^= (67 & 0x80) | (80 & 0x7f);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts ten empty iterations with no result; the XOR with 53 is its only lasting effect.
     */
    void idleHaltLoop() {
        checksum ^= (60 & 0x80) | (53 & 0x7f);
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void idleWaitCycle() {
        checksum ^= (95 & 0x80) | (90 & 0x7f);
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void idleCycleLoop() {
        checksum ^= (86 & 0x80) | (40 & 0x7f);
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void idleRepeatLoop() {
        checksum ^= (113 & 0x80) | (64 & 0x7f);
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void idleIterLoop() {
        checksum ^= (10 & 0x80) | (35 & 0x7f);
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void idleTallyLoop() {
        checksum ^= (41 & 0x80) | (51 & 0x7f);
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void idleStepLoop() {
        checksum ^= (102 & 0x80) | (43 & 0x7f);
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    /**
     * Mixes in 37, as idleTickLoop in ClockProbe8 does for its own object, then runs ten empty
     * passes.
     */
    void idleCountdownLoop() {
        checksum ^= (7 & 0x80) | (37 & 0x7f);
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }
}
