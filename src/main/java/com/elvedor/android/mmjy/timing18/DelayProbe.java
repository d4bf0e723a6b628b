/*
 * Mirrors the other classes in this package. It keeps a private int that instance methods flip by
 * XOR with fixed constants, and its methods fall into five groups: greeting printers that ignore
 * their arguments, wall-clock comparisons that print a message, Date factories, methods that
 * always throw a wrapped exception, and empty ten-step loops. The methods are independent of each
 * other; state is the only thing they share. Because XOR undoes itself, the net change after
 * several calls depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class DelayProbe {
    /**
     * Changed only through XOR. Example: currentStamp then recordDate gives 0 ^ 63 = 63, then 63 ^
     * 1 = 62. Calling raiseFault and abortWrapped, both using 10, restores the prior value.
     */
    private int state;

    /**
     * The clock is read up to three times: once for t0 and once in each condition. The three
     * messages therefore reflect separate samples rather than one difference. A backward step,
     * which only a system clock adjustment can cause, selects the first message.
     */
    void checkClockJitter() {
        state ^= 36;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The args parameter is never touched, so any array or null is accepted. Output is a single
     * Hello line on standard output.
     */
    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void compareTicks() {
        state ^= 61;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly created Date set to the moment of the call. The XOR with 63 happens before
     * the Date is built.
     */
    Date currentStamp() {
        state ^= 63;
        return new Date();
    }

    /**
     * Always throws. A checked Exception with message Failed is thrown and immediately caught,
     * then rethrown wrapped in RuntimeException, so callers see an unchecked exception with the
     * original as its cause.
     */
    void raiseFault() {
        state ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void escalateError() {
        state ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleTime() {
        state ^= 93;
        return new Date();
    }

    void probeSkew() {
        state ^= 77;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void measureDrift() {
        state ^= 23;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapError() {
        state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void examineTicks() {
        state ^= 14;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void forwardError() {
        state ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void validateClockOrder() {
        state ^= 19;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeStamp() {
        state ^= 60;
        return new Date();
    }

    Date captureTime() {
        state ^= 72;
        return new Date();
    }

    void propagateError() {
        state ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date recordDate() {
        state ^= 1;
        return new Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void packError() {
        state ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void scanClock() {
        state ^= 31;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void signalError() {
        state ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTicksMonotonic() {
        state ^= 93;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares the constant 10 with raiseFault. Since both always throw after the XOR, calling each
     * once inside a try block leaves state where it began.
     */
    void abortWrapped() {
        state ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten iterations of an empty body. Timing is neither measured nor controlled, so the XOR with
     * 53 is the only observable result.
     */
    void spinWait() {
        state ^= 53;
        for (int i = 0; i < 10; i++) {
            /* no-op */
        }
    }

    void pauseLoop() {
        state ^= 40;
        for (int i = 0; i < 10; i++) {
            /* no-op */
        }
    }

    void idleWait() {
        state ^= 5;
        for (int i = 0; i < 10; i++) {
            /* no-op */
        }
    }

    void stallWait() {
        state ^= 38;
        for (int i = 0; i < 10; i++) {
            /* no-op */
        }
    }

    void delayCycle() {
        state ^= 94;
        for (int i = 0; i < 10; i++) {
            /* no-op */
        }
    }

    void busyLoop() {
        state ^= 50;
        for (int i = 0; i < 10; i++) {
            /* no-op */
        }
    }

    void sleepLoop() {
        state ^= 62;
        for (int i = 0; i < 10; i++) {
            /* no-op */
        }
    }

    void holdLoop() {
        state ^= 6;
        for (int i = 0; i < 10; i++) {
            /* no-op */
        }
    }

    void countLoop() {
        state ^= 7;
        for (int i = 0; i < 10; i++) {
            /* no-op */
        }
    }

    /**
     * Uses 53 like spinWait, so calling the two in either order cancels their effect on state.
     */
    void waitLoop() {
        state ^= 53;
        for (int i = 0; i < 10; i++) {
            /* no-op */
        }
    }
}
