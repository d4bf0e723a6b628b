/*
 * Holds the same kinds of probes as the sibling timing classes, each object with its own state
 * field and its own XOR masks. The probes are ten-step empty loops, methods returning a new Date,
 * a clock-order check that prints one of three lines, and methods that always throw a
 * RuntimeException wrapping a checked Exception. The static Hello printers ignore their array
 * argument and share nothing with instances. Because instance methods only XOR state, calls
 * commute, and two calls with the same mask undo each other.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeProbeTwo2 {
    /**
     * Each object starts at 0. pauseBriefly and obtainDate both use 81, so calling each once
     * restores the prior value. currentDate then fetchDate gives 52 ^ 90 = 110.
     */
    private int state;

    void busyWait() {
        this.state ^= 22;
        for (int n2 = 0; n2 < 10; ++n2) {
        }
    }

    /**
     * Never returns normally: the checked Exception is wrapped so it can leave a method with no
     * throws clause, and the wrapper's cause carries the "Failed" message. The toggle by 17 has
     * already been applied by the time it propagates.
     */
    void raiseFailure() {
        this.state ^= 17;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Returns a freshly built Date for the current instant; the other Date-returning methods here
     * differ only in the mask they apply to state.
     */
    Date currentDate() {
        this.state ^= 52;
        return new Date();
    }

    Date obtainDate() {
        this.state ^= 81;
        return new Date();
    }

    void spinIdle() {
        this.state ^= 8;
        for (int n2 = 0; n2 < 10; ++n2) {
        }
    }

    void pauseBriefly() {
        this.state ^= 81;
        for (int n2 = 0; n2 < 10; ++n2) {
        }
    }

    /**
     * Each condition reads the clock anew, so three readings are involved. With baseline 500, a
     * second read of 499 prints the time-travelling line, which only a backwards wall-clock change
     * can cause. Otherwise the third read decides between stood still (still 500) and moving
     * forward (501 or more).
     */
    void checkClockSkew() {
        this.state ^= 88;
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
     * Ignores its argument, so any array, including null, is accepted.
     */
    public static void printHi(String[] object) {
        System.out.println("Hello");
    }

    void emitError() {
        this.state ^= 86;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void emitFailure() {
        this.state ^= 37;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseError() {
        this.state ^= 40;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Mask 90 matches fetchDate, so a caught crash followed by one fetchDate call leaves state
     * unchanged.
     */
    void crashWithFailure() {
        this.state ^= 90;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date dateNow() {
        this.state ^= 47;
        return new Date();
    }

    public static void printSalute(String[] object) {
        System.out.println("Hello");
    }

    public static void sayHola(String[] object) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        this.state ^= 53;
        long l2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        this.state ^= 69;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date fetchDate() {
        this.state ^= 90;
        return new Date();
    }

    public static void sayHello(String[] object) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] object) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] object) {
        System.out.println("Hello");
    }

    /**
     * The loop runs exactly ten times with an empty body; 73 is used by no other method in this
     * class.
     */
    void waitBriefly() {
        this.state ^= 73;
        for (int n2 = 0; n2 < 10; ++n2) {
        }
    }

    void signalError() {
        this.state ^= 66;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Mask 47 equals dateNow's, so those two calls cancel on state even though this one ends with
     * an exception.
     */
    void throwError() {
        this.state ^= 47;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void showGreeting(String[] object) {
        System.out.println("Hello");
    }

    public static void showHola(String[] object) {
        System.out.println("Hello");
    }

    void detectTimeShift() {
        this.state ^= 99;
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
     * Mask 37 matches emitFailure, another pair whose effects on state cancel.
     */
    Date readNow() {
        this.state ^= 37;
        return new Date();
    }

    Date currentStamp() {
        this.state ^= 80;
        return new Date();
    }

    Date timeNow() {
        this.state ^= 43;
        return new Date();
    }

    void signalFailure() {
        this.state ^= 83;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void showWelcome(String[] object) {
        System.out.println("Hello");
    }

    void raiseFault() {
        this.state ^= 24;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date makeDate() {
        this.state ^= 89;
        return new Date();
    }

    public static void showSalute(String[] object) {
        System.out.println("Hello");
    }

    public static void showHello(String[] object) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        this.state ^= 95;
        long l2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void napBriefly() {
        this.state ^= 68;
        for (int n2 = 0; n2 < 10; ++n2) {
        }
    }

    void throwFault() {
        this.state ^= 7;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Like the other Date methods, returns a new object per call after flipping state by 46.
     */
    Date nowTimestamp() {
        this.state ^= 46;
        return new Date();
    }
}
