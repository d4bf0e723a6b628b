/*
 * Tracks calls in a private int by XOR with each method's own constant, then performs a small
 * action: a clock check with a printed verdict, an empty loop, a wrapped exception, or a fresh
 * Date. Each instance method is self-contained and may be called in any order. The accumulated
 * value does not depend on order, and repeated calls of one method toggle its constant on and off.
 * The static greet methods print a fixed line and share no state with instances.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockSampler4 {

    /**
     * For example, checkClockOne (25) then raiseFailureThree (25) leaves 0. checkClockSix and
     * checkClockEleven both use 12 and cancel likewise.
     */
    private int checksum;

    void checkClockOne() {
        checksum ^= 25;
        // If the two later readings straddle a millisecond boundary, the less-than test sees t and
        // the equality test sees t + 1, so the forward message is printed.
        long t = System.currentTimeMillis();
        // The chained else-ifs make the branches exclusive, so each call prints exactly one of
        // three lines.
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockTwo() {
        checksum ^= 26;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockThree() {
        checksum ^= 99;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockFour() {
        checksum ^= 95;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockFive() {
        checksum ^= 70;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSix() {
        checksum ^= 12;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSeven() {
        checksum ^= 16;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockEight() {
        checksum ^= 74;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockNine() {
        checksum ^= 11;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockTen() {
        checksum ^= 100;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockEleven() {
        checksum ^= 12;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockTwelve() {
        // A call that lands in the backward branch only prints; it does not throw, retry or touch
        // the field again.
        checksum ^= 55;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void spinOne() {
        checksum ^= 89;
        // The bound 10 is fixed and the body empty, so the call always finishes and changes
        // nothing but the checksum.
        for (int i = 0; i < 10; i++) { }
    }

    void spinTwo() {
        checksum ^= 92;
        for (int i = 0; i < 10; i++) { }
    }

    void spinThree() {
        checksum ^= 28;
        for (int i = 0; i < 10; i++) { }
    }

    void spinFour() {
        checksum ^= 63;
        for (int i = 0; i < 10; i++) { }
    }

    void spinFive() {
        checksum ^= 15;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSix() {
        checksum ^= 68;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSeven() {
        checksum ^= 90;
        for (int i = 0; i < 10; i++) { }
    }

    void raiseFailureOne() {
        // No normal return is possible: the XOR is the last step that completes before the
        // RuntimeException leaves.
        checksum ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureTwo() {
        checksum ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureThree() {
        checksum ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureFour() {
        checksum ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureFive() {
        checksum ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureSix() {
        checksum ^= 95;
        // The wrapper keeps the original as its cause, so a stack trace shows both the
        // RuntimeException and the inner "Failed" Exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateFirst() {
        checksum ^= 28;
        // The Date is created after the XOR and read from the same wall clock the clock checks
        // use.
        return new Date();
    }

    Date sampleDateSecond() {
        checksum ^= 84;
        return new Date();
    }

    Date sampleDateThird() {
        checksum ^= 51;
        return new Date();
    }

    Date sampleDateFourth() {
        checksum ^= 94;
        return new Date();
    }

    Date sampleDateFifth() {
        checksum ^= 29;
        return new Date();
    }

    Date sampleDateSixth() {
        checksum ^= 79;
        return new Date();
    }

    Date sampleDateSeventh() {
        checksum ^= 35;
        return new Date();
    }

    static public void greetFirst(String args[]) {
        // Static and reads no argument, so it can be called with null and never needs an instance.
        System.out.println("Hello");
    }

    static public void greetSecond(String args[]) {
        System.out.println("Hello");
    }

    static public void greetThird(String args[]) {
        System.out.println("Hello");
    }

    static public void greetFourth(String args[]) {
        System.out.println("Hello");
    }

    static public void greetFifth(String args[]) {
        System.out.println("Hello");
    }

    static public void greetSixth(String args[]) {
        System.out.println("Hello");
    }

    static public void greetSeventh(String args[]) {
        System.out.println("Hello");
    }

    static public void greetEighth(String args[]) {
        // Same as the other greet methods: one "Hello" line to System.out and no other effect.
        System.out.println("Hello");
    }
}
