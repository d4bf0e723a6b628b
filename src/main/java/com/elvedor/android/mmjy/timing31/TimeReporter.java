/*
 * Pairs every instance method with a fixed XOR mask applied to the private int checksum, followed
 * by one fixed action. The action is creating a Date, printing the outcome of comparing clock
 * readings, looping ten times with no body, or throwing a RuntimeException around a checked
 * Exception. The static greeting methods only print "Hello" and leave checksum alone. XOR gives
 * the same result in any order and undoes itself, so checksum after any sequence of calls equals
 * the XOR of the masks used an odd number of times.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeReporter {

    /**
     * No initializer is given, so it starts at the int default of 0. Example: fetchTimestamp then
     * currentDate6 gives 0 ^ 0x46 ^ 1 = 0x47.
     */
    private int checksum;

    /**
     * Applies mask 0x46, then returns a fresh Date for the current instant. The date is unrelated
     * to checksum.
     */
    Date fetchTimestamp() {
        checksum ^= 0x46;
        return new Date();
    }

    /**
     * Stores one clock read in a local, then compares up to two later reads with it. Earlier means
     * the system clock moved back, equal means the reads landed in the same millisecond, and
     * otherwise time advanced.
     */
    void checkClock1() {
        checksum ^= 0x51;
        long currentTimeMillis = System.currentTimeMillis();
        // Example: baseline 2000 and a second read of 1999 after a clock adjustment take this
        // branch; the third read is then never made.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x31 is applied before the throw, so the change survives the exception. The caught
     * checked Exception becomes the cause of the RuntimeException that always escapes.
     */
    void raiseWrapped1() {
        checksum ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x38, then a new Date. The Date constructor here takes no arguments and cannot fail on
     * input.
     */
    Date currentDate1() {
        checksum ^= 0x38;
        return new Date();
    }

    /**
     * Shares mask 0x2f with currentDate7, so one call of each restores checksum.
     */
    void checkClock2() {
        checksum ^= 0x2f;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        checksum ^= 0x4f;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrapped2() {
        checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped3() {
        checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses mask 0x3a, as sampleTime does. Calling both restores checksum, whichever runs first and
     * even though this one throws.
     */
    void raiseWrapped4() {
        checksum ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        checksum ^= 0x5f;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        checksum ^= 0x4b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x26 matches currentDate5. Example: from 0, this gives 0x26 and currentDate5 returns
     * the value to 0.
     */
    void checkClock5() {
        checksum ^= 0x26;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped5() {
        checksum ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleTime() {
        checksum ^= 0x3a;
        return new Date();
    }

    void raiseWrapped6() {
        checksum ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x55 is shared with raiseWrapped8 and idleLoop8. From 0, any two of them cancel, and
     * all three leave 0x55.
     */
    void checkClock6() {
        checksum ^= 0x55;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares mask 0x5e with currentDate4, so requesting one date from each leaves checksum
     * unchanged.
     */
    Date currentDate3() {
        checksum ^= 0x5e;
        return new Date();
    }

    void raiseWrapped7() {
        checksum ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        checksum ^= 0x5e;
        return new Date();
    }

    Date currentDate5() {
        checksum ^= 0x26;
        return new Date();
    }

    void checkClock7() {
        checksum ^= 0x63;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped8() {
        checksum ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock8() {
        checksum ^= 0x5d;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        checksum ^= 0x2a;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 1 flips only the lowest bit, so each call switches checksum between odd and even.
     */
    Date currentDate6() {
        checksum ^= 1;
        return new Date();
    }

    void raiseWrapped9() {
        checksum ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        checksum ^= 0x2f;
        return new Date();
    }

    /**
     * Ten empty iterations follow the toggle. The loop reads no input and writes no field.
     */
    void idleLoop1() {
        checksum ^= 0x5c;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop2() {
        checksum ^= 0x50;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop3() {
        checksum ^= 0x64;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 2 flips only bit 1, leaving every other bit of checksum as it was.
     */
    void idleLoop4() {
        checksum ^= 2;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop5() {
        checksum ^= 0x34;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop6() {
        checksum ^= 0x11;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop7() {
        checksum ^= 0x63;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop8() {
        checksum ^= 0x55;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Applies mask 0x35 and then loops.
     */
    void idleLoop9() {
        checksum ^= 0x35;
        // The bound is the constant 10, so the loop always ends after ten passes.
        for (int i = 0; i < 10; i++) {}
    }

}
