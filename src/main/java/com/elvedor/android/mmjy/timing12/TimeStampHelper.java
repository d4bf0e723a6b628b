/*
 * Each instance method toggles bits of the private state field with a fixed XOR constant and then
 * either returns a new Date for the current time, compares successive clock reads and prints a
 * message, throws a RuntimeException that wraps a checked Exception, or loops ten times with an
 * empty body. The static methods print "Hello" and ignore their argument. Nothing requires a call
 * order, and because XOR undoes itself, two methods with the same constant cancel each other's
 * effect on state.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeStampHelper {

    /**
     * Starts at 0. The constants repeat across methods: makeCurrentDate and checkTimeFlowFour
     * share 27, raiseWrapped and checkTimeFlowFive share 77, and forceFailure and spinTen share
     * 88, so each pair restores state.
     */
    private int state;

    Date makeTimestamp() {
        state ^= 73;
        return new Date();
    }

    /**
     * The catch block rethrows at once, so the failure always reaches the caller as a
     * RuntimeException whose cause holds the message "Failed".
     */
    void raiseTrapped() {
        state ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDateValue() {
        state ^= 9;
        return new Date();
    }

    /**
     * The clock is read into previous and then read again for each test. The three messages cover
     * later, equal and earlier readings.
     */
    void checkTimeFlowOne() {
        state ^= 52;
        long previous = System.currentTimeMillis();
        // Possible because currentTimeMillis tracks the adjustable wall clock.
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        state ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeCurrentDate() {
        state ^= 27;
        return new Date();
    }

    Date makeStampedDate() {
        state ^= 46;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    void failWithCause() {
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        state ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the current date and time of day, not a value cut to midnight.
     */
    Date makeTodayDate() {
        state ^= 81;
        return new Date();
    }

    void checkTimeFlowTwo() {
        state ^= 55;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayBonjour(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlowThree() {
        state ^= 2;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its 88 matches spinTen. From 0, forceFailure then spinTen leaves state at 0, even though the
     * first call throws after its XOR.
     */
    void forceFailure() {
        state ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDateCopy() {
        state ^= 63;
        return new Date();
    }

    void checkTimeFlowFour() {
        state ^= 27;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithError() {
        state ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void signalHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlowFive() {
        state ^= 77;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current moment from new Date(), the same as makeTodayDate and the other make*
     * methods.
     */
    Date makeEpochDate() {
        state ^= 71;
        return new Date();
    }

    void checkTimeFlowSix() {
        state ^= 56;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies 28 and then throws. The caller must catch RuntimeException for execution to
     * continue.
     */
    void explodeRuntime() {
        state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the XOR has effect, since the loop does nothing. From 0, spinOne gives 8, and spinTwo
     * then gives 8 ^ 70 = 78.
     */
    void spinOne() {
        state ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwo() {
        state ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThree() {
        state ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFour() {
        state ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFive() {
        state ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSix() {
        state ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSeven() {
        state ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEight() {
        state ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinNine() {
        state ^= 21;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Cancels a prior forceFailure because both use 88.
     */
    void spinTen() {
        state ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Applies 50. Like every spin method, it does no other work.
     */
    void spinEleven() {
        state ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

}
