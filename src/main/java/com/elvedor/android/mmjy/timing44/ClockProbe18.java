/*
 * Collects clock-reading probes, Date factories, methods that always end in a wrapped
 * RuntimeException, empty ten-step loops and static Hello printers. Each instance method XORs its
 * own constant into the private state field before doing anything else. The field therefore
 * reflects which methods ran an odd number of times, whatever the order. Methods do not call each
 * other, no result feeds another, and no call order is required. Apart from returned Date values
 * and thrown exceptions, the only output goes to standard output.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockProbe18 {
    /**
     * Holds the running XOR of constants from this instance's calls. Some methods share a
     * constant: takeTimeMark and testClockJitter both use 0x40, so one call of each cancels out.
     */
    private int state;

    /**
     * Takes a baseline from currentTimeMillis, then classifies later reads as earlier, equal or
     * later, printing a matching line and returning nothing.
     */
    void checkTickDelta() {
        state ^= 0x3a;
        // Each comparison below re-reads the clock. Example: with startTime 5000, a second read of
        // 4999 after a clock step back prints the time-travelling line; otherwise a third read
        // decides between equal and later.
        long startTime = System.currentTimeMillis();

        // Wall-clock adjustments, such as a manual change or a network time sync, can make
        // currentTimeMillis go backwards and reach this branch.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // The equal case needs the third read to fall in the same millisecond as the first,
            // which the short gap between these statements usually allows.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date for the current instant after toggling 0x14. Each caller gets its own
     * object, so changing it with setTime affects no later call.
     */
    Date readClockValue() {
        state ^= 0x14;
        return new Date();
    }

    /**
     * Static and instance-free. args is never read, so null is accepted and the only effect is
     * printing Hello.
     */
    public static void greetBuddy(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitors(String[] args) {
        System.out.println("Hello");
    }

    void verifyTimeStep() {
        state ^= 5;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTickStamp() {
        state ^= 0x53;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetPartner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception thrown in the try is caught at once by the
     * matching catch and rethrown as the cause of a RuntimeException.
     */
    void escalateTickFault() {
        state ^= 0x30;
        // The 0x30 toggle above has already been applied when this throws, so a caller that
        // catches the RuntimeException still sees the change in state.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetOperator(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockLag() {
        state ^= 0x31;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTester(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAlly(String[] args) {
        System.out.println("Hello");
    }

    void testClockJitter() {
        state ^= 0x40;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x40 like testClockJitter, so calling both leaves state as it was: 0x40 ^ 0x40 = 0.
     */
    Date takeTimeMark() {
        state ^= 0x40;
        return new Date();
    }

    Date readTimeValue() {
        state ^= 0x24;
        return new Date();
    }

    void probeTimeGap() {
        state ^= 0xd;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assertTickOrder() {
        state ^= 0x33;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAdmin(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 6, the same constant as throwWrapped. Calling both nets no change to state, even though
     * throwWrapped ends in an exception.
     */
    void measureClockDelta() {
        state ^= 6;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapAndThrow() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchTime() {
        state ^= 0x29;
        return new Date();
    }

    /**
     * Toggles 0x52, as spinLoop does, then returns a new Date for the current time.
     */
    Date snapshotTime() {
        state ^= 0x52;
        return new Date();
    }

    public static void greetSupport(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeRegression() {
        state ^= 0x1b;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStep() {
        state ^= 0x61;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps the checked Exception in a RuntimeException exactly as wrapAndThrow does; only the
     * toggle constant, 6, differs.
     */
    void throwWrapped() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditClockSpan() {
        state ^= 0x43;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateValue() {
        state ^= 0x37;
        return new Date();
    }

    /**
     * Runs an empty-bodied loop of ten passes and returns; the 0x52 toggle is its only lasting
     * effect.
     */
    void spinLoop() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseLoop() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleTicks() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {

        }
    }

    void burnIterations() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {

        }
    }

    void stallLoop() {
        // Toggles 1, which flips only the lowest bit: state 0x40 becomes 0x41, and a second call
        // returns it to 0x40.
        state ^= 1;
        for (int i = 0; i < 10; i++) {

        }
    }

    void delayCycles() {
        state ^= 0x2c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void busyWaitPass() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitIterations() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinPause() {
        state ^= 0xc;
        for (int i = 0; i < 10; i++) {

        }
    }

    void loopSleep() {
        state ^= 0x26;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Like the other loop methods, it takes no parameters, returns nothing and leaves only its
     * 0x4d toggle behind.
     */
    void holdLoop() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {

        }
    }
}
