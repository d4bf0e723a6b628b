/*
 * Holds many small instance methods, each of which first folds a fixed constant into the shared
 * private int with XOR and then does one simple thing. That thing is one of: return a new Date for
 * the current moment, read System.currentTimeMillis three times and print which ordering the
 * readings fell into, throw a checked Exception and rethrow it wrapped, or run an empty ten-step
 * loop. The static sayHello methods stand apart from that state and only print a greeting. No
 * method calls another, so any call order is allowed. The only effect shared between calls is the
 * running XOR value, which depends on which methods ran and how often, but not on their order.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockProbeOne {
    /**
     * Starts at 0, the default for an int field. XOR is its own inverse, so calling one method
     * twice restores the earlier value, and methods with equal constants cancel each other:
     * currentDate (0x25) followed by throwWrappedFailure (0x25) leaves 0x25 ^ 0x25 = 0.
     */
    private int hashState;

    Date currentDate() {
        // The XOR runs before the Date is built, so the field changes on every call whatever the
        // caller does with the result; starting from 0, currentDate then currentDateSecond gives
        // 0x25 ^ 0x0f = 0x2a.
        hashState ^= 0x25;
        return new Date();
    }

    void compareClockTicks() {
        hashState ^= 0x19;
        // Reads the clock up to three times: once into start, once for the less-than test and,
        // only if that test fails, once more for the equality test, so each branch looks at a
        // reading no earlier than the one before it.
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch can be
        // taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as compareClockTicks; only the XOR constant differs.
     */
    void compareClockTicksSecond() {
        hashState ^= 0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        // The field is updated before the throw, so the change sticks even though this method
        // never returns normally.
        hashState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // Every call ends here with a RuntimeException whose cause is the checked Exception
            // carrying the message "Failed", which lets the checked exception leave without a
            // throws clause.
            throw new RuntimeException(exception);
        }
    }

    void compareClockTicksThird() {
        hashState ^= 0x0b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSecond() {
        hashState ^= 0x0f;
        return new Date();
    }

    void throwWrappedFailureSecond() {
        // 0x27 is also the constant of currentDateSixth, so one call to each leaves the field
        // unchanged.
        hashState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date currentDateThird() {
        hashState ^= 0x63;
        return new Date();
    }

    Date currentDateFourth() {
        hashState ^= 0x1d;
        return new Date();
    }

    void compareClockTicksFourth() {
        hashState ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFifth() {
        // 0x35 is shared with compareClockTicksSeventh and spinLoopSecond; any two of these three
        // calls cancel out.
        hashState ^= 0x35;
        return new Date();
    }

    void throwWrappedFailureThird() {
        hashState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwWrappedFailureFourth() {
        hashState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwWrappedFailureFifth() {
        hashState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void compareClockTicksFifth() {
        hashState ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicksSixth() {
        hashState ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSixth() {
        hashState ^= 0x27;
        return new Date();
    }

    Date currentDateSeventh() {
        hashState ^= 0x56;
        return new Date();
    }

    Date currentDateEighth() {
        hashState ^= 0x20;
        return new Date();
    }

    void compareClockTicksSeventh() {
        hashState ^= 0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateNinth() {
        hashState ^= 0x64;
        return new Date();
    }

    /**
     * Static, so it cannot reach the instance field; args is never read, so a null or empty array
     * gives the same output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSixth() {
        hashState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSeventh() {
        hashState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwWrappedFailureEighth() {
        // Shares 0x62 with spinLoopSixth, so the pair cancels.
        hashState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureNinth() {
        // Uses 0x61, the same as throwWrappedFailureSeventh; calling both returns the field to
        // where it stood.
        hashState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwWrappedFailureTenth() {
        hashState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void compareClockTicksEighth() {
        hashState ^= 0x1c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop() {
        // The loop body is empty and its counter is local, so the XOR here is the method's only
        // lasting effect.
        hashState ^= 0x40;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinLoopSecond() {
        hashState ^= 0x35;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinLoopThird() {
        hashState ^= 0x5c;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinLoopFourth() {
        hashState ^= 0x18;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinLoopFifth() {
        // 0x25 matches currentDate and throwWrappedFailure, so any two of these three calls
        // cancel.
        hashState ^= 0x25;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinLoopSixth() {
        hashState ^= 0x62;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinLoopSeventh() {
        hashState ^= 0x23;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinLoopEighth() {
        hashState ^= 0x30;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

}
