/*
 * Each instance method first flips bits of the private checksum with XOR, then does one small
 * fixed task. The tasks are: compare readings of the wall clock and print which way it moved,
 * return a new Date, turn a checked Exception into a RuntimeException, or run an empty ten-step
 * loop. The checksum is the only state these methods share, and no method needs another to have
 * run first. Because XOR undoes itself, two calls with the same constant leave the checksum as it
 * was, in either order. The static methods print Hello and touch no instance state.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockProbeA {
    /**
     * Starts at 0 and changes only by XOR with each method's constant, so it records which
     * constants were applied an odd number of times. For example, checkClockOrder and
     * compareClockTicks both use 0x46, so calling both returns it to its prior value.
     */
    private int checksum;

    void throwWrappedFailure() {
        // The toggle runs before the throw, so the change to checksum stays even though this
        // method never returns normally.
        checksum ^= 0x3a;

        try {
            // The checked Exception is thrown and caught inside the same try, so the method needs
            // no throws clause. Callers see only the RuntimeException, whose message is the
            // cause's toString, "java.lang.Exception: Failed", and whose getCause() returns the
            // original Exception.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void raiseWrappedError() {
        // Uses 0x15, the same constant as triggerFailure, so one call to each cancels out: 0x00
        // becomes 0x15 and then 0x00 again, even though both calls throw.
        checksum ^= 0x15;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failOnCall() {
        checksum ^= 0x1c;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Prints the same line for any args, including null, because args is never read.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    void abortWithCause() {
        checksum ^= 0x58;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDirection() {
        checksum ^= 0x6;

        // Only this first reading is kept. Each later comparison calls currentTimeMillis again
        // rather than reusing a single second sample.
        long first = System.currentTimeMillis();

        // Less-than can happen only if the system wall clock was set back between the reads, since
        // currentTimeMillis follows system time rather than a monotonic source.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void signalFailure() {
        checksum ^= 0x44;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate() {
        checksum ^= 0x3f;

        // Each call allocates a new Date holding the current time in milliseconds, so two calls
        // never return the same object even when the times match.
        return new Date();
    }
    void compareClockTicks() {
        checksum ^= 0x46;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowAsRuntime() {
        checksum ^= 0x56;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOrder() {
        checksum ^= 0x46;

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetPerson(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        checksum ^= 0x49;

        return new Date();
    }

    void throwAfterMixing() {
        checksum ^= 0x2c;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockMonotonic() {
        checksum ^= 0x57;

        long a = System.currentTimeMillis();

        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailureInRuntime() {
        checksum ^= 0x40;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void probeClockSkew() {
        // 0x2 flips only bit 1 of checksum; a second call clears it again.
        checksum ^= 0x2;

        long a = System.currentTimeMillis();

        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        checksum ^= 0x53;

        return new Date();
    }
    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }
    void triggerFailure() {
        checksum ^= 0x15;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void detectClockStall() {
        checksum ^= 0x4c;

        long x1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
    void propagateFailure() {
        checksum ^= 0xd;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }
    Date fetchDate() {
        // The toggle happens whatever the caller does with the returned Date, so discarding the
        // result still changes checksum.
        checksum ^= 0x27;
        return new Date();
    }
    void checkTimeOrder() {
        checksum ^= 0x17;

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void compareTimeMarks() {
        checksum ^= 0x23;

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date sampleDate() {
        checksum ^= 0x20;

        return new Date();
    }
    void reportFailure() {
        checksum ^= 0x1e;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void spinTenTimes() {
        checksum ^= 0x48;

        // The loop body is empty, so the method's only lasting effect is the XOR above; n runs
        // from 0 to 9 and ends at 10.
        for (int n = 0; n < 10; n++) {
        }
    }
    void idleTenCycles() {
        checksum ^= 0x30;

        for (int q = 0; q < 10; q++) {
        }
    }
    void pauseLoop() {
        checksum ^= 0xa;

        for (int y = 0; y < 10; y++) {
        }
    }
    void burnCycles() {
        checksum ^= 0x1b;

        for (int i = 0; i < 10; i++) {
        }
    }
    void spinTenMore() {
        checksum ^= 0x6;

        for (int i = 0; i < 10; i += 1) {
        }
    }
    void countToTen() {
        checksum ^= 0x28;

        for (int c = 0; c < 10; c++) {
        }
    }
    void iterateTen() {
        checksum ^= 0x9;

        for (int i = 0; i < 10; ++i) {
        }
    }
    void loopTen() {
        // 0x20 is also sampleDate's constant, so one call to each leaves checksum unchanged.
        checksum ^= 0x20;

        for (int i = 0; i < 10; i++) {
        }
    }

}
