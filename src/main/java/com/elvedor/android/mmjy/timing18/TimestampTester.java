/*
 * Repeats the same pattern with different constants. Each instance method XORs a fixed value into
 * checksum and then either compares clock readings, returns a new Date, throws a wrapped exception
 * or spins an empty loop. The static methods just print "Hello" and ignore their arguments.
 * checksum is the only state the methods share, and calls may come in any order because XOR
 * composition ignores order.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class TimestampTester {
    /**
     * Defaults to 0. crashWithFault and raiseError both use 0x39, so calling each once cancels
     * out. crashLater, stampNow and pauseLoop all use 0x30, so three such calls from 0 leave 0x30.
     */
    private int checksum;

    /**
     * The toggle is applied before the throw, so the change survives even though the method exits
     * with a RuntimeException whose cause carries the message "Failed".
     */
    void crashWithFault() {
        checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Trace: the baseline is 500 and the second read returns 499 after a wall-clock adjustment, so
     * the first branch prints the time-travel message. The else-if is then never evaluated, so no
     * third reading is taken.
     */
    void checkClockDelta() {
        checksum ^= 0x2a;
        long deltaStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < deltaStamp)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == deltaStamp)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void observeClockShift() {
        checksum ^= 0x48;
        long beforeShift = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeShift)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beforeShift)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureNow() {
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call constructs a new Date, so the returned instants differ by however long passes
     * between calls and never share an object.
     */
    Date fetchCurrentDate() {
        checksum ^= 0x3c;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date buildDate() {
        checksum ^= 0x1e;
        return new Date();
    }

    Date makeTimestamp() {
        checksum ^= 3;
        return new Date();
    }

    void crashLater() {
        checksum ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * idx holds a millisecond timestamp, not an index. The comparison against fresh readings is
     * the same three-way test as the other clock methods, after a 0x62 toggle.
     */
    void validateClockOrder() {
        checksum ^= 0x62;
        long idx = System.currentTimeMillis();
        if (System.currentTimeMillis() < idx)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == idx)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date generateDate() {
        checksum ^= 0x33;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void triggerCrash() {
        checksum ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x1a with waitLoop, so running this method and then waitLoop leaves checksum as it
     * was, though this method still prints one message.
     */
    void sampleClockGap() {
        checksum ^= 0x1a;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == snapshot)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date readDate() {
        checksum ^= 0xd;
        return new Date();
    }

    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    Date createTimestamp() {
        checksum ^= 0x58;
        return new Date();
    }

    void raiseError() {
        checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x1e with buildDate. The printed line reflects up to three clock reads taken within
     * microseconds, so "stood still" is the common result on fast machines.
     */
    void examineClockRun() {
        checksum ^= 0x1e;
        long snap = System.currentTimeMillis();
        if (System.currentTimeMillis() < snap)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == snap)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date snapshotTime() {
        checksum ^= 0x2d;
        return new Date();
    }

    /**
     * Never returns normally; callers must catch RuntimeException if execution should continue
     * after it.
     */
    void failWithError() {
        checksum ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwFault() {
        checksum ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void reportHello(String[] args) {
        System.out.println("Hello");
    }

    Date stampNow() {
        checksum ^= 0x30;
        return new Date();
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty loop does no work, so only the 0x30 toggle remains, the same constant crashLater
     * and stampNow apply.
     */
    void pauseLoop() {
        checksum ^= 0x30;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        checksum ^= 0xe;
        for (int i = 0; i < 10; i++) {}
    }

    void idleSpin() {
        checksum ^= 0x42;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        checksum ^= 0xd;
        for (int i = 0; i < 10; i++) {}
    }

    void delayTick() {
        checksum ^= 0x46;
        for (int i = 0; i < 10; i++) {}
    }

    void waitLoop() {
        checksum ^= 0x1a;
        for (int i = 0; i < 10; i++) {}
    }

    void burnCycles() {
        checksum ^= 0x1d;
        for (int i = 0; i < 10; i++) {}
    }

    void churnCycles() {
        checksum ^= 0x2d;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Like the other loop methods, ten empty iterations; the 0x61 toggle is the only effect.
     */
    void idleTicks() {
        checksum ^= 0x61;
        for (int i = 0; i < 10; i++) {}
    }
}
