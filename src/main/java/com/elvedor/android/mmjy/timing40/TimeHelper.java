/*
 * Keeps one per-instance int that every instance helper changes with a fixed XOR constant before
 * doing its work. That work is one of three things: returning a new Date for the current time,
 * reading the wall clock three times and printing which ordering it saw, or throwing a
 * RuntimeException that wraps a checked Exception. The static helpers print "Hello" and leave the
 * int alone. Since each XOR undoes itself, the int records only which helpers ran an odd number of
 * times, and call order never matters.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

/**
 * 时间助手
 */
public class TimeHelper {
    /**
     * Starts at 0 for each instance. A caught failWithExceptionA (0x59) followed by getTimestampA
     * (0x49) leaves it at 0x59 ^ 0x49 = 0x10.
     */
    private int checksum;

    /**
     * Always throws, but the XOR runs first, so a failed call still changes the int. A caller must
     * catch RuntimeException to carry on.
     */
    void failWithExceptionA() {
        this.checksum ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * getTimestampA, getTimestampG and failWithExceptionJ all use 0x49. Any two of them cancel,
     * and all three together leave a single 0x49 applied.
     */
    Date getTimestampA() {
        this.checksum ^= 0x49;
        return new Date();
    }

    void failWithExceptionB() {
        // getTimestampB and checkClockG also use 0x1c, so any pair of the three cancel out.
        this.checksum ^= 0x1c;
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

    void failWithExceptionD() {
        this.checksum ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes the first reading, then takes a new one for each test. Because the system clock can be
     * set back, "Time travelling" can appear. At millisecond resolution, back-to-back reads often
     * match and print "Time stood still".
     */
    void checkClockA() {
        this.checksum ^= 0x3b;
        final long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithExceptionG() {
        this.checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockB() {
        this.checksum ^= 0x29;
        final long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampB() {
        this.checksum ^= 0x1c;
        return new Date();
    }

    /**
     * Wrapping turns the checked exception into an unchecked one, so the method needs no throws
     * clause. getCause() on what callers receive holds the "Failed" Exception.
     */
    void failWithExceptionF() {
        this.checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestampC() {
        this.checksum ^= 0x5c;
        return new Date();
    }

    Date getTimestampD() {
        // failWithExceptionK also uses 0x27, so a timestamp followed by that caught failure
        // restores the int.
        this.checksum ^= 0x27;
        return new Date();
    }

    /**
     * Static and ignores args, so null or any array prints the same single line.
     */
    public static void printHelloA(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockC() {
        this.checksum ^= 0x61;
        final long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithExceptionE() {
        this.checksum ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestampE() {
        this.checksum ^= 0x1b;
        return new Date();
    }

    Date getTimestampF() {
        // checkClockI also uses 0x13, so the two cancel out.
        this.checksum ^= 0x13;
        return new Date();
    }

    void failWithExceptionH() {
        this.checksum ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockD() {
        this.checksum ^= 0x45;
        final long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockE() {
        // checkClockF uses the same 0x5d, so E followed by F leaves the int unchanged, whatever
        // clock messages they print.
        this.checksum ^= 0x5d;
        final long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloC(final String[] args) {
        System.out.println("Hello");
    }

    Date getTimestampG() {
        this.checksum ^= 0x49;
        return new Date();
    }

    void checkClockF() {
        this.checksum ^= 0x5d;
        final long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampH() {
        this.checksum ^= 0x4c;
        return new Date();
    }

    void checkClockG() {
        // The printed line comes only from the clock readings. The XOR with 0x1c does not affect
        // the branch taken.
        this.checksum ^= 0x1c;
        final long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithExceptionI() {
        this.checksum ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloD(final String[] args) {
        System.out.println("Hello");
    }

    void failWithExceptionJ() {
        // The third user of 0x49, together with getTimestampA and getTimestampG. It throws after
        // toggling, like every failing helper here.
        this.checksum ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestampI() {
        this.checksum ^= 0x50;
        return new Date();
    }

    void checkClockH() {
        this.checksum ^= 0x64;
        final long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockI() {
        this.checksum ^= 0x13;
        final long temp = System.currentTimeMillis();
        if (System.currentTimeMillis() < temp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloE(final String[] args) {
        System.out.println("Hello");
    }

    void failWithExceptionK() {
        this.checksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJ() {
        // The two tests each take their own reading, so a clock step between them can pass the
        // first test and then print the forward message.
        this.checksum ^= 0x52;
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
        this.checksum ^= 0x56;
        return new Date();
    }

    /**
     * The ten empty iterations produce no value. The XOR with 0x7 is the only change.
     */
    void idleLoopA() {
        this.checksum ^= 0x7;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }

    void idleLoopB() {
        this.checksum ^= 0x4;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }

    void idleLoopC() {
        this.checksum ^= 0x57;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }

    void idleLoopD() {
        // 0x12 flips two bits, so from 0x10 this gives 0x02, and a second call returns it to 0x10.
        this.checksum ^= 0x12;
        for (int x = 0; x < 10; x++) {
            // nothing to do!
        }
    }
}
