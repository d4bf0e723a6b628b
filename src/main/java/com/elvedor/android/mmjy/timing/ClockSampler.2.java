/*
 * Holds a private int that each instance method toggles by XOR with its own constant. Each method
 * then either returns a fresh Date, throws a RuntimeException around a checked Exception, reports
 * via System.out how the millisecond clock compared between reads, or spins a local counter to
 * ten. Static methods print Hello and leave the field alone. No method depends on another having
 * run first. Because XOR is self-inverse, any constant applied twice drops out of the field's
 * value.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockSampler {

    /**
     * Starts at 0 and is only ever XORed. For example, currentInstant and nowTimestamp both apply
     * 52, so calling both gives 0 ^ 52 ^ 52 = 0. Calling currentInstant and then readDate gives 52
     * ^ 4 = 48.
     */
    private int checksum;

    /**
     * Stores the first reading in start, then compares fresh readings with it. If the second read
     * is lower it prints the time-travel line. Otherwise a third read decides between the equal
     * and moving-forward lines.
     */
    void measureDrift() {
        checksum ^= 98;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws after updating the field. A caller wanting the original Exception must call
     * getCause() on what it catches.
     */
    void triggerError() {
        checksum ^= 79;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recentDate() {
        checksum ^= 89;
        return new Date();
    }

    /**
     * Branches on the same three-read comparison as measureDrift, applying 64 to the field
     * instead.
     */
    void compareWallClock() {
        checksum ^= 64;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Allocates a new Date each call, at the current time. Its XOR of 4 is the smallest change any
     * method here makes to the field.
     */
    Date readDate() {
        checksum ^= 4;
        return new Date();
    }

    /**
     * Uses 76, as compareElapsed does, so running both once leaves the field as it was.
     */
    void checkElapsedTime() {
        checksum ^= 76;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashRuntime() {
        checksum ^= 43;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceError() {
        checksum ^= 61;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentInstant() {
        checksum ^= 52;
        return new Date();
    }

    /**
     * Applies 46, the same constant as propagateError, and then always throws. A call to each
     * cancels in the field.
     */
    void abortExecution() {
        checksum ^= 46;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCheckedAsRuntime() {
        checksum ^= 93;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless. It prints Hello on one line and never reads args, so null is accepted.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchTimestamp() {
        checksum ^= 36;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints one line per call. The tests use readings taken after ts1, each made separately.
     */
    void compareTimestamps() {
        checksum ^= 63;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date latestDate() {
        checksum ^= 69;
        return new Date();
    }

    Date sampleDate() {
        checksum ^= 34;
        return new Date();
    }

    /**
     * Applies 28, shared with spinCycle. The field is restored once both have run.
     */
    void throwFailure() {
        checksum ^= 28;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowTimestamp() {
        checksum ^= 52;
        return new Date();
    }

    void signalException() {
        checksum ^= 33;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareElapsed() {
        checksum ^= 76;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares its three-read comparison with the other clock methods here, applying 49 first.
     */
    void probeTicks() {
        checksum ^= 49;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        checksum ^= 13;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        checksum ^= 91;
        return new Date();
    }

    void checkTimeOrder() {
        checksum ^= 22;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * snapshotTime is the baseline. Each comparison takes a fresh reading rather than reusing one.
     */
    void trackTimeGap() {
        checksum ^= 88;
        long snapshotTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshotTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshotTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date lastSample() {
        checksum ^= 80;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void compareTick() {
        checksum ^= 71;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a new RuntimeException whose cause is a freshly created
     * Exception("Failed").
     */
    void propagateError() {
        checksum ^= 46;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date lookupDate() {
        checksum ^= 67;
        return new Date();
    }

    void raiseFailure() {
        checksum ^= 51;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 up to 10 and returns. Only the XOR with 99 lasts beyond the call.
     */
    void pauseLoop() {
        checksum ^= 99;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinWait() {
        checksum ^= 72;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLightly() {
        checksum ^= 86;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Uses the same bounded ten-step loop, applying 28, which cancels what throwFailure applied.
     */
    void spinCycle() {
        checksum ^= 28;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    /**
     * The last counting method. It applies 42 and then makes exactly ten increments of a local n,
     * with no other effect.
     */
    void idleLoop() {
        checksum ^= 42;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }
}
