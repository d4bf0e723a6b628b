/*
 * Collects small probes that each flip the private state field with a fixed XOR mask and then do
 * one simple action. That action is one of: run a ten-step loop with an empty body, return a new
 * Date, compare successive System.currentTimeMillis() readings and print which way the clock
 * moved, or throw a RuntimeException that wraps a checked Exception. The static methods take a
 * String array, ignore it and print Hello, so they never touch instance state. Since XOR is its
 * own inverse, state depends only on which instance methods ran an odd number of times, not on
 * their order.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeProbeOne2 {
    /**
     * Starts at 0 and is changed only by XOR with a constant, so each call flips a fixed set of
     * bits. For example, busyWait (mask 12) then countToTen (mask 16) gives 12 ^ 16 = 28, while
     * busyWait followed by probeClockOrder (also 12) brings it back to 0.
     */
    private int state;

    /**
     * Flips state by 12, then counts from 0 to 9 with nothing in the loop body, so it returns
     * after ten iterations with no other effect.
     */
    void busyWait() {
        this.state ^= 12;
        for (int n2 = 0; n2 < 10; ++n2) {
        }
    }

    void countToTen() {
        this.state ^= 16;
        for (int n2 = 0; n2 < 10; ++n2) {
        }
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and reach the "Failed" message through
     * getCause(). The XOR on state runs before the throw, so it stays applied even though the
     * method never returns normally.
     */
    void crashWithFailure() {
        this.state ^= 15;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void abortWithFailure() {
        this.state ^= 33;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Takes one baseline reading, and then each branch condition calls currentTimeMillis again, so
     * the less-than and equality tests see two separate later readings. Example: baseline 1000,
     * second read 1000 (not less), third read 1001 (not equal) prints the moving-forward line even
     * though the first test saw no change. The first branch can be reached only if the wall clock
     * is set back between reads, because currentTimeMillis follows system time.
     */
    void compareClockTicks() {
        this.state ^= 62;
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
     * Returns a new Date holding the instant of the call, so each call produces a separate object.
     */
    Date currentDate() {
        this.state ^= 6;
        return new Date();
    }

    void detectTimeShift() {
        this.state ^= 97;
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
     * Uses mask 44, the same as emitFault, so running both once cancels their combined effect on
     * state.
     */
    void inspectClockOrder() {
        this.state ^= 44;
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
     * The array argument is never read, so null or empty input still prints Hello, and being
     * static the method leaves state alone.
     */
    public static void printGreeting(String[] object) {
        System.out.println("Hello");
    }

    public static void printHi(String[] object) {
        System.out.println("Hello");
    }

    void waitTicks() {
        this.state ^= 4;
        for (int n2 = 0; n2 < 10; ++n2) {
        }
    }

    public static void sayGreeting(String[] object) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        this.state ^= 100;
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
     * The toggle by 8 is kept even though the caller only sees the RuntimeException propagate.
     */
    void emitFailure() {
        this.state ^= 8;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void verifyClock() {
        this.state ^= 50;
        long l2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void delayBriefly() {
        this.state ^= 86;
        for (int n2 = 0; n2 < 10; ++n2) {
        }
    }

    void raiseError() {
        this.state ^= 63;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwError() {
        this.state ^= 56;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void stallBriefly() {
        this.state ^= 30;
        for (int n2 = 0; n2 < 10; ++n2) {
        }
    }

    void raiseFailure() {
        this.state ^= 70;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void showHello(String[] object) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        this.state ^= 18;
        long l2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalError() {
        this.state ^= 1;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Like currentDate, builds the Date at call time rather than returning a stored value; mask 45
     * differs from currentDate's 6.
     */
    Date createDate() {
        this.state ^= 45;
        return new Date();
    }

    void throwFailure() {
        this.state ^= 40;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void probeClockOrder() {
        this.state ^= 12;
        long l2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleWait() {
        this.state ^= 46;
        for (int n2 = 0; n2 < 10; ++n2) {
        }
    }

    void pauseBriefly() {
        this.state ^= 73;
        for (int n2 = 0; n2 < 10; ++n2) {
        }
    }

    void emitFault() {
        this.state ^= 44;
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void verifyClockFlow() {
        this.state ^= 82;
        long l2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] object) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] object) {
        System.out.println("Hello");
    }

    public static void showSalute(String[] object) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] object) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] object) {
        System.out.println("Hello");
    }

    public static void printHello(String[] object) {
        System.out.println("Hello");
    }

    /**
     * The loop counter is local and discarded, so only the XOR by 79 outlives the call.
     */
    void spinIdle() {
        this.state ^= 79;
        for (int n2 = 0; n2 < 10; ++n2) {
        }
    }

    public static void sayHello(String[] object) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] object) {
        System.out.println("Hello");
    }

    public static void showHola(String[] object) {
        System.out.println("Hello");
    }
}
