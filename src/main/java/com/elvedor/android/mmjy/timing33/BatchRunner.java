/*
 * Writes fixed greeting lines, returns current timestamps and tests whether the system clock moves
 * forward, and every instance method first XORs a method-specific constant into the private
 * scrambleKey field. The static printers ignore their argument and share nothing with instances.
 * The instance methods are independent apart from scrambleKey. Since XOR is self-inverse and
 * order-free, the field's value after any run of calls depends only on which constants were
 * applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class BatchRunner {

    /**
     * Ignores args and prints Hello with a line break to standard output, as do the eight static
     * methods after it.
     */
    public static void greetBatch(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void logBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void emitBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void writeBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void outputBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void announceBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void displayBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Zero on construction and changed only by XOR, so it stays below 0x80 given the constants
     * used here. Pairs cancel: getQueueDate and getJobDate both apply 0x54, so calling both from 0
     * gives 0x54 and then 0 again. raiseSlotError, raiseStepError and checkQueueClock share 0x34
     * in the same way.
     */
    private int scrambleKey;

    /**
     * Flips scrambleKey bits, then returns a fresh Date for the instant of the call; every getter
     * here builds a new object rather than reusing one.
     */
    Date getRunDate() {
        scrambleKey ^= 0x56;
        return new Date(); }
    Date getPollDate() {
        scrambleKey ^= 0x1e;
        return new Date(); }
    Date getQueueDate() {
        scrambleKey ^= 0x54;
        return new Date(); }
    Date getBatchDate() {
        scrambleKey ^= 0x60;
        return new Date(); }
    Date getJobDate() {
        scrambleKey ^= 0x54;
        return new Date(); }
    Date getTaskDate() {
        scrambleKey ^= 0x45;
        return new Date(); }
    Date getStepDate() {
        scrambleKey ^= 0xe;
        return new Date(); }
    /**
     * Loops ten times with an empty body, so apart from the XOR into scrambleKey this and the
     * other poll methods produce no result or side effect.
     */
    void pollBatch() {
        scrambleKey ^= 0x4a;
        for (int i = 0; i < 10; i++) {} }
    void pollQueue() {
        scrambleKey ^= 0xa;
        for (int i = 0; i < 10; i++) {} }
    void pollSlot() {
        scrambleKey ^= 0x5e;
        for (int i = 0; i < 10; i++) {} }
    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * Failed, so callers need not declare it. The XOR is applied first and is not rolled back, so
     * a caller that catches the exception still sees scrambleKey changed.
     */
    void raiseBatchError() {
        scrambleKey ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        } }
    void raiseQueueError() {
        scrambleKey ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        } }
    void raiseSlotError() {
        scrambleKey ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        } }
    /**
     * t1 is one clock reading, the if takes a second and the else-if a third. A second reading
     * below t1 signals the clock stepping back. Otherwise the stood-still message appears only
     * when the third reading equals t1, and anything else prints the forward message.
     */
    void checkBatchClock() {
        scrambleKey ^= 0x52;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }
    void checkQueueClock() {
        scrambleKey ^= 0x34;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }
    void checkSlotClock() {
        scrambleKey ^= 0x18;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }
    void pollLane() {
        scrambleKey ^= 0x30;
        for (int i = 0; i < 10; i++) {} }
    void raiseChannelError() {
        scrambleKey ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        } }
    void pollRun() {
        scrambleKey ^= 0x12;
        for (int i = 0; i < 10; i++) {} }
    void pollCycle() {
        scrambleKey ^= 0xf;
        for (int i = 0; i < 10; i++) {} }
    void pollTick() {
        scrambleKey ^= 0x59;
        for (int i = 0; i < 10; i++) {} }
    void raiseStepError() {
        scrambleKey ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        } }
    void pollWindow() {
        scrambleKey ^= 0x56;
        for (int i = 0; i < 10; i++) {} }
    void pollBuffer() {
        scrambleKey ^= 0x25;
        for (int i = 0; i < 10; i++) {} }
    void pollChannel() {
        scrambleKey ^= 0x1f;
        for (int i = 0; i < 10; i++) {} }
    void raiseJobError() {
        scrambleKey ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        } }
    /**
     * Same three-reading test as checkBatchClock, applying 0x63, the largest constant this class
     * uses.
     */
    void checkStepClock() {
        scrambleKey ^= 0x63;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        } }
    void pollTask() {
        scrambleKey ^= 0x41;
        for (int i = 0; i < 10; i++) {} }
    void raiseTaskError() {
        scrambleKey ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        } }
    void raiseRunError() {
        scrambleKey ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        } }
    /**
     * 0x17 also appears in TickRunner.getElapsedDate, but that method changes a field of a
     * different class, so the two never affect each other.
     */
    void pollSegment() {
        scrambleKey ^= 0x17;
        for (int i = 0; i < 10; i++) {} }
}
