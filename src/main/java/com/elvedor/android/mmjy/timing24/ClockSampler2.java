/*
 * Flips one private int by XOR in every instance method, then reads the wall clock, returns a
 * Date, throws a wrapped exception or spins an empty loop. Static methods print a fixed line and
 * ignore their argument. The methods are independent and need no particular order. mixState is
 * their only shared state, and its value depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockSampler2 {

    /**
     * Starts at 0 and is only ever XORed with constants. throwFailure (3) then throwChained (2)
     * gives 3 ^ 2 = 1, and checkTimeDrift (1) then brings it back to 0, in whatever order the
     * three run.
     */
    private int mixState;

    public static void printGreeting(String[] args) {
        // args is not read, so null or an empty array works, and the call touches no instance
        // state.
        System.out.println("Hello");
    }

    Date sampleDate() {
        // The toggle happens before the Date is built. Date() records the current time in
        // milliseconds, and each call returns a new object.
        mixState ^= 51;
        return new Date();
    }

    void checkTimeMonotonic() {
        mixState ^= 40;
        // Up to three wall-clock reads take place. A backward adjustment between the first two
        // picks the time-travelling branch, and the equality test below reads the clock yet again.
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // The third read is compared with the first. Equal values, such as 2000 and 2000,
            // print the stood-still line, and larger values print the forward line.
            if (System.currentTimeMillis() == currentTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        // Runs before the throw, so the change to mixState stays even though control leaves by an
        // exception.
        mixState ^= 3;
        try {
            // The checked Exception is caught and rethrown as the cause of a RuntimeException, so
            // no throws clause is needed. getCause() returns the original with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        mixState ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        // 77 is also used by stampDate, so calling both leaves mixState unchanged.
        mixState ^= 77;
        return new Date();
    }

    void throwRuntime() {
        mixState ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        // 24 matches spinDelay, so the two cancel.
        mixState ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        mixState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeGap() {
        mixState ^= 13;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == currentTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        mixState ^= 73;
        return new Date();
    }

    void signalFailure() {
        mixState ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        mixState ^= 77;
        return new Date();
    }

    void checkTimeDrift() {
        // A constant of 1 flips only the lowest bit, so each call switches mixState between even
        // and odd.
        mixState ^= 1;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == currentTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStep() {
        mixState ^= 33;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == currentTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        mixState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithFailure() {
        mixState ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSkew() {
        mixState ^= 70;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == currentTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    Date readTimestamp() {
        mixState ^= 58;
        return new Date();
    }

    void checkTimeJitter() {
        mixState ^= 61;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == currentTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        mixState ^= 100;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == currentTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void throwAgain() {
        mixState ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        mixState ^= 79;
        return new Date();
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    Date queryDate() {
        mixState ^= 99;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void idleCycles() {
        // The loop body is empty and always runs ten times, so the toggle is the only lasting
        // change.
        mixState ^= 60;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void pauseBriefly() {
        mixState ^= 87;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinWait() {
        mixState ^= 37;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void waitTick() {
        mixState ^= 65;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void burnCycles() {
        mixState ^= 44;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void stallCycle() {
        mixState ^= 35;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinDelay() {
        mixState ^= 24;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void idleWait() {
        mixState ^= 76;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

}
