/*
 * Holds one private int that each instance method changes by XOR before a fixed action. The action
 * is one of four: returning a new Date, printing how the clock moved between readings, throwing a
 * RuntimeException around a checked Exception, or running ten empty loop passes. The static
 * greeting methods print a fixed line and touch no state. Methods share only stateKey, need no
 * call order, and XOR makes the final value the same whatever the order.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class TaskRunnerHelper {
    /**
     * Defaults to 0, and XOR undoes itself. raiseWrappedFailureE and raiseWrappedFailureI both use
     * 0x3c, so 0 becomes 0x3c after one call and 0 again after the other.
     */
    private int stateKey;


    /**
     * Never returns normally. The checked Exception is wrapped, so callers need no catch for it.
     * The XOR with 0x3f has already taken effect when the RuntimeException leaves.
     */
    void raiseWrappedFailureA() {
        stateKey ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFailureB() {
        stateKey ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a fresh Date set to the current time, so a caller may change it without
     * affecting later calls.
     */
    Date currentDateO() {
        stateKey ^= 0x4a;
        return new Date();
    }

    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateB() {
        stateKey ^= 0x33;
        return new Date();
    }

    /**
     * Makes three clock reads: start, then one in each comparison. Two readings in the same
     * millisecond print the middle message. A clock set back between reads prints the first.
     */
    void reportClockA() {
        stateKey ^= 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedFailureC() {
        stateKey ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateC() {
        stateKey ^= 0x11;
        return new Date();
    }

    Date currentDateD() {
        stateKey ^= 0xf;
        return new Date();
    }

    Date currentDateE() {
        stateKey ^= 0x41;
        return new Date();
    }

    Date currentDateF() {
        stateKey ^= 0x5e;
        return new Date();
    }

    Date currentDateG() {
        stateKey ^= 0x3a;
        return new Date();
    }

    void reportClockB() {
        stateKey ^= 0x1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateH() {
        stateKey ^= 0x5d;
        return new Date();
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The cause's message is always "Failed"; RuntimeException(Throwable) builds its own message
     * from cause.toString().
     */
    void raiseWrappedFailureD() {
        stateKey ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockC() {
        stateKey ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateI() {
        stateKey ^= 0x24;
        return new Date();
    }

    void reportClockD() {
        stateKey ^= 0x43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * With mask 0x4f, after currentDateO (0x4a) the field holds 0x4a ^ 0x4f = 0x05, the same value
     * one call to raiseWrappedFailureB gives.
     */
    void reportClockE() {
        stateKey ^= 0x4f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedFailureE() {
        stateKey ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateJ() {
        stateKey ^= 0x55;
        return new Date();
    }

    Date currentDateK() {
        stateKey ^= 0x4d;
        return new Date();
    }

    Date currentDateL() {
        stateKey ^= 0x8;
        return new Date();
    }

    void raiseWrappedFailureF() {
        stateKey ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateM() {
        stateKey ^= 0xb;
        return new Date();
    }

    void raiseWrappedFailureG() {
        stateKey ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockF() {
        stateKey ^= 0x28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    void reportClockG() {
        stateKey ^= 0x4c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares mask 0x11 with currentDateC, so that pair leaves stateKey unchanged even though this
     * method ends in an exception.
     */
    void raiseWrappedFailureH() {
        stateKey ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFailureI() {
        stateKey ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateN() {
        stateKey ^= 0x19;
        return new Date();
    }

    /**
     * The loop counter is local and the body empty, so the only effect is flipping stateKey bits
     * with 0x33.
     */
    void spinIdleA() {
        stateKey ^= 0x33;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleB() {
        stateKey ^= 0xe;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleC() {
        stateKey ^= 0x39;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleD() {
        stateKey ^= 0x34;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Every mask in this class is below 0x80, so stateKey, starting from 0, always stays within 0
     * to 0x7f.
     */
    void spinIdleE() {
        stateKey ^= 0x64;
        for (int i = 0; i < 10; i++) { }
    }

}
