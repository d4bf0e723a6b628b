/*
 * Keeps a private int that each instance method XORs with its own constant before doing a small
 * fixed task. The tasks are returning a fresh Date, comparing two clock reads and printing a
 * message, running an empty loop of LIMIT steps, or throwing a RuntimeException around a checked
 * Exception. The static greet methods print a fixed line and never see the instance. The methods
 * are independent of each other and of call order. Because XOR is commutative and self-inverse,
 * the final state depends only on how many times each constant was applied, with even counts
 * cancelling.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so every instance begins with state at 0.
 */
public class DummyWorker {

    private int state;

    Date currentDateA() {
        // 28 is shared with loopC and raiseFailureC; starting from 0, calling all three in turn
        // gives 28, 0, 28.
        this.state = this.state ^ 28;
        Date currentTime = new Date();
        return currentTime;
    }

    void raiseFailureA() {
        this.state = this.state ^ 58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Propagates as an unchecked exception, so callers compile without handling it; the
            // original Exception is kept as the cause.
            throw new RuntimeException(ex);
        }
    }

    void checkClockA() {
        this.state = this.state ^ 17;
        // Each condition below reads the clock again, comparing a new reading against this one
        // rather than reusing a single second value.
        long previous = System.currentTimeMillis();
        // True only if the clock went backward between reads, such as after a system time
        // adjustment; equal readings print the still message and later ones the forward message.
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
    }

    void loopA() {
        this.state = this.state ^ 78;
        // Runs exactly ten empty iterations, i from 0 to 9, then returns; nothing inside depends
        // on i.
        for (int i = 0; i < DummyWorker.LIMIT; i++) {
        }
    }

    /**
     * Static and independent of state; args may be null or empty since it is never read.
     */
    public static void greetB(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateB() {
        this.state = this.state ^ 31;
        Date currentTime = new Date();
        return currentTime;
    }

    void checkClockB() {
        this.state = this.state ^ 57;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
    }

    void loopB() {
        this.state = this.state ^ 76;
        for (int i = 0; i < DummyWorker.LIMIT; i++) {
        }
    }

    void raiseFailureB() {
        this.state = this.state ^ 27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateC() {
        this.state = this.state ^ 44;
        Date currentTime = new Date();
        return currentTime;
    }

    void loopC() {
        this.state = this.state ^ 28;
        for (int i = 0; i < DummyWorker.LIMIT; i++) {
        }
    }

    void raiseFailureC() {
        this.state = this.state ^ 28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockC() {
        this.state = this.state ^ 19;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetC(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateD() {
        this.state = this.state ^ 81;
        Date currentTime = new Date();
        return currentTime;
    }

    void checkClockD() {
        this.state = this.state ^ 48;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
    }

    void loopD() {
        // 99 also appears in checkClockG and checkClockJ, so calling all three from 0 gives 99, 0,
        // 99 in turn.
        this.state = this.state ^ 99;
        for (int i = 0; i < DummyWorker.LIMIT; i++) {
        }
    }

    void raiseFailureD() {
        this.state = this.state ^ 26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockE() {
        this.state = this.state ^ 98;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
    }

    void loopE() {
        this.state = this.state ^ 38;
        for (int i = 0; i < DummyWorker.LIMIT; i++) {
        }
    }

    Date currentDateE() {
        // The XOR with 84 happens first; unlike the clock checks, this reads the time only once,
        // through the Date constructor, and returns it.
        this.state = this.state ^ 84;
        Date currentTime = new Date();
        return currentTime;
    }

    void raiseFailureE() {
        this.state = this.state ^ 33;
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

    void checkClockF() {
        this.state = this.state ^ 29;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
    }

    void loopF() {
        this.state = this.state ^ 96;
        for (int i = 0; i < DummyWorker.LIMIT; i++) {
        }
    }

    Date currentDateF() {
        this.state = this.state ^ 47;
        Date currentTime = new Date();
        return currentTime;
    }

    void raiseFailureF() {
        // 64 sets or clears only bit 6, so from 0 this yields 64, and a second raiseFailureF call
        // would yield 0 again.
        this.state = this.state ^ 64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetF(String[] args) {
        System.out.println("Hello");
    }

    public static void greetG(String[] args) {
        System.out.println("Hello");
    }

    void checkClockG() {
        this.state = this.state ^ 99;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
    }

    void loopG() {
        // XOR with 1 flips only the lowest bit; currentDateG uses the same constant, so loopG
        // followed by currentDateG returns state to its prior value.
        this.state = this.state ^ 1;
        for (int i = 0; i < DummyWorker.LIMIT; i++) {
        }
    }

    Date currentDateG() {
        this.state = this.state ^ 1;
        Date currentTime = new Date();
        return currentTime;
    }

    void raiseFailureG() {
        this.state = this.state ^ 85;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockH() {
        this.state = this.state ^ 80;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateH() {
        this.state = this.state ^ 96;
        Date currentTime = new Date();
        return currentTime;
    }

    /**
     * Constant 10 read by every loop in the class; changing it changes all their iteration counts
     * together.
     */
    public static final int LIMIT = 10;

    void checkClockI() {
        this.state = this.state ^ 50;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateI() {
        this.state = this.state ^ 73;
        Date currentTime = new Date();
        return currentTime;
    }

    /**
     * Same as the other greet methods: prints one line and returns.
     */
    public static void greetH(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJ() {
        this.state = this.state ^ 99;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous)
            System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == previous)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
    }
}
