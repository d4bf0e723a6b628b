/*
 * Keeps its own private mixState, separate from the other probe classes, and every instance method
 * XORs a per-method constant into it. The same groups of methods appear here. Clock comparisons
 * over several System.currentTimeMillis readings print one of three messages. Raisers always throw
 * a RuntimeException that carries a checked "Failed" Exception as its cause. There are also Date
 * getters, short empty loops, and static greetings that ignore their arguments. No method needs
 * another to run first, and because XOR can be reordered, the order of calls never changes the
 * final mixState.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeProbe2 {
    /**
     * Every write is an XOR, so the field's value is the XOR of the constants of all calls so far.
     * For example, raiseWrappedFault then raiseWrappedProblem gives 18 ^ 12 = 30.
     */
    private int mixState;

    /**
     * The XOR on mixState runs before the throw, so the state change stays in place even though
     * every call ends in a RuntimeException.
     */
    void raiseWrappedFault() {
        mixState ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The second and third readings are taken separately, so the time can move on between the
     * less-than test and the equality test.
     */
    void checkClockOrdering() {
        mixState ^= 81;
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
     * Uses 88, the same constant as fetchDate, so calling both once leaves mixState unchanged.
     */
    void raiseWrappedFailure() {
        mixState ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date stamped with the current millisecond. The result is mutable and not
     * shared with later calls.
     */
    Date currentDate() {
        mixState ^= 73;
        return new Date();
    }

    /**
     * Static and unrelated to mixState. The args array is never read, so null is accepted and the
     * method still prints "Hello".
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedError() {
        mixState ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other raisers, it wraps the exception so the method can end abruptly without
     * declaring a checked exception.
     */
    void raiseWrappedIssue() {
        mixState ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        mixState ^= 83;
        return new Date();
    }

    void raiseWrappedAlert() {
        mixState ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 9, as sampleDateB does, so those two calls cancel each other.
     */
    void checkClockStability() {
        mixState ^= 9;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        mixState ^= 56;
        return new Date();
    }

    void raiseWrappedProblem() {
        mixState ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 4, as checkClockPause does: 4 ^ 4 = 0, so the pair leaves mixState unchanged.
     */
    Date currentTimestamp() {
        mixState ^= 4;
        return new Date();
    }

    public static void printHelloNotice(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedTrouble() {
        mixState ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        mixState ^= 88;
        return new Date();
    }

    /**
     * Prints exactly one of three messages. The comparison only reports which way the readings
     * went and never throws.
     */
    void checkClockDrift() {
        mixState ^= 29;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateB() {
        mixState ^= 9;
        return new Date();
    }

    Date currentDateB() {
        mixState ^= 5;
        return new Date();
    }

    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }

    Date readDateB() {
        mixState ^= 65;
        return new Date();
    }

    /**
     * Uses 96, also used by currentDateD. One call of each XORs 96 twice and restores the previous
     * value.
     */
    void checkClockTicking() {
        mixState ^= 96;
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

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A catch block that recognises RuntimeException can handle this failure. The original checked
     * exception is available only through getCause().
     */
    void raiseWrappedDefect() {
        mixState ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateB() {
        mixState ^= 84;
        return new Date();
    }

    Date currentDateC() {
        mixState ^= 35;
        return new Date();
    }

    /**
     * Uses 35, as currentDateC and raiseWrappedCrash do, so the effect on mixState follows whether
     * the total count of these three calls is odd or even.
     */
    void checkClockJitter() {
        mixState ^= 35;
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
        mixState ^= 51;
        return new Date();
    }

    /**
     * Apart from the constant, it matches checkClockTicking: one reading into before, then fresh
     * readings for each test.
     */
    void checkClockPause() {
        mixState ^= 4;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloDetail(String[] args) {
        System.out.println("Hello");
    }

    Date readDateC() {
        mixState ^= 20;
        return new Date();
    }

    Date currentDateD() {
        mixState ^= 96;
        return new Date();
    }

    /**
     * Even though the method fails, mixState keeps the XOR with 35 because the update runs before
     * the try block.
     */
    void raiseWrappedCrash() {
        mixState ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The empty body makes the loop run ten times with no work. Apart from the XOR, the method
     * returns without any visible effect.
     */
    void spinTenTimes() {
        mixState ^= 28;
        for (int i = 0; i < 10; ++i);
    }

    void spinCounter() {
        mixState ^= 13;
        for (int i = 0; i < 10; ++i);
    }

    void pauseLoop() {
        mixState ^= 77;
        for (int i = 0; i < 10; ++i);
    }

    void stallLoop() {
        mixState ^= 90;
        // Uses 90, the highest constant in this class, which changes bits 1, 3, 4 and 6 of
        // mixState.
        for (int i = 0; i < 10; ++i);
    }
}
