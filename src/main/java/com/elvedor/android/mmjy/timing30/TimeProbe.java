/*
 * A plain object with no Android dependency that holds the same four kinds of helper: clock
 * checks, Date factories, methods that always fail, and empty loops. Its only state is the private
 * int mixState. Every instance method applies a fixed XOR mask to it before doing its work, so the
 * final value depends only on how many times each mask was applied, not on the order of calls. The
 * static sayHello methods touch no state.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class TimeProbe {
    /**
     * Several masks repeat. checkClockDriftA, raiseFailureD and checkClockDriftG all use 15, so
     * any two of them cancel out: 0 ^ 15 ^ 15 = 0.
     */
    private int mixState;
    /**
     * Reads the clock up to three times. The baseline is taken first, another read is made for the
     * < test, and one more is made for the == test only if the first test fails. That is why
     * "stood still" can print only when the third read still equals l.
     */
    void checkClockDriftA() {
        mixState ^= 15;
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
     * Always ends in a RuntimeException whose cause is a checked Exception with the message
     * Failed. Because the exception is wrapped, callers need no try block to compile, but they
     * receive the exception at run time.
     */
    void raiseFailureA() {
        mixState ^= 21;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDriftB() {
        mixState ^= 20;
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
        mixState ^= 5;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a newly allocated Date set to the current time. Two calls in the same millisecond
     * give equal but distinct objects.
     */
    Date currentDateA() {
        mixState ^= 17;
        return new Date();
    }

    Date currentDateB() {
        mixState ^= 13;
        return new Date();
    }

    /**
     * Static, so it needs no instance and never touches mixState. It ignores args and prints
     * Hello.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureC() {
        mixState ^= 93;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateC() {
        mixState ^= 29;
        return new Date();
    }

    void checkClockDriftC() {
        mixState ^= 46;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateD() {
        mixState ^= 10;
        return new Date();
    }

    Date currentDateE() {
        mixState ^= 54;
        return new Date();
    }

    void raiseFailureD() {
        // This method always throws, but the toggle with mask 15 happens first and survives the
        // exception. A caller that catches the exception still sees mixState changed.
        mixState ^= 15;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureE() {
        mixState ^= 80;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateF() {
        mixState ^= 100;
        return new Date();
    }

    Date currentDateG() {
        mixState ^= 6;
        return new Date();
    }

    Date currentDateH() {
        mixState ^= 34;
        return new Date();
    }

    void raiseFailureF() {
        mixState ^= 89;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateI() {
        mixState ^= 86;
        return new Date();
    }

    Date currentDateJ() {
        mixState ^= 21;
        return new Date();
    }

    /**
     * If the clock is set back between the baseline and the next read, for example by a manual
     * change or a time sync, the first branch prints. Otherwise the result depends on whether the
     * third read still equals l.
     */
    void checkClockDriftD() {
        mixState ^= 73;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateK() {
        mixState ^= 2;
        return new Date();
    }

    void checkClockDriftE() {
        mixState ^= 30;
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

    void raiseFailureG() {
        mixState ^= 85;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureH() {
        // Mask 30 is shared with checkClockDriftE, so one call of each leaves mixState as it was,
        // even though this method throws.
        mixState ^= 30;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureI() {
        mixState ^= 95;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDriftF() {
        mixState ^= 8;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftG() {
        mixState ^= 15;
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
     * Performs ten empty loop steps. Besides XOR with 24, it has no observable effect.
     */
    void spinA() {
        mixState ^= 24;
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinB() {
        mixState ^= 39;
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinC() {
        mixState ^= 87;
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinD() {
        mixState ^= 96;
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinE() {
        mixState ^= 4;
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinF() {
        mixState ^= 45;
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinG() {
        mixState ^= 28;
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinH() {
        mixState ^= 16;
        for (int n = 0; n < 10; n++) {
        }
    }

    /**
     * A single call on a fresh object gives 0 ^ 73 = 73. Mask 73 is also used by checkClockDriftD,
     * so calling both cancels out.
     */
    void spinI() {
        mixState ^= 73;
        for (int n = 0; n < 10; n++) {
        }
    }
}
