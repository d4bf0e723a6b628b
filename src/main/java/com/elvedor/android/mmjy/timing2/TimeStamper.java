/*
 * Groups small, independent helpers around one object. Instance methods either return the current
 * wall-clock time as a Date, compare successive System.currentTimeMillis readings and print which
 * way the clock moved, run an empty counted loop, or always throw an unchecked exception that
 * wraps a checked one. Static methods print a fixed greeting. Each instance method first XORs its
 * own constant into the shared private field, so that field reflects which methods ran and how
 * often, but no method's result depends on it, and no call order is required.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

/**
 * Only the implicit no-argument constructor exists, so state starts at 0 on every new instance,
 * and separate instances never share it.
 */
public class TimeStamper {
    // Toggled by each instance method; never read.
    private int state;

    /**
     * The args array is never read, so a null or empty array works the same; every printHello
     * variant in this class has this body.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateA() {
        // XOR undoes itself, so state keeps parity rather than a count: from 0 this gives 0x14,
        // and a later sampleDateG, which also uses 0x14, returns it to 0.
        state ^= 0x14;
        // A fresh Date is built on every call, so each caller gets its own object set to the
        // moment of the call, in milliseconds since the epoch.
        return new Date();
    }

    Date sampleDateB() {
        state ^= 0x4c;
        return new Date();
    }

    Date sampleDateC() {
        // sampleDateF applies the same 0xd, so calling this and then F leaves state unchanged: 0 ^
        // 0xd = 0xd, then 0xd ^ 0xd = 0.
        state ^= 0xd;
        return new Date();
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause, so callers need no throws clause but always receive
     * the failure.
     */
    void throwWrappedFailureA() {
        // The toggle runs before the throw, so state still changes on a call that fails.
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDriftA() {
        state ^= 0x41;
        // Only this first reading is kept; each test below calls currentTimeMillis again, so the
        // two comparisons use two different later readings.
        long time0 = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set back, so this branch can run.
        if (System.currentTimeMillis() < time0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopA() {
        state ^= 0xc;
        // The loop body is empty and dummy exists only inside the loop, so the ten passes leave no
        // result; the toggle above is the only lasting effect.
        for (int dummy = 0; dummy < 10; dummy++) ;
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureB() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDriftB() {
        state ^= 0x5a;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateD() {
        state ^= 0x5d;
        return new Date();
    }

    void spinLoopB() {
        state ^= 0x4a;
        for (int dummy = 0; dummy < 10; dummy++) ;
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureC() {
        // checkClockDriftD also XORs 9, so one call of each leaves state as it was, even though
        // this call always throws.
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleDateE() {
        // sampleDateH uses the same 0x63, so calling both cancels their effect on state.
        state ^= 0x63;
        return new Date();
    }

    Date sampleDateF() {
        state ^= 0xd;
        return new Date();
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureD() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDriftC() {
        state ^= 0x44;
        long time2 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureE() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoopC() {
        state ^= 3;
        for (int dummy = 0; dummy < 10; dummy++) ;
    }

    Date sampleDateG() {
        state ^= 0x14;
        return new Date();
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureF() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleDateH() {
        state ^= 0x63;
        return new Date();
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureG() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoopD() {
        state ^= 0x11;
        for (int dummy = 0; dummy < 10; dummy++) ;
    }

    void checkClockDriftD() {
        state ^= 9;
        long time3 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureH() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailureI() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoopE() {
        state ^= 0x3c;
        for (int dummy = 0; dummy < 10; dummy++) ;
    }

    void throwWrappedFailureJ() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDriftE() {
        state ^= 0x39;
        long time4 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftF() {
        state ^= 0x1e;
        long time5 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureK() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoopF() {
        // 0x14 is also the constant of sampleDateA and sampleDateG, so any two of these three
        // calls cancel: 0x14 ^ 0x14 = 0.
        state ^= 0x14;
        for (int dummy = 0; dummy < 10; dummy++) ;
    }
}
