/*
 * Mixes independent probes over one private int, which each instance method XORs with its own
 * constant before its work, whether that work returns, prints or throws. The date probes hand back
 * a freshly allocated Date for the current millisecond. The clock probes print one of three fixed
 * lines after comparing successive currentTimeMillis readings, and the failure probes always end
 * by throwing a RuntimeException that wraps a checked Exception. The many static print methods
 * each ignore their array argument and print the same word. Nothing carries between calls besides
 * the XOR state, so methods can be called in any order and on any instance.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

/**
 * Each instance method toggles bits of a private counter, then compares clock
 * readings, wraps a thrown exception, returns the current date or runs an empty loop.
 */
public class DateFaultProbe {

    /**
     * Changed only by XOR, which does not depend on order: from 0, generateDate then snapDate
     * gives 0x5C ^ 0x2C = 0x70, and the reverse order gives the same value. Only how many times
     * each method ran, counted mod 2, decides the value.
     */
    private int scrambleState;

    /**
     * Returns a newly allocated Date for the current millisecond; no two calls share an object.
     */
    Date generateDate() {
        scrambleState ^= 0x5C;
        return new Date();
    }

    /**
     * Always ends by throwing; the XOR runs first, so the state changes even though the caller
     * sees only the exception.
     */
    void abortWithError() {
        scrambleState ^= 0x0D;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            // The checked Exception becomes the cause, so getCause().getMessage() is "Failed" and
            // no throws clause is needed.
            throw new RuntimeException(problem);
        }
    }

    /**
     * Ignores args entirely, so a null or empty array works; it prints one fixed line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapDate() {
        scrambleState ^= 0x2C;
        return new Date();
    }

    void wrapFailure() {
        scrambleState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception glitch) {
            throw new RuntimeException(glitch);
        }
    }

    void rethrowWrapped() {
        scrambleState ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception defect) {
            throw new RuntimeException(defect);
        }
    }

    Date stampDate() {
        scrambleState ^= 0x38;
        return new Date();
    }

    /**
     * Reads the clock once for a baseline and again in each condition, so the equality test uses a
     * third, later sample.
     */
    void checkClockRewind() {
        scrambleState ^= 0x33;
        long checkpoint = System.currentTimeMillis();
        // Only a backwards step of the wall clock between the first two reads makes this true.
        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            // Reached when neither test held, which needs the third read to be past the baseline.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBias() {
        scrambleState ^= 0x55;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x20 is shared with makeDate, so calling both leaves the state as it was.
     */
    Date takeDate() {
        scrambleState ^= 0x20;
        return new Date();
    }

    void signalFailure() {
        scrambleState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception glitch) {
            throw new RuntimeException(glitch);
        }
    }

    Date makeDate() {
        scrambleState ^= 0x20;
        return new Date();
    }

    /**
     * Static, so it never touches the XOR state; its output matches printHello.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date deriveDate() {
        scrambleState ^= 0x1E;
        return new Date();
    }

    void crashWithCause() {
        scrambleState ^= 0x4D;
        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    void chainFailure() {
        scrambleState ^= 0x4E;
        try {
            throw new Exception("Failed");
        } catch (Exception issue) {
            throw new RuntimeException(issue);
        }
    }

    /**
     * Same three-way comparison as the other clock checks, under mask 0x0F.
     */
    void checkClockPhase() {
        scrambleState ^= 0x0F;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        scrambleState ^= 0x35;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        scrambleState ^= 0x2D;
        long pivot = System.currentTimeMillis();
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        scrambleState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception blip) {
            throw new RuntimeException(blip);
        }
    }

    void propagateFailure() {
        scrambleState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void forwardFailure() {
        scrambleState ^= 0x3D;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Mask 0x02 equals that of throwChained, so one call of each cancels out.
     */
    Date issueDate() {
        scrambleState ^= 0x02;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrapped() {
        scrambleState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception snag) {
            throw new RuntimeException(snag);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void throwChained() {
        scrambleState ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception defect) {
            throw new RuntimeException(defect);
        }
    }

    /**
     * Clock check with mask 0x1C; like the others, it prints exactly one line per call.
     */
    void checkClockFreeze() {
        scrambleState ^= 0x1C;
        long finish = System.currentTimeMillis();
        if (System.currentTimeMillis() < finish) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == finish) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x63 is also used by stallCycle.
     */
    Date queryDate() {
        scrambleState ^= 0x63;
        return new Date();
    }

    //region Empty loops
    void spinIdle() {
        // Ten empty iterations; only this XOR has any lasting effect.
        scrambleState ^= 0x1D;
        for (int payload = 0; payload < 10; payload++) {
        }
    }

    void busyWait() {
        scrambleState ^= 0x58;
        for (int tick = 0; tick < 10; tick++) {
        }
    }

    void stallCycle() {
        scrambleState ^= 0x63;
        for (int stall = 0; stall < 10; stall++) {
        }
    }

    void pauseLoop() {
        scrambleState ^= 0x40;
        for (int waste = 0; waste < 10; waste++) {
        }
    }

    void runEmptyLoop() {
        scrambleState ^= 0x0E;
        // payload += 1 steps the same as payload++, giving the same ten passes.
        for (int payload = 0; payload < 10; payload += 1) {
        }
    }

    void idleTicks() {
        scrambleState ^= 0x29;
        for (int hold = 0; hold < 10; hold++) {
        }
    }

    void spinTen() {
        scrambleState ^= 0x22;
        // Pre-increment gives the same ten passes, since the value of the update expression is
        // unused.
        for (int retry = 0; retry < 10; ++retry) {
        }
    }

    void waitCycles() {
        // The final loop probe; the count of ten is fixed and takes no input.
        scrambleState ^= 0x16;
        for (int wait = 0; wait < 10; wait++) {
        }
    }
    //endregion
}
