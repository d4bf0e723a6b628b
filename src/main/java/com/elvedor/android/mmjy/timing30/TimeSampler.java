/*
 * A plain object with the same four kinds of helper and a single private int, mixState, that
 * instance methods toggle with fixed XOR masks. It has more static sayHello printers and fewer
 * loops. Some masks repeat: 3 in raiseFailureA and checkClockDriftH, 40 in raiseFailureB and
 * raiseFailureD, 55 in checkClockDriftF and raiseFailureI. Pairs of those calls therefore restore
 * the field. The throwing methods toggle before throwing, so the state change persists past the
 * exception.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class TimeSampler {
    /**
     * This field is instance-scoped, so each object keeps its own value. It is an ordinary int
     * with no synchronization, so its value is well defined only while one thread calls the
     * methods.
     */
    private int mixState;
    /**
     * The very first call on a fresh object sets mixState to 3, then the method throws a
     * RuntimeException that wraps a checked Exception with the message Failed.
     */
    void raiseFailureA() {
        mixState ^= 3;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static and state-free. It can be called with any args, including null, because the array is
     * never read.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The baseline l is compared against two later readings, not one. A second read of 5000 after
     * l = 5000 skips the first branch, and a third read of 5001 then selects the last branch.
     */
    void checkClockDriftA() {
        mixState ^= 27;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftB() {
        mixState ^= 75;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureB() {
        // Mask 40 equals raiseFailureD's mask. Calling both, in either order, leaves mixState
        // unchanged, for example 3 ^ 40 ^ 40 = 3.
        mixState ^= 40;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date at call time. The value reflects the wall clock, so it can jump if system
     * time is changed.
     */
    Date currentDateA() {
        mixState ^= 22;
        return new Date();
    }

    void checkClockDriftC() {
        mixState ^= 58;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftD() {
        mixState ^= 99;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftE() {
        mixState ^= 45;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftF() {
        // Mask 55 also belongs to raiseFailureI, so one call of each cancels out: 0 ^ 55 ^ 55 = 0.
        mixState ^= 55;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureC() {
        mixState ^= 86;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureD() {
        // This toggle repeats raiseFailureB's mask 40 before the same wrapped throw.
        mixState ^= 40;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureE() {
        mixState ^= 93;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDriftG() {
        mixState ^= 64;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureF() {
        mixState ^= 95;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDriftH() {
        // Mask 3 matches raiseFailureA. After raiseFailureA then this method on a fresh object,
        // mixState is back to 0.
        mixState ^= 3;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * After the XOR with 29, this returns a fresh Date that has no link to mixState.
     */
    Date currentDateB() {
        mixState ^= 29;
        return new Date();
    }

    public static void sayHelloH(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateC() {
        mixState ^= 14;
        return new Date();
    }

    void raiseFailureG() {
        mixState ^= 50;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloI(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateD() {
        mixState ^= 7;
        return new Date();
    }

    void raiseFailureH() {
        mixState ^= 87;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloJ(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateE() {
        mixState ^= 70;
        return new Date();
    }

    Date currentDateF() {
        mixState ^= 88;
        return new Date();
    }

    public static void sayHelloK(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateG() {
        mixState ^= 38;
        return new Date();
    }

    public static void sayHelloL(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateH() {
        mixState ^= 59;
        return new Date();
    }

    /**
     * Like the other static printers, it writes Hello to standard output and changes nothing else.
     */
    public static void sayHelloM(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureI() {
        mixState ^= 55;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop runs exactly ten times, from n = 0 to n = 9, and does nothing in its body, so the
     * XOR with 8 is its only effect.
     */
    void spinB() {
        mixState ^= 8;
        for (int n = 0; n < 10; n++) {
        }
    }

    /**
     * On a fresh object this gives 0 ^ 56 = 56. No other method in this class uses mask 56, so
     * only a second call to spinA clears those bits.
     */
    void spinA() {
        mixState ^= 56;
        for (int n = 0; n < 10; n++) {
        }
    }
}
