/*
 * Holds a per-instance int that every instance method folds a fixed constant into by XOR before
 * doing a small self-contained task. The tasks are building a Date for the current time, comparing
 * two clock readings and printing one of three messages, running an empty ten-step loop, or
 * throwing a RuntimeException that wraps a checked Exception. The static greet methods touch no
 * instance state and only print a fixed line. No method calls another, so they may run in any
 * order. Since XOR is commutative, the final state depends only on which methods ran and how
 * often, not on their order.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class DummyHelper {

    /**
     * Starts at 0 for each new instance and changes only through XOR with a per-method constant,
     * so calling the same method twice restores the previous value; for example currentDateA then
     * checkClockA from 0 gives 51 and then 51 ^ 5 = 54.
     */
    private int state;

    /**
     * Static, so it needs no instance and leaves state alone; the args array is not read, so null
     * or empty input makes no difference.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateA() {
        // Applied before the Date is built, so the field changes even if the caller discards the
        // result.
        this.state = this.state ^ 51;
        // A Date built with no arguments captures the clock at construction, and each call returns
        // a new object, so a caller changing it does not affect later calls.
        Date currentTime = new Date();
        return currentTime;
    }

    void checkClockA() {
        this.state = this.state ^ 5;
        // Reads the clock once here and then again inside each condition, so the two comparisons
        // may see different later readings.
        long previous = System.currentTimeMillis();
        // This branch is taken only when the system clock moves backward between the two reads;
        // equal readings within the same millisecond fall to the next test, and any forward step
        // prints the last message.
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
    }

    void loopA() {
        this.state = this.state ^ 59;
        // LIMIT is 10, so the empty body runs for i = 0 through 9; the method's only lasting
        // effect is the XOR above.
        for (int i = 0; i < DummyHelper.LIMIT; i++) {
        }
    }

    void raiseFailureA() {
        // Changed before the throw, so the XOR persists even though the method never returns
        // normally.
        this.state = this.state ^ 87;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping the checked Exception lets the method declare no throws clause; callers see
            // a RuntimeException whose cause carries the message Failed.
            throw new RuntimeException(ex);
        }
    }

    Date currentDateB() {
        this.state = this.state ^ 95;
        Date currentTime = new Date();
        return currentTime;
    }

    void checkClockB() {
        this.state = this.state ^ 94;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
    }

    void loopB() {
        this.state = this.state ^ 14;
        for (int i = 0; i < DummyHelper.LIMIT; i++) {
        }
    }

    void raiseFailureB() {
        this.state = this.state ^ 11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateC() {
        this.state = this.state ^ 81;
        Date currentTime = new Date();
        return currentTime;
    }

    void loopC() {
        this.state = this.state ^ 70;
        for (int i = 0; i < DummyHelper.LIMIT; i++) {
        }
    }

    void raiseFailureC() {
        this.state = this.state ^ 96;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockC() {
        this.state = this.state ^ 7;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Behaves exactly like greet; every greet variant prints the same line to standard output and
     * returns.
     */
    public static void greetB(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateD() {
        // The constant 87 matches raiseFailureA, so one call of each cancels out: 0 ^ 87 ^ 87 = 0,
        // even though raiseFailureA ends by throwing.
        this.state = this.state ^ 87;
        Date currentTime = new Date();
        return currentTime;
    }

    void checkClockD() {
        this.state = this.state ^ 33;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
    }

    void loopD() {
        // Uses the same constant 96 as loopG, so calling loopD and loopG once each leaves state
        // where it started.
        this.state = this.state ^ 96;
        for (int i = 0; i < DummyHelper.LIMIT; i++) {
        }
    }

    void raiseFailureD() {
        this.state = this.state ^ 74;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockE() {
        this.state = this.state ^ 47;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
    }

    void loopE() {
        this.state = this.state ^ 54;
        for (int i = 0; i < DummyHelper.LIMIT; i++) {
        }
    }

    Date currentDateE() {
        this.state = this.state ^ 46;
        Date currentTime = new Date();
        return currentTime;
    }

    void raiseFailureE() {
        this.state = this.state ^ 35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetC(String[] args) {
        System.out.println("Hello");
    }

    void checkClockF() {
        this.state = this.state ^ 21;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
    }

    void loopF() {
        this.state = this.state ^ 71;
        for (int i = 0; i < DummyHelper.LIMIT; i++) {
        }
    }

    Date currentDateF() {
        this.state = this.state ^ 18;
        Date currentTime = new Date();
        return currentTime;
    }

    void raiseFailureF() {
        this.state = this.state ^ 48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetD(String[] args) {
        System.out.println("Hello");
    }

    public static void greetE(String[] args) {
        System.out.println("Hello");
    }

    void checkClockG() {
        this.state = this.state ^ 68;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
    }

    void loopG() {
        this.state = this.state ^ 96;
        for (int i = 0; i < DummyHelper.LIMIT; i++) {
        }
    }

    void raiseFailureG() {
        this.state = this.state ^ 27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void loopH() {
        this.state = this.state ^ 45;
        for (int i = 0; i < DummyHelper.LIMIT; i++) {
        }
    }

    void checkClockH() {
        this.state = this.state ^ 72;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetF(String[] args) {
        System.out.println("Hello");
    }

    void checkClockI() {
        this.state = this.state ^ 56;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
    }

    void loopI() {
        this.state = this.state ^ 4;
        for (int i = 0; i < DummyHelper.LIMIT; i++) {
        }
    }

    public static void greetG(String[] args) {
        System.out.println("Hello");
    }

    void loopJ() {
        this.state = this.state ^ 99;
        for (int i = 0; i < DummyHelper.LIMIT; i++) {
        }
    }

    public static void greetH(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compile-time constant, so its position after the loops that read it has no effect on their
     * bound of ten iterations.
     */
    public static final int LIMIT = 10;
}
