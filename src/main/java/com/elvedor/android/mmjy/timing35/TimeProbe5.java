/*
 * Keeps one int, checksum, that each instance method XORs with its own constant before doing a
 * fixed task. The tasks are: comparing repeated wall-clock readings and printing the result,
 * returning a new Date, throwing an unchecked wrapper around a checked exception, or counting
 * through an empty ten-step loop. The static methods only print a greeting. Calls may come in any
 * order. Because XOR undoes itself, checksum reflects only how many times each constant was
 * applied, and pairs such as makeNow and newDate, both 0x19, cancel.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class TimeProbe5 {
    /**
     * Defaults to 0; e.g. throwFailure gives 0 ^ 0x16 = 0x16, then createDate gives 0x16 ^ 0x0A =
     * 0x1C, and repeating both calls in either order returns it to 0.
     */
    private int checksum;

    void throwFailure() {
        checksum ^= 0x16;
        // Throws on every call, so code after a call to it in the same block is skipped; the
        // RuntimeException carries the checked Exception as its cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date createDate() {
        checksum ^= 0xA;
        return new Date();
    }

    void checkTimeFlow() {
        checksum ^= 0x54;
        // t1 comes from the first clock read; both tests below call the clock again, so they
        // compare t1 with two different later values.
        long t1 = System.currentTimeMillis();
        // Only a backward change of the system clock between the two reads makes this branch run.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Prints only when the third read equals t1; on a fast machine, t1 = 500 followed by
            // reads of 500 and 500 lands here.
            System.out.println("Time stood still!");
        } else {
            // Covers every other outcome, including a third read below t1 after the second read
            // passed.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        checksum ^= 0x1A;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTimeNow() {
        checksum ^= 0x12;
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
     * Static and stateless: it leaves checksum untouched and ignores args, which may be null.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date createTimestamp() {
        checksum ^= 0x4F;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void probeTimeOrder() {
        checksum ^= 0x39;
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
     * makeDate and buildDate differ only in their constant; each returns a distinct Date fixed at
     * the moment of construction.
     */
    Date makeDate() {
        checksum ^= 0x5A;
        return new Date();
    }

    Date buildDate() {
        checksum ^= 0x56;
        return new Date();
    }

    void raiseFailure() {
        // The constant goes in before the exception, so a caught failure still leaves checksum
        // changed, e.g. 0 becomes 0x41.
        checksum ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        checksum ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same constant as newDate, so calling both restores checksum.
     */
    Date makeNow() {
        checksum ^= 0x19;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        // Prints the line Hello despite its name, and always the same line.
        System.out.println("Hello");
    }

    void verifyTimeOrder() {
        // No synchronisation guards this update; concurrent callers on one instance can interleave
        // the read and write and drop a flip.
        checksum ^= 0xC;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTimeFlow() {
        checksum ^= 0x58;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        checksum ^= 0x59;
        return new Date();
    }

    Date issueDate() {
        checksum ^= 0x4C;
        return new Date();
    }

    void examineTimeOrder() {
        checksum ^= 0x3C;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void causeFailure() {
        checksum ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void readTimeOrder() {
        checksum ^= 0x25;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClocks() {
        checksum ^= 0x4A;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortFailure() {
        // Shares 0x39 with probeTimeOrder, so a failed call here undoes the effect of one
        // probeTimeOrder call on checksum.
        checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date newDate() {
        checksum ^= 0x19;
        return new Date();
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void idleSpin() {
        // The loop body is empty and i stays local, so after the XOR the method only runs ten
        // iterations and returns.
        checksum ^= 0x8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        checksum ^= 0x2D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyIdle() {
        checksum ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 0xE;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        checksum ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        // 0x37 applied to 0 gives 55, and each later call toggles checksum between 55 and 0 if no
        // other method runs.
        checksum ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }
}
