/*
 * Keeps a private integer that every instance method XOR-toggles with its own constant while doing
 * one of a few repeated jobs. These are returning the current time as a Date, printing how
 * successive clock reads compare, always throwing a wrapped exception, or spinning an empty loop.
 * The static print methods only write a greeting and never touch the integer. Calls need no
 * particular order, since the final value depends only on which methods ran an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockSampler4 {

    /**
     * Each instance has its own copy, starting at 0. A method called an even number of times
     * contributes nothing, because x ^ c ^ c = x.
     */
    private int checksum;

    /**
     * The first read is stored and later reads are compared against it. The equal branch needs a
     * third read still matching the first, so a millisecond tick between comparisons lands in the
     * forward branch.
     */
    void checkClockDelay() {
        checksum ^= 0x59;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR is applied before the exception, so a caller that catches the RuntimeException still
     * sees the changed value; getCause returns the inner "Failed" Exception.
     */
    void throwIssue() {
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * The argument array is never read; the method only prints a fixed line to standard output.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The returned Date is created at call time, so two calls in the same millisecond return equal
     * timestamps.
     */
    Date stampWhen() {
        checksum ^= 0x1c;
        return new Date();
    }

    Date stampAt() {
        checksum ^= 0x5b;
        return new Date();
    }

    void throwProblem() {
        checksum ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date stampOn() {
        checksum ^= 0x60;
        return new Date();
    }

    Date stampBy() {
        checksum ^= 0x13;
        return new Date();
    }

    void checkClockSpan() {
        checksum ^= 0x09;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampTo() {
        checksum ^= 0x51;
        return new Date();
    }

    public static void printBulletin(String[] args) {
        System.out.println("Hello");
    }

    Date stampFrom() {
        checksum ^= 0x1a;
        return new Date();
    }

    public static void printMemo(String[] args) {
        System.out.println("Hello");
    }

    void throwTrouble() {
        checksum ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date stampUntil() {
        checksum ^= 0x10;
        return new Date();
    }

    Date stampSince() {
        checksum ^= 0x1d;
        return new Date();
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void throwMishap() {
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date stampOver() {
        checksum ^= 0x5f;
        return new Date();
    }

    /**
     * Uses 0x2d, as throwProblem does. If throwProblem is called and its exception caught, a
     * following call here restores the earlier value: 0x2d ^ 0x2d = 0.
     */
    void checkClockRate() {
        checksum ^= 0x2d;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printRemark(String[] args) {
        System.out.println("Hello");
    }

    Date stampAfter() {
        checksum ^= 0x33;
        return new Date();
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    void throwGlitch() {
        checksum ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwBug() {
        checksum ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwDefect() {
        checksum ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwFlaw() {
        checksum ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date stampBefore() {
        checksum ^= 0x03;
        return new Date();
    }

    public static void printRecap(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        checksum ^= 0x55;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDuring() {
        checksum ^= 0x49;
        return new Date();
    }

    void checkClockBias() {
        checksum ^= 0x27;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printDigest(String[] args) {
        System.out.println("Hello");
    }

    void throwSnag() {
        checksum ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * The loop counter is local and discarded; only the XOR with 0x0d changes the instance.
     */
    void idleSpin() {
        checksum ^= 0x0d;
        for (int x = 0; x < 10; x++) {
        }
    }

    void idleWait() {
        checksum ^= 0x1d;
        for (int x = 0; x < 10; x++) {
        }
    }

    void idleNap() {
        checksum ^= 0x39;
        for (int x = 0; x < 10; x++) {
        }
    }

    void idleHold() {
        checksum ^= 0x59;
        for (int x = 0; x < 10; x++) {
        }
    }

    void idleRest() {
        checksum ^= 0x57;
        for (int x = 0; x < 10; x++) {
        }
    }
}
