/*
 * Collects the same kinds of small probes: static printers that write one fixed line, methods that
 * wrap a checked exception and always throw, ten-iteration empty loops, clock checks on fresh
 * System.currentTimeMillis readings, and two getters that return the current Date. Every instance
 * method first XORs its own constant into the int field, which is the only state the instance
 * holds, and then does its work without reference to the other methods. Because the field is
 * changed only by XOR, its value after any run of calls depends on how often each method ran, not
 * on their order.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class SpinTimer {

    /**
     * Starts at 0. Calling a method twice cancels its effect (0 ^ 0x34 = 0x34, then 0x34 ^ 0x34 =
     * 0), and methods that share a constant cancel each other.
     */
    private int phase = 0;

    // Variation 1 - Echo/print duplicate 1
    public static void printStatus(String[] args) {
        // The method is static, so no instance is needed and the field stays untouched; args is
        // never read, so even a null array is accepted.
        System.out.println("Hello");
    }

    // Variation 2 - Echo/print duplicate 2
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    // Variation 3 - Echo/print duplicate 3
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    // Variation 4 - Echo/print duplicate 4
    public static void printInfo(String[] args) {
        System.out.println("Hello");
    }

    // Variation 5 - Echo/print duplicate 5
    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    // Variation 6 - Echo/print duplicate 6
    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    // Variation 7 - Echo/print duplicate 7
    public static void printLine(String[] args) {
        // This body is identical to the other printers' bodies, so the output cannot show which
        // one ran.
        System.out.println("Hello");
    }

    // Variation 1 - Rethrow failure into RuntimeException 1
    void rethrowError() {
        // rethrowError and idleCycle both use 0x34, so calling one after the other returns the
        // field to its earlier value.
        phase ^= 0x34;
        try {
            // The Exception is thrown and caught inside the same method, so the checked exception
            // never escapes and no throws clause is needed.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the Exception as its cause, so getCause().getMessage() yields
            // Failed. Control never reaches the end of the method, and the XOR above has already
            // happened.
            throw new RuntimeException(e);
        }
    }

    // Variation 2 - Rethrow failure into RuntimeException 2
    void failQuietly() {
        // Like the others, this always lets a RuntimeException reach the caller, so a caller that
        // must carry on needs its own catch.
        phase ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Variation 3 - Rethrow failure into RuntimeException 3
    void triggerError() {
        phase ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Variation 4 - Rethrow failure into RuntimeException 4
    void signalError() {
        phase ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Variation 5 - Rethrow failure into RuntimeException 5
    void throwIllegalState() {
        // The thrown type is plain RuntimeException with an Exception cause, so a catch written
        // for a narrower type such as IllegalStateException will not match it.
        phase ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Variation 6 - Rethrow failure into RuntimeException 6
    void failWrapped() {
        phase ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Variation 7 - Rethrow failure into RuntimeException 7
    void forceError() {
        phase ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Variation 1 - Empty counting loop 1
    void idleCycle() {
        phase ^= 0x34;
        // The value is an iteration bound only; nothing reads a clock, so the time spent is
        // whatever ten empty passes take.
        int dwell = 10;
        // With an empty body, i goes from 0 to 9 and the loop has no effect except elapsed time.
        for (int i = 0; i < dwell; i++) {
            // busy wait
        }
    }

    // Variation 2 - Empty counting loop 2
    void stallCycle() {
        phase ^= 0x19;
        int dwell = 10;
        for (int i = 0; i < dwell; i++) {
            // busy wait
        }
    }

    // Variation 3 - Empty counting loop 3
    void spinCycle() {
        phase ^= 0x0E;
        int dwell = 10;
        for (int i = 0; i < dwell; i++) {
            // busy wait
        }
    }

    // Variation 4 - Empty counting loop 4
    void waitCycle() {
        phase ^= 0x14;
        int dwell = 10;
        for (int i = 0; i < dwell; i++) {
            // busy wait
        }
    }

    // Variation 5 - Empty counting loop 5
    void pauseCycle() {
        phase ^= 0x17;
        int dwell = 10;
        for (int i = 0; i < dwell; i++) {
            // busy wait
        }
    }

    // Variation 6 - Empty counting loop 6
    void runSpin() {
        phase ^= 0x0D;
        int dwell = 10;
        for (int i = 0; i < dwell; i++) {
            // busy wait
        }
    }

    // Variation 7 - Empty counting loop 7
    void yieldCycle() {
        phase ^= 0x04;
        int dwell = 10;
        for (int i = 0; i < dwell; i++) {
            // busy wait
        }
    }

    // Variation 8 - Empty counting loop 8
    void burnTicks() {
        // burnTicks and drainCycle both XOR 0x4B, so running each once leaves the field as it was:
        // 0x4B ^ 0x4B = 0.
        phase ^= 0x4B;
        int dwell = 10;
        for (int i = 0; i < dwell; i++) {
            // busy wait
        }
    }

    // Variation 9 - Empty counting loop 9
    void pauseTicks() {
        phase ^= 0x0F;
        int dwell = 10;
        for (int i = 0; i < dwell; i++) {
            // busy wait
        }
    }

    // Variation 10 - Empty counting loop 10
    void drainCycle() {
        phase ^= 0x4B;
        int dwell = 10;
        for (int i = 0; i < dwell; i++) {
            // busy wait
        }
    }

    // Variation 1 - Clock probe 1
    void checkSkew() {
        phase ^= 0x28;
        // This is wall-clock time in milliseconds, which can jump backwards if the system time is
        // reset, and that is what makes the first branch reachable.
        long first = System.currentTimeMillis();
        // The clock is re-read for each comparison, so the two tests look at different instants.
        // For example, with first = 500, a re-read of 500 is not less, and a next re-read of 501
        // is not equal, so the final branch prints.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            // This prints when the second re-read still matches first, which is common because
            // both reads often land in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // The fallback also catches the case where only the second re-read went backwards,
            // since that value passed the first test and fails the equality test.
            System.out.println("Ok, time still moving forward");
        }
    }

    // Variation 2 - Clock probe 2
    void verifyClock() {
        phase ^= 0x4C;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Variation 3 - Clock probe 3
    void sampleClock() {
        // sampleClock and scanClock share 0x10, and observeClock and measureGap share 0x61, so
        // each pair cancels out when both methods run.
        phase ^= 0x10;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Variation 4 - Clock probe 4
    void watchClock() {
        phase ^= 0x4D;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Variation 5 - Clock probe 5
    void trackClock() {
        phase ^= 0x0C;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Variation 6 - Clock probe 6
    void testClock() {
        phase ^= 0x37;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Variation 7 - Clock probe 7
    void readTicks() {
        phase ^= 0x5B;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Variation 8 - Clock probe 8
    void observeClock() {
        phase ^= 0x61;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Variation 9 - Clock probe 9
    void validateClock() {
        phase ^= 0x60;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Variation 10 - Clock probe 10
    void measureGap() {
        phase ^= 0x61;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Variation 11 - Clock probe 11
    void compareTicks() {
        phase ^= 0x20;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Variation 12 - Clock probe 12
    void scanClock() {
        phase ^= 0x10;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Variation 13 - Clock probe 13
    void clockProbe() {
        phase ^= 0x31;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Variation 14 - Clock probe 14
    void checkTiming() {
        // The printed line depends only on the clock readings; the field's value never affects
        // which branch runs.
        phase ^= 0x3D;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Variation 1 - Date accessor 1
    Date getRecordDate() {
        // Each call builds a new Date holding the current time to the millisecond, so returned
        // objects are distinct and can be changed independently.
        phase ^= 0x4A;
        return new Date();
    }

    // Variation 2 - Date accessor 2
    Date getSampleDate() {
        // Two calls in the same millisecond, from this method or getRecordDate, return Dates that
        // are equal under equals but are not the same object.
        phase ^= 0x52;
        return new Date();
    }

}
