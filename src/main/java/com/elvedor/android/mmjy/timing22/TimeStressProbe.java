/*
 * Holds a private mixState like the other probe classes, and every instance method XORs it with a
 * constant before running. Clock checks take several System.currentTimeMillis readings and print
 * whether time seemed to go back, stand still or move on. Raisers always throw a RuntimeException
 * that wraps a checked Exception. Date getters return the current instant, and loops run ten empty
 * iterations. Several constants recur across methods, so pairs of calls can cancel out.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeStressProbe {
    private int mixState;

    /**
     * Each call both changes mixState and throws, so a caller that catches the exception and calls
     * again restores the old value: x ^ 47 ^ 47 = x.
     */
    void raiseWrappedFailure() {
        mixState ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedHitch() {
        mixState ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 46, as sampleDate and tickLoop do, so the parity of their combined call count decides
     * whether 46 ends up folded into mixState.
     */
    Date currentDateE() {
        mixState ^= 46;
        return new Date();
    }

    void raiseWrappedIssue() {
        mixState ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        mixState ^= 46;
        return new Date();
    }

    /**
     * Makes up to three clock readings. The forward message prints only after both later readings
     * pass their tests, for example before = 500, then 500, then 501.
     */
    void checkClockOrdering() {
        mixState ^= 30;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        mixState ^= 26;
        return new Date();
    }

    /**
     * Ignores args and prints a fixed line. Being static, it is called on the class, not on an
     * instance.
     */
    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNotice(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        mixState ^= 62;
        return new Date();
    }

    public static void printHelloCaution(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        mixState ^= 37;
        return new Date();
    }

    Date sampleDateB() {
        mixState ^= 56;
        return new Date();
    }

    /**
     * The first branch can fire only if the wall clock is set back between readings, since the
     * readings are otherwise non-decreasing in practice.
     */
    void checkClockRegression() {
        mixState ^= 36;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedAlert() {
        mixState ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 100, as pauseLoop does. A call to each leaves mixState unchanged whether or not the
     * exception is caught.
     */
    void raiseWrappedSetback() {
        mixState ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateB() {
        mixState ^= 31;
        return new Date();
    }

    void checkClockLapse() {
        mixState ^= 24;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 85, the same constant as cycleLoop, so one call of each cancels out.
     */
    Date readDateB() {
        mixState ^= 85;
        return new Date();
    }

    public static void printHelloDetail(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 19, as spinLoop does. The returned Date is a new object taken at the time of the call.
     */
    Date fetchDateB() {
        mixState ^= 19;
        return new Date();
    }

    void checkClockSpan() {
        mixState ^= 17;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateC() {
        mixState ^= 88;
        return new Date();
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XOR with 1 flips only the lowest bit, so repeated calls make mixState alternate between two
     * values, for example 6, 7, 6.
     */
    void checkClockHold() {
        mixState ^= 1;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations: i counts from 0 to 9 and the loop stops at 10, with nothing done in
     * the body.
     */
    void pauseLoop() {
        mixState ^= 100;
        for (int i = 0; i < 10; ++i);
    }

    void stallLoop() {
        mixState ^= 48;
        for (int i = 0; i < 10; ++i);
    }

    void waitLoop() {
        mixState ^= 8;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoop() {
        mixState ^= 52;
        for (int i = 0; i < 10; ++i);
    }

    void burnLoop() {
        mixState ^= 18;
        for (int i = 0; i < 10; ++i);
    }

    void churnLoop() {
        mixState ^= 54;
        for (int i = 0; i < 10; ++i);
    }

    void cycleLoop() {
        mixState ^= 85;
        for (int i = 0; i < 10; ++i);
    }

    /**
     * Uses 46, the same constant as currentDateE and sampleDate.
     */
    void tickLoop() {
        mixState ^= 46;
        for (int i = 0; i < 10; ++i);
    }

    void countLoop() {
        mixState ^= 73;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop() {
        mixState ^= 19;
        for (int i = 0; i < 10; ++i);
    }

    void spinCounter() {
        mixState ^= 53;
        for (int i = 0; i < 10; ++i);
    }

    /**
     * Uses 71. Like every loop method here, the XOR is its only effect that lasts after it
     * returns.
     */
    void spinTenTimes() {
        mixState ^= 71;
        for (int i = 0; i < 10; ++i);
    }
}
