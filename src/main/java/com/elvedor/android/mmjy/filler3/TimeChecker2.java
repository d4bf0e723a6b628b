/*
 * Offers a set of independent entry points: building Date objects from the system clock, comparing
 * successive wall-clock reads and printing the outcome, throwing a RuntimeException that wraps a
 * checked Exception, printing a greeting, and looping ten times with no body. Each instance method
 * starts by XORing a method-specific constant into the private state field; the static greeting
 * methods do not. Because XOR is commutative and self-inverse, state ends as the XOR of the
 * constants of every method called an odd number of times. No call order is required.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimeChecker2 {

    /**
     * Example: checkClock1 then checkClock2 takes 0 to 0 ^ 53 = 53, then 53 ^ 75 = 126. A later
     * failRun, whose constant is also 75, takes it back to 53.
     */
    private int state;

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClock1() {
        state ^= 53;

        // now is read once, and each comparison after it reads the clock again. The less-than and
        // equality tests therefore see two different readings, and exactly one message prints per
        // call.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            // Printed only if the system clock moves back between reads, since currentTimeMillis
            // tracks wall time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            // Printed when the reading taken for this test lands in the same millisecond as now.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        state ^= 75;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        state ^= 85;
        // Returns a fresh Date for the current millisecond; nothing is cached between calls.
        return new Date();
    }

    void checkClock3() {
        state ^= 41;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        state ^= 6;

        // Wrapping turns the checked Exception into an unchecked one, so the method can throw
        // without declaring it. The cause keeps the "Failed" message, and state has already
        // changed before the throw.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        state ^= 21;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {
        state ^= 30;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        state ^= 88;
        return new Date();
    }

    void triggerFailure() {
        state ^= 3;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRun() {
        state ^= 75;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock4() {
        state ^= 2;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it runs without an instance; args is ignored and "Hello" goes to standard output.
     */
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        state ^= 17;
        return new Date();
    }

    void haltFailure() {
        state ^= 26;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure2() {
        // Shares constant 53 with checkClock1 and spinFour, so any two of these three calls cancel
        // in state.
        state ^= 53;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        state ^= 32;
        return new Date();
    }

    Date obtainDate() {
        state ^= 90;
        return new Date();
    }

    void breakRun() {
        state ^= 84;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        state ^= 16;
        return new Date();
    }

    void checkClock6() {
        state ^= 62;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void crashRun() {
        state ^= 66;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
        state ^= 61;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void haltRun() {
        state ^= 10;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date grabDate() {
        state ^= 44;
        return new Date();
    }

    void stopFailure() {
        state ^= 42;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void endRun() {
        state ^= 35;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinOne() {
        state ^= 35;

        // Loop of ten empty iterations; apart from the XOR, the method has no observable effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinTwo() {
        state ^= 23;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinThree() {
        state ^= 13;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinFour() {
        state ^= 53;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinFive() {
        state ^= 93;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinTen() {
        state ^= 57;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinEleven() {
        state ^= 36;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinEight() {
        state ^= 65;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinNine() {
        state ^= 43;

        // The counter i is local and discarded, so repeated calls behave identically apart from
        // toggling state with 43.
        for (int i = 0; i < 10; i++) {

        }
    }
}
