/*
 * Keeps one private int that each instance method flips with its own XOR constant, then does a
 * small fixed job: returning the current Date, throwing a wrapped exception, running an empty
 * ten-step loop, or comparing clock readings and printing a line. The methods share only that
 * field, so no call order is required. Because XOR is commutative and self-inverse, the field's
 * value depends only on which constants were applied an odd number of times, not on the order of
 * calls. The static methods touch no state and print "Hello".
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimeProbe5 {
    /**
     * Starts at 0 for each new instance and is changed only by XOR, so calling any one method
     * twice leaves it as it was.
     */
    private int mixState;

    /**
     * Flips bits with 66 and returns a new Date, which holds the time of construction. Starting
     * from 0, this call gives 66, and mixAndGetDateH, which uses the same constant, brings it back
     * to 0.
     */
    Date mixAndGetDateA() {
        mixState ^= 66;
        return new Date();
    }

    Date mixAndGetDateB() {
        mixState ^= 7;
        return new Date();
    }

    Date mixAndGetDateC() {
        mixState ^= 51;
        return new Date();
    }

    /**
     * Never returns normally: it XORs 64 into the field first, so that change stays even though
     * every call ends in a RuntimeException whose cause is a checked Exception with the message
     * "Failed".
     */
    void throwWrappedA() {
        mixState ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date mixAndGetDateD() {
        mixState ^= 5;
        return new Date();
    }

    /**
     * Same pattern with 63; the wrapping lets a checked exception leave a method that declares no
     * throws clause.
     */
    void throwWrappedB() {
        mixState ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedC() {
        mixState ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date mixAndGetDateE() {
        mixState ^= 80;
        return new Date();
    }

    Date mixAndGetDateF() {
        mixState ^= 95;
        return new Date();
    }

    Date mixAndGetDateG() {
        mixState ^= 28;
        return new Date();
    }

    Date mixAndGetDateH() {
        mixState ^= 66;
        return new Date();
    }

    Date mixAndGetDateI() {
        mixState ^= 22;
        return new Date();
    }

    Date mixAndGetDateJ() {
        mixState ^= 81;
        return new Date();
    }

    Date mixAndGetDateK() {
        mixState ^= 29;
        return new Date();
    }

    /**
     * The loop body is empty, so after ten iterations the only lasting effect is the XOR with 62.
     */
    void spinLoopA() {
        mixState ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopB() {
        mixState ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopC() {
        mixState ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopD() {
        mixState ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopE() {
        mixState ^= 64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopF() {
        mixState ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopG() {
        mixState ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopH() {
        mixState ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopI() {
        mixState ^= 21;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reads the wall clock three times with separate calls, so each comparison uses a different
     * instant. If start is 1000, the second read is 1000 and the third is 1001, then neither the
     * less-than nor the equality test passes and it prints that time is moving forward.
     */
    void checkClockDriftA() {
        mixState ^= 76;
        long start = System.currentTimeMillis();
        // System.currentTimeMillis follows the system wall clock, which can be set back, so this
        // branch can run even though the reads happen in order.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDriftB() {
        mixState ^= 27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDriftC() {
        mixState ^= 71;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDriftD() {
        mixState ^= 3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same three-read check; only the XOR constant, 70, differs.
     */
    void checkClockDriftE() {
        mixState ^= 70;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDriftF() {
        mixState ^= 44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDriftG() {
        mixState ^= 5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Last of the clock checks; its constant, 12, is unique among this class's methods, so only
     * another call to it undoes it.
     */
    void checkClockDriftH() {
        mixState ^= 12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Static and ignores its argument, which may be null because it is never read; it always
     * prints one line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same as the other static greeters: no state, one "Hello" line per call.
     */
    public static void sayHelloNinth(String[] args) {
        System.out.println("Hello");
    }
}
