/*
 * A public class whose package-private instance methods each flip one int, checksum, by XOR with
 * their own constant and then do one fixed action. That action is one of: build a Date for the
 * current time, run an empty ten-step loop, read the wall clock up to three times and print
 * whether it went back, stayed or advanced, or throw a RuntimeException that wraps a checked
 * Exception. The public static print methods are separate from that state, and each writes only
 * "Hello" to standard output. XOR is commutative, so the resulting checksum depends only on which
 * methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockUtil {


    /**
     * Starts at 0. For example, checkClockOrder then checkClockHold leaves 0x1b ^ 0x11 = 0x0a.
     */
    private int checksum;
    void checkClockOrder() {
        checksum ^= 0x1b;
        // The clock is read three times: once here, once for the less-than test, and, only if that
        // test fails, once for the equality test. The else branch runs when the third read differs
        // from before, for example before=10 with later reads of 10 and 12.
        long before = System.currentTimeMillis();
        // True only if the wall clock is moved back between reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        checksum ^= 0x11;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void holdLong() {
        checksum ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLong() {
        checksum ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always ends by throwing. The RuntimeException carries the Exception with message "Failed" as
     * its cause, and checksum keeps the 0x40 change.
     */
    void throwForwarded() {
        checksum ^= 0x40;
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    /**
     * Ignores args entirely and shares nothing with the instance methods.
     */
    public static void printRecord(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR happens before the Date is built, and each call returns a new object for the time of
     * the call.
     */
    Date sampleTimestamp() {
        checksum ^= 0x46;
        return new Date();
    }

    public static void printTidings(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateValue() {
        checksum ^= 0x17;
        return new Date();
    }

    Date fetchTimestamp() {
        checksum ^= 0x48;
        return new Date();
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printCaution(String[] args) {
        System.out.println("Hello");
    }

    void raiseNested() {
        checksum ^= 0x3f;
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    /**
     * Uses 0x30, the same constant as TimeProbe11.throwTransformed. Each class has its own
     * checksum field, so the two do not affect each other.
     */
    void throwTransformed() {
        checksum ^= 0x30;
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    public static void printWarning(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTransit() {
        checksum ^= 0x2d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * From a zero start, stallShort then waitShort flips by 0x04 and then 0x03, leaving 0x07.
     */
    void stallShort() {
        checksum ^= 0x04;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitShort() {
        checksum ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printReminder(String[] args) {
        System.out.println("Hello");
    }

    Date makeTimestampValue() {
        checksum ^= 0x4d;
        return new Date();
    }

    void spinLong() {
        checksum ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printAdvice(String[] args) {
        System.out.println("Hello");
    }

    public static void printCue(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        checksum ^= 0x5e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHint(String[] args) {
        System.out.println("Hello");
    }

    void spinMid() {
        checksum ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getDateNow() {
        checksum ^= 0x12;
        return new Date();
    }

    Date snapshotStamp() {
        checksum ^= 0x4e;
        return new Date();
    }

    Date readTimestamp() {
        checksum ^= 0x03;
        return new Date();
    }

    void throwRelayed() {
        checksum ^= 0x5a;
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    /**
     * 0x60 has only its two high bits set among the low seven, so it flips those two bits of
     * checksum and leaves the lower five as they were.
     */
    void checkClockRange() {
        checksum ^= 0x60;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date generateStamp() {
        checksum ^= 0x34;
        return new Date();
    }

    public static void printBulletin(String[] args) {
        System.out.println("Hello");
    }

    void idleShort() {
        checksum ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * throwCascaded and raiseChained differ only in their constants. If a caller catches each
     * exception and calls both, checksum is flipped by 0x18 ^ 0x24 = 0x3c overall.
     */
    void throwCascaded() {
        checksum ^= 0x18;
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    void raiseChained() {
        checksum ^= 0x24;
        try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    }

    /**
     * Like the other static printers, this makes no checksum change and does not use args.
     */
    public static void printMemo(String[] args) {
        System.out.println("Hello");
    }

    public static void printDispatch(String[] args) {
        System.out.println("Hello");
    }

    public static void printRecordTail(String[] args) {
        System.out.println("Hello");
    }

    public static void printLedger(String[] args) {
        System.out.println("Hello");
    }

}
