/*
 * Bundles the same kinds of operations as independent methods: fresh Date reads, three-way
 * comparisons of repeated System.currentTimeMillis calls printed to standard output, methods that
 * always throw a RuntimeException wrapping a checked Exception, fixed ten-iteration counting
 * loops, and static Hello printers. Each instance method first XORs its own constant into the
 * single int field, the only state the methods share; static methods never touch it. Nothing reads
 * that field, so methods may be called in any order and none depends on another.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockSampler7 {

    // Flipped by the instance methods; never read.
    private int xorKey;

    /**
     * Returns a newly allocated Date for the current time, to the millisecond; the field XOR on
     * the next line is the call's only effect on the instance.
     */
    Date readDate() {
        // From the field's starting value 0 this gives 0x54; XOR is self-inverse, so a second call
        // restores 0.
        this.xorKey ^= 0x54;
        return new Date();
    }

    /**
     * Takes one baseline reading, then re-reads the clock separately for each test, so at most
     * three readings are taken and exactly one line is printed.
     */
    void checkClockTicks() {
        this.xorKey ^= 0x49;
        long l = System.currentTimeMillis();
        // If the wall clock is set back between the first two readings, the later value is smaller
        // and the time-travelling branch runs.
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so the caller sees an unchecked exception whose cause carries the message
     * Failed.
     */
    void throwWrapped() {
        // 0x63 is also used by readDate3 and throwWrapped3; calling any two of these three cancels
        // their effect, since x ^ 0x63 ^ 0x63 == x.
        this.xorKey ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockTicks2() {
        this.xorKey ^= 0x24;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate2() {
        this.xorKey ^= 0x14;
        return new Date();
    }

    /**
     * Static and ignores its argument, so null or any array just prints Hello once; the instance
     * field is not touched.
     */
    public static void printHello(String[] parameters) {
        System.out.println("Hello");
    }

    void checkClockTicks3() {
        this.xorKey ^= 0x29;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate3() {
        this.xorKey ^= 0x63;
        return new Date();
    }

    Date readDate4() {
        this.xorKey ^= 0x32;
        return new Date();
    }

    void checkClockTicks4() {
        this.xorKey ^= 0x41;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] parameters) {
        System.out.println("Hello");
    }

    void checkClockTicks5() {
        // Shares 0x2d with spinLoop5, so one call to each leaves the field unchanged.
        this.xorKey ^= 0x2d;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTicks6() {
        this.xorKey ^= 0x59;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same always-throwing wrapper as throwWrapped; the XOR on the next line is applied before the
     * throw and is not undone by it.
     */
    void throwWrapped2() {
        this.xorKey ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwWrapped3() {
        this.xorKey ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHello3(String[] parameters) {
        System.out.println("Hello");
    }

    void checkClockTicks7() {
        this.xorKey ^= 0x30;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate5() {
        this.xorKey ^= 0x22;
        return new Date();
    }

    public static void printHello4(String[] parameters) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] parameters) {
        System.out.println("Hello");
    }

    Date readDate6() {
        this.xorKey ^= 0x23;
        return new Date();
    }

    Date readDate7() {
        this.xorKey ^= 0x20;
        return new Date();
    }

    void checkClockTicks8() {
        this.xorKey ^= 0x17;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another static Hello printer, identical in behaviour to printHello.
     */
    public static void printHello6(String[] parameters) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] parameters) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] parameters) {
        System.out.println("Hello");
    }

    void checkClockTicks9() {
        this.xorKey ^= 0x15;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello9(String[] parameters) {
        System.out.println("Hello");
    }

    Date readDate8() {
        this.xorKey ^= 0x1e;
        return new Date();
    }

    void checkClockTicks10() {
        this.xorKey ^= 0x48;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4() {
        this.xorKey ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Increments a local counter from 0 until it reaches 10, ten passes, and returns nothing; only
     * the XOR persists after the call.
     */
    void spinLoop() {
        this.xorKey ^= 0x50;
        int n = 0;
        while (n < 10) {
            ++n;
        }
    }

    void spinLoop2() {
        this.xorKey ^= 0x61;
        int n = 0;
        while (n < 10) {
            ++n;
        }
    }

    void spinLoop3() {
        this.xorKey ^= 0x40;
        int n = 0;
        while (n < 10) {
            ++n;
        }
    }

    void spinLoop4() {
        this.xorKey ^= 0x18;
        int n = 0;
        while (n < 10) {
            ++n;
        }
    }

    void spinLoop5() {
        this.xorKey ^= 0x2d;
        int n = 0;
        while (n < 10) {
            ++n;
        }
    }

    void spinLoop6() {
        // Uses 0x24 like checkClockTicks2, so the two cancel each other on the field.
        this.xorKey ^= 0x24;
        int n = 0;
        while (n < 10) {
            ++n;
        }
    }

    void spinLoop7() {
        this.xorKey ^= 0x2b;
        int n = 0;
        while (n < 10) {
            ++n;
        }
    }

    void spinLoop8() {
        this.xorKey ^= 0x45;
        int n = 0;
        while (n < 10) {
            ++n;
        }
    }

    /**
     * Its constant 0x2b matches spinLoop7, so calling both once restores the field to its prior
     * value.
     */
    void spinLoop9() {
        this.xorKey ^= 0x2b;
        int n = 0;
        while (n < 10) {
            ++n;
        }
    }
}
