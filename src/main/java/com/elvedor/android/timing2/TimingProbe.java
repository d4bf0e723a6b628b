/*
 * Keeps a single int, mixState, that every instance method flips with its own XOR constant before
 * doing its real work, while the bodies repeat four small behaviours under numbered names. The
 * compareClock methods sample System.currentTimeMillis and print one of three messages. The
 * rethrowFailure methods always end in a RuntimeException, the currentDate methods return a new
 * Date, and the spinLoop methods run an empty ten-step loop. The static printHello methods touch
 * no state. No method calls another, and because XOR is commutative the final mixState depends
 * only on which methods ran and how often, never on their order.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TimingProbe {
    /**
     * Starts at 0 as an int field default. XOR with a constant is its own inverse, so calling the
     * same method twice leaves the value as it was.
     */
    private int mixState;

    void compareClockFirst() {
        // Worked example: from a fresh instance, 0 ^ 61 = 61, and a second call gives 61 ^ 61 = 0.
        mixState ^= 61;
        long first = System.currentTimeMillis();
        // Each condition takes a new clock reading instead of reusing one, so the branches compare
        // first against up to two different later samples.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            // Reached only when the second reading was not below first and the third reading
            // equals it, for example first 1000, then 1000, then 1000.
            System.out.println("Time stood still!");
        } else {
            // Also reached when the readings went 1000, 1000, 1001: the equality test sees the
            // third sample, so this message can print even though the second sample matched.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always completes abruptly. The checked Exception created here is caught at once and wrapped,
     * so the method never returns normally, yet mixState keeps the XOR applied before the throw.
     */
    void rethrowFailureOne() {
        mixState ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException, an unchecked type, lets the method omit a throws
            // clause. The original Exception with message Failed stays reachable through getCause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Has the parameter shape of a main method but a different name, so the JVM will not start a
     * program here; args is ignored.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void compareClockSecond() {
        // If compareClockFirst ran first on a new instance, mixState is 61 here and becomes 61 ^
        // 81 = 108.
        mixState ^= 81;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailureTwo() {
        mixState ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureThree() {
        mixState ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void compareClockThird() {
        mixState ^= 44;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateOne() {
        mixState ^= 95;
        // Each call builds a separate Date set to the time of construction, to millisecond
        // precision, so callers can change the returned object without affecting later results.
        return new Date();
    }

    void rethrowFailureFour() {
        mixState ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureFive() {
        mixState ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwo() {
        mixState ^= 27;
        return new Date();
    }

    void compareClockFourth() {
        mixState ^= 77;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockFifth() {
        mixState ^= 15;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThree() {
        mixState ^= 47;
        return new Date();
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailureSix() {
        mixState ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void compareClockSixth() {
        mixState ^= 84;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailureSeven() {
        mixState ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureEight() {
        mixState ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailureNine() {
        mixState ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFour() {
        mixState ^= 89;
        return new Date();
    }

    Date currentDateFive() {
        mixState ^= 2;
        return new Date();
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSix() {
        mixState ^= 41;
        return new Date();
    }

    void compareClockSeventh() {
        mixState ^= 70;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopOne() {
        mixState ^= 83;
        // The loop body is empty, so after ten iterations the only lasting effect of this method
        // is the XOR above.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo() {
        mixState ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        mixState ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour() {
        mixState ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive() {
        mixState ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSix() {
        mixState ^= 68;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeven() {
        mixState ^= 28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEight() {
        mixState ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopNine() {
        // Uses the same constant 44 as compareClockThird, so one call of each cancels out: 44 ^ 44
        // = 0 leaves mixState unchanged overall.
        mixState ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

}
