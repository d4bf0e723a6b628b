/*
 * Repeats one pattern in its own class: each instance method first XORs its own constant into this
 * object's private field, then compares clock readings and prints one of three lines, returns a
 * new Date, throws a RuntimeException around a checked Exception, or runs an empty ten-step loop.
 * The static print methods ignore their argument and cannot reach the field. Each object has its
 * own field, so calls on one TimeProbeB, or on any TimeProbeA, never change another's value. Since
 * XOR is order-free and self-inverse, the field reflects only which constants were applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

/**
 * Helpers that sample the clock, create dates and throw wrapped exceptions.
 */
public class TimeProbeB {
    /**
     * Starts at 0. After checkClockDrift (0x4a) and then currentDate (0x55), it holds 0x4a ^ 0x55
     * = 0x1f, the same value a single rethrowRaw call would leave.
     */
    private int checksum;

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockDrift() {
        // The net step is XOR with 0x4a. Combined with checkClockPhase's 0x4c, the result is 0x06,
        // the same change one timeNow call makes.
        checksum = checksum ^ 0x4a ^ 0;
        long stamp1 = System.currentTimeMillis();
        // This second reading is smaller than stamp1 only if the wall clock was adjusted backwards
        // between the two calls.
        if (System.currentTimeMillis() < stamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp1) {
            // The equality test reads the clock a third time. With stamp1 = 500, a second reading
            // of 500 and a third of 501, neither of the first two branches is taken.
            System.out.println("Time stood still!");
        } else {
            // This runs whenever the third reading exceeds stamp1, including the case traced above
            // where the second reading still equalled it.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Return the current date value.
     */
    Date currentDate() {
        checksum = checksum ^ 0x55 ^ 0;
        // Each call returns a new mutable Date holding the current millisecond time, so callers
        // never share one object through this method.
        return new Date();
    }

    /**
     * Throw a checked exception wrapped in a runtime exception.
     */
    void throwWrapped() {
        // The field changes before the throw, so the change survives the exception.
        checksum = checksum ^ 0x2b ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The checked Exception becomes the cause of an unchecked one. The method needs no
            // throws clause and always exits by throwing.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Return the current date value.
     */
    Date nowTimestamp() {
        checksum = checksum ^ 0x51 ^ 0;
        return new Date();
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockOrder() {
        // 0x56 is also idleWait's constant, so one call of each leaves the field unchanged.
        checksum = checksum ^ 0x56 ^ 0;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Return the current date value.
     */
    Date currentStamp() {
        checksum = checksum ^ 0x17 ^ 0;
        return new Date();
    }

    /**
     * Convert a failure into a runtime exception.
     */
    void rethrowRaw() {
        checksum = checksum ^ 0x1f ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockSkew() {
        // 0xf flips the low four bits, and dateSnapshot's 0xc flips two of them. The pair nets
        // 0x3, the same change as dateNow or busyWait.
        checksum = checksum ^ 0xf ^ 0;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Convert failures to runtime exceptions.
     */
    void rethrowAsRuntime() {
        checksum = checksum ^ 0x2c ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Return the current date value.
     */
    Date dateSnapshot() {
        checksum = checksum ^ 0xc ^ 0;
        return new Date();
    }

    /**
     * Print a greeting.
     */
    public static void printHello(String[] args) {
        // Static and independent of any instance. The args array is never read, and every static
        // print method in this class outputs the same line.
        System.out.println("Hello");
    }

    /**
     * Print a greeting.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throw a checked exception wrapped in a runtime exception.
     */
    void throwWrapped2() {
        // This behaves exactly like throwWrapped; only the constant, 0x5d, differs.
        checksum = checksum ^ 0x5d ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Return the current date value.
     */
    Date stampDate() {
        checksum = checksum ^ 0x4d ^ 0;
        return new Date();
    }

    /**
     * Return the current date and time.
     */
    Date currentDateTime() {
        checksum = checksum ^ 0x5b ^ 0;
        return new Date();
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockStall() {
        // 0xa flips bits 1 and 3; for example, 0x1f becomes 0x15.
        checksum = checksum ^ 0xa ^ 0;
        long check1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < check1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Return the current instant.
     */
    Date currentInstant() {
        checksum = checksum ^ 0x5f ^ 0;
        return new Date();
    }

    /**
     * Print a greeting.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Print a greeting.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throw on failure with a runtime wrapper.
     */
    void throwFailure() {
        checksum = checksum ^ 0x13 ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Return a fresh date instance.
     */
    Date freshDate() {
        checksum = checksum ^ 0x48 ^ 0;
        return new Date();
    }

    /**
     * Print a greeting.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockTrend() {
        checksum = checksum ^ 0x35 ^ 0;
        long trendStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < trendStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == trendStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockJitter() {
        checksum = checksum ^ 0x29 ^ 0;
        long jStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < jStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == jStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throw a checked exception wrapped in a runtime exception.
     */
    void throwRuntime() {
        checksum = checksum ^ 0x39 ^ 0;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockGap() {
        checksum = checksum ^ 0x60 ^ 0;
        long gapStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < gapStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == gapStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Produce a fresh date instance.
     */
    Date dateNow() {
        // 3 matches busyWait, so one call of each cancels. Combined with timeNow's 6, it nets 5.
        checksum = checksum ^ 3 ^ 0;
        return new Date();
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockLeap() {
        checksum = checksum ^ 0x37 ^ 0;
        long leapStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < leapStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == leapStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Produce a fresh date instance.
     */
    Date timeNow() {
        checksum = checksum ^ 6 ^ 0;
        return new Date();
    }

    /**
     * Print a greeting.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Print a greeting.
     */
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockBias() {
        // 9 flips bits 0 and 3; for example, 0x15 becomes 0x1c.
        checksum = checksum ^ 9 ^ 0;
        long sampleA = System.currentTimeMillis();
        if (System.currentTimeMillis() < sampleA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sampleA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Return the current date value.
     */
    Date dateToday() {
        checksum = checksum ^ 0x1d ^ 0;
        return new Date();
    }

    /**
     * Print a greeting.
     */
    public static void printSignOn(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Return the current date value.
     */
    Date dateLater() {
        checksum = checksum ^ 0x47 ^ 0;
        return new Date();
    }

    /**
     * Compare the current system time against a prior sample.
     */
    void checkClockPhase() {
        checksum = checksum ^ 0x4c ^ 0;
        long phaseStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < phaseStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == phaseStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Run an empty loop of ten steps.
     */
    void idleWait() {
        // This constant matches checkClockOrder. The loop then runs i from 0 to 9 with nothing in
        // its body.
        checksum = checksum ^ 0x56 ^ 0;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Run an empty loop of ten steps.
     */
    void spinWait() {
        checksum = checksum ^ 0x42 ^ 0;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Run an empty loop of ten steps.
     */
    void pauseLoop() {
        checksum = checksum ^ 0x28 ^ 0;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Run an empty loop of ten steps.
     */
    void busyWait() {
        // Cancels a dateNow call, since both apply 3.
        checksum = checksum ^ 3 ^ 0;
        for (int i = 0; i < 10; i++) {
        }
    }
}
