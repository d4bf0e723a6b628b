/*
 * Bundles more of the same probes under separate XOR masks on a private state field. Instance
 * methods toggle state and then spin an empty ten-step loop, return a new Date, print the outcome
 * of comparing three System.currentTimeMillis() readings, or throw a RuntimeException around a
 * checked Exception. The static methods print Hello without reading their array argument. No call
 * depends on an earlier one having run; only the count of each instance call, odd or even, shows
 * in state.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeProbeThree {
    /**
     * Some masks here pair up and cancel: busyWait and checkClockSkew both use 67, and
     * inspectClockStall and probeClockOrder both use 16. Example: readDate (56) then fetchTime
     * (40) gives 56 ^ 40 = 16, and a following probeClockOrder brings it back to 0.
     */
    private int state;

    /**
     * The counter runs 0 through 9 and stops at 10; with an empty body, the only lasting change is
     * the XOR by 55.
     */
    void countToTen() {
        this.state ^= 55;
        for (int n2 = 0; n2 < 10; ++n2) {
        }
    }

    void pauseBriefly() {
        this.state ^= 82;
        for (int n2 = 0; n2 < 10; ++n2) {
        }
    }

    void busyWait() {
        this.state ^= 67;
        for (int n2 = 0; n2 < 10; ++n2) {
        }
    }

    /**
     * The baseline is read once, then the clock is read again for the less-than test and once more
     * for the equality test. With baseline 2000 and later reads 2000 and 2000, it prints the
     * stood-still line; with reads 2000 and 2001, it prints moving forward.
     */
    void detectTimeShift() {
        this.state ^= 48;
        long l2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current time; nothing is cached between calls.
     */
    Date readDate() {
        this.state ^= 56;
        return new Date();
    }

    Date obtainDate() {
        this.state ^= 33;
        return new Date();
    }

    void stallBriefly() {
        this.state ^= 77;
        for (int n2 = 0; n2 < 10; ++n2) {
        }
    }

    /**
     * Mask 1 flips only the lowest bit of state before the wrapped exception is thrown.
     */
    void raiseError() {
        this.state ^= 1;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Shares mask 16 with probeClockOrder, so running both once leaves state as it was.
     */
    void inspectClockStall() {
        this.state ^= 16;
        long l2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeStamp() {
        this.state ^= 95;
        return new Date();
    }

    void verifyClockFlow() {
        this.state ^= 46;
        long l2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        this.state ^= 27;
        long l2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchTime() {
        this.state ^= 40;
        return new Date();
    }

    /**
     * Static and independent of any instance; the argument is not read, so null is accepted.
     */
    public static void printGreeting(String[] object) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        this.state ^= 25;
        long l2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp() {
        this.state ^= 75;
        return new Date();
    }

    void signalError() {
        this.state ^= 83;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Ten empty iterations after the XOR by 21; the method returns nothing and keeps no timing
     * result.
     */
    void spinLoop() {
        this.state ^= 21;
        for (int n2 = 0; n2 < 10; ++n2) {
        }
    }

    public static void sayGreeting(String[] object) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] object) {
        System.out.println("Hello");
    }

    void pauseLoop() {
        this.state ^= 58;
        for (int n2 = 0; n2 < 10; ++n2) {
        }
    }

    void emitError() {
        this.state ^= 52;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void sayHello(String[] object) {
        System.out.println("Hello");
    }

    public static void printHola(String[] object) {
        System.out.println("Hello");
    }

    void delayBriefly() {
        this.state ^= 7;
        for (int n2 = 0; n2 < 10; ++n2) {
        }
    }

    Date getNowDate() {
        this.state ^= 47;
        return new Date();
    }

    void probeClockSkew() {
        this.state ^= 28;
        long l2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The Exception is caught by its own try block and rethrown unchecked, so this method always
     * exits by throwing, after state has been flipped by 92.
     */
    void failNow() {
        this.state ^= 92;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void signalFailure() {
        this.state ^= 41;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseFailure() {
        this.state ^= 23;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHello(String[] object) {
        System.out.println("Hello");
    }

    Date createDate() {
        this.state ^= 96;
        return new Date();
    }

    public static void printSalute(String[] object) {
        System.out.println("Hello");
    }

    void throwFailure() {
        this.state ^= 100;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwError() {
        this.state ^= 39;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * The equality test uses a fresh reading rather than the one from the less-than test, so the
     * printed line can reflect a tick that happened between the two checks.
     */
    void probeClockOrder() {
        this.state ^= 16;
        long l2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        this.state ^= 67;
        long l2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as the other clock probes, here paired with mask 66.
     */
    void compareTimeTicks() {
        this.state ^= 66;
        long l2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] object) {
        System.out.println("Hello");
    }

    /**
     * Like the other throwing methods, the caller receives a RuntimeException whose cause holds
     * "Failed", and the XOR by 71 on state stays applied.
     */
    void crashWithFailure() {
        this.state ^= 71;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
}
