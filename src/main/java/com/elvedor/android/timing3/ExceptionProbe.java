/*
 * Mixes always-throwing methods with clock-order checks, Date factories, empty loops and static
 * printGreeting variants that print "Hello". Every instance method XORs a constant into a private
 * mixState before acting. The throwing methods turn a checked Exception into an unchecked
 * RuntimeException, so callers need no throws clause. The methods do not call each other and have
 * no order requirement; only their combined XOR into mixState links calls on one instance.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ExceptionProbe {
    /**
     * The throw and its catch sit in the same method, so the catch runs on every call. The
     * resulting RuntimeException's message is the cause's toString, "java.lang.Exception: Failed".
     */
    void throwWrappedFailureG() {
        mixState ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    /**
     * Chooses one of three lines from up to three readings. With w1 = 2000, a second reading of
     * 1999 prints the first line, which requires the wall clock to be set back between the two
     * calls.
     */
    void verifyClockE() {
        mixState ^= 0x15;
        long w1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < w1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == w1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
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

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x4b, as newDateB does, so one throwing call and one Date call together leave mixState
     * as it was.
     */
    void throwWrappedFailureB() {
        mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    /**
     * Returns a Date built from the current wall-clock time; the object is mutable and is not kept
     * by this class.
     */
    Date newDateA() {
        mixState ^= 0x1d;
        return new Date();
    }
    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureH() {
        mixState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    /**
     * Shares 0x22 with verifyClockC, so one call of each cancels in mixState.
     */
    void throwWrappedFailureK() {
        mixState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    void throwWrappedFailureC() {
        mixState ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    void verifyClockD() {
        mixState ^= 0x2f;
        long w1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < w1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == w1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockC() {
        mixState ^= 0x22;
        long w1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < w1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == w1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureJ() {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    Date newDateE() {
        mixState ^= 0x37;
        return new Date();
    }

    Date newDateD() {
        mixState ^= 0x5b;
        return new Date();
    }

    void verifyClockG() {
        mixState ^= 0x1f;
        long w1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < w1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == w1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x36 with newDateF, so one call of each cancels in mixState.
     */
    void verifyClockF() {
        mixState ^= 0x36;
        long w1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < w1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == w1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop variable x is scoped to its for statement, so the other loops here can reuse the
     * name without a clash.
     */
    void spinLoopD() {
        mixState ^= 0x2c;
        for (int x = 0; x < 10; x++) { }
    }

    void spinLoopP() {
        mixState ^= 0x5e;
        for (int y = 0; y < 10; y++) { }
    }

    void throwWrappedFailureN() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    public static void printGreetingH(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureO() {
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    public static void printGreetingI(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureL() {
        mixState ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    public static void printGreetingJ(String[] args) {
        System.out.println("Hello");
    }

    Date newDateF() {
        mixState ^= 0x36;
        return new Date();
    }

    public static void printGreetingK(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopE() {
        mixState ^= 0x30;
        for (int x = 0; x < 10; x++) { }
    }

    void verifyClockB() {
        mixState ^= 0x32;
        long w1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < w1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == w1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x39 appears nowhere else in this class, so no single other call here undoes this toggle.
     */
    Date newDateC() {
        mixState ^= 0x39;
        return new Date();
    }

    void verifyClockA() {
        mixState ^= 0x47;
        long w1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < w1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == w1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateB() {
        mixState ^= 0x4b;
        return new Date();
    }

    /**
     * Starts at 0 and changes only by XOR. spinLoopB and newDateD both use 0x5b, and spinLoopC and
     * throwWrappedFailureC both use 0x0c. For example, 0 becomes 91 after spinLoopB and returns to
     * 0 after newDateD.
     */
    private int mixState;

    /**
     * Although the call always ends in an exception, the 0x5c toggle has already been stored in
     * the field.
     */
    void throwWrappedFailureE() {
        mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    void spinLoopC() {
        mixState ^= 0xc;
        for (int x = 0; x < 10; x++) { }
    }

    /**
     * Pairs with newDateE through 0x37, so one call of each cancels in mixState.
     */
    void throwWrappedFailureM() {
        mixState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    /**
     * Runs ten empty steps after a 0x5b toggle, which a call to newDateD reverses.
     */
    void spinLoopB() {
        mixState ^= 0x5b;
        for (int x = 0; x < 10; x++) { }
    }
}
