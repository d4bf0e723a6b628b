/*
 * Keeps one per-instance int and offers package-private helpers that each XOR a fixed constant
 * into it and then do one thing: return the current time as a Date, compare wall-clock readings
 * and print the result, throw a wrapped exception, or run an empty loop. The static helpers print
 * "Hello" and touch no state. The class has no Android dependencies, so it can be created and
 * called directly on a plain JVM. Because XOR is commutative and undoes itself, the int depends
 * only on which helpers ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 for each instance. For example, getTimestampA (0x36) and then getTimestampB
     * (0xd) give 0x36 ^ 0x0d = 0x3b.
     */
    private int checksum;

    Date getTimestampA() {
        this.checksum ^= 0x36;
        return new Date();
    }

    /**
     * Ignores its argument, so a null or empty array behaves the same, and no instance is needed.
     */
    public static void printHelloA(final String[] args) {
        System.out.println("Hello");
    }

    Date getTimestampB() {
        this.checksum ^= 0xd;
        return new Date();
    }

    /**
     * The first reading is saved, and the second and third are taken separately for the two tests.
     * A backward step of the system clock selects the first message, and reads within the same
     * millisecond select the second.
     */
    void checkClockA() {
        this.checksum ^= 0x34;
        final long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloB(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a fresh Date, so two calls in the same millisecond give equal but distinct
     * objects.
     */
    Date getTimestampC() {
        this.checksum ^= 0x1f;
        return new Date();
    }

    void checkClockB() {
        this.checksum ^= 0x44;
        final long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloD(final String[] args) {
        System.out.println("Hello");
    }

    Date getTimestampD() {
        this.checksum ^= 0x24;
        return new Date();
    }

    Date getTimestampE() {
        this.checksum ^= 0x56;
        return new Date();
    }

    void checkClockC() {
        this.checksum ^= 0x2d;
        final long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampF() {
        this.checksum ^= 0x5d;
        return new Date();
    }

    /**
     * failWithExceptionH also uses 0xa, so a caller that catches both exceptions ends with the int
     * unchanged. The toggle happens before the throw, so a failed call still counts.
     */
    void failWithExceptionA() {
        this.checksum ^= 0xa;
        try {
            // Callers see a RuntimeException whose getCause() is the checked Exception with the
            // message "Failed".
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestampG() {
        this.checksum ^= 0xb;
        return new Date();
    }

    void failWithExceptionB() {
        this.checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithExceptionC() {
        this.checksum ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestampH() {
        this.checksum ^= 0x41;
        return new Date();
    }

    void failWithExceptionD() {
        this.checksum ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestampI() {
        this.checksum ^= 0x15;
        return new Date();
    }

    void failWithExceptionE() {
        this.checksum ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloE(final String[] args) {
        System.out.println("Hello");
    }

    void failWithExceptionF() {
        this.checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithExceptionG() {
        // idleLoopN also uses 0x5, so the two cancel even though this one always throws.
        this.checksum ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the clock readings decide which line is printed. The XOR with 0x42 runs first and has
     * no bearing on the branch.
     */
    void checkClockD() {
        this.checksum ^= 0x42;
        final long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampJ() {
        this.checksum ^= 0x63;
        return new Date();
    }

    void failWithExceptionH() {
        this.checksum ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestampK() {
        this.checksum ^= 0x45;
        return new Date();
    }

    void failWithExceptionI() {
        // This shares 0x34 with checkClockA, so a clock check followed by this caught failure
        // restores the int to its earlier value.
        this.checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The counter is local and the body is empty, so the only lasting effect is the XOR with 0x49.
     */
    void idleLoopA() {
        this.checksum ^= 0x49;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }

    void idleLoopL() {
        this.checksum ^= 0x2;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }

    void idleLoopC() {
        this.checksum ^= 0x62;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }

    void idleLoopM() {
        this.checksum ^= 0x20;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }

    void idleLoopE() {
        // idleLoopK also uses 0x18, so running E and then K leaves the int as it was.
        this.checksum ^= 0x18;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }

    void idleLoopF() {
        this.checksum ^= 0xe;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }

    void idleLoopG() {
        this.checksum ^= 0x4b;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }

    void idleLoopN() {
        this.checksum ^= 0x5;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }

    void idleLoopI() {
        // 0x1 flips only the lowest bit, so 0x3b becomes 0x3a and a second call restores 0x3b.
        this.checksum ^= 0x1;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }

    void idleLoopJ() {
        // The ten empty iterations return nothing. Only the XOR with 0x37 is observable.
        this.checksum ^= 0x37;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }

    void idleLoopK() {
        this.checksum ^= 0x18;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }
}
