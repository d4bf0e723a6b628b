/*
 * Keeps one private int per instance that every instance method flips by XOR with its own fixed
 * constant before doing anything else, so the field ends up recording which methods have run an
 * odd number of times. The rest of each method never feeds back into that field: clock checks
 * print one of three messages to standard output, date getters hand back a fresh Date, loops count
 * to ten with an empty body, and failure methods always end by throwing an unchecked exception. No
 * method reads the field and no call order is required. The static greeting methods touch neither
 * the field nor their argument.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

/*
 * Filler methods that toggle a state field and run trivial clock,
 * date, exception and loop code.
 */
public class TimingProbe3 {
    /**
     * Starts at 0 for every new instance. XOR is order-free and undoes itself, so only the number
     * of times each constant is applied matters. For example, raiseFailureF takes 0 to 0x42, and
     * checkClockC then takes 0x42 to 0x0c.
     */
    private int state;

    void raiseFailureF() {
        state ^= 0x42;
        // The toggle above has already been applied when the exception leaves, so a caller that
        // catches it still sees the field changed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception means the method needs no throws clause; callers get
            // a RuntimeException whose getCause() is the Exception carrying "Failed".
            throw new RuntimeException(e);
        }
    }

    void checkClockC() {
        state ^= 0x4e;
        // Each test below makes a fresh clock call, so up to three readings are taken. With mark
        // 1000, a second read of 1000 and a third of 1001, neither test holds and the forward
        // message prints even though two readings matched.
        long mark = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so a change to the system clock between readings
        // can make this branch run.
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureI() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Allocates a new Date holding the time at construction, so two calls return distinct objects
     * that may still compare equal when made within the same millisecond.
     */
    Date getTimestampE() {
        state ^= 0x01;
        return new Date();
    }

    void raiseFailureG() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopJ() {
        state ^= 0x0b;
        // Ten iterations with an empty body produce no result, so the XOR above is this method's
        // only lasting effect.
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void raiseFailureA() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot reach the instance field. args is never read, so any value, null
     * included, gives the same output.
     */
    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void checkClockG() {
        state ^= 0x33;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureH() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopC() {
        state ^= 0x3c;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void spinLoopD() {
        state ^= 0x5b;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    /**
     * Same shape as the getTimestamp methods: the toggle runs first, then the current time is
     * captured.
     */
    Date getCurrentDate() {
        state ^= 0x17;
        return new Date();
    }

    void spinLoopE() {
        state ^= 0x0b;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    /**
     * Despite its name, this method only prints a message; nothing is thrown or returned when the
     * clock is seen going backwards.
     */
    void verifyClockMonotonic() {
        state ^= 0x43;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getSnapshotDate() {
        state ^= 0x2e;
        return new Date();
    }

    /**
     * Every call ends in the throw below, so callers that want to continue must catch
     * RuntimeException.
     */
    void raiseFailureC() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestampC() {
        state ^= 0x09;
        return new Date();
    }

    /**
     * 0x47 is used by no other method here, so the low bits of the field change in a way no single
     * other call can undo.
     */
    void spinLoopI() {
        state ^= 0x47;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void raiseFailureJ() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopK() {
        state ^= 0x15;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void checkClockF() {
        state ^= 0x3d;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureB() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopB() {
        state ^= 0x36;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void spinLoopF() {
        state ^= 0x4f;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void raiseFailureE() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x15 is also the constant in spinLoopK, so running one of each leaves the field as it was
     * before either call.
     */
    void checkClockB() {
        state ^= 0x15;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockE() {
        state ^= 0x50;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopA() {
        state ^= 0x01;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void spinLoopG() {
        state ^= 0x0c;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void checkClockA() {
        state ^= 0x5e;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampD() {
        state ^= 0x0b;
        return new Date();
    }

    /**
     * 0x0b is shared with spinLoopJ, spinLoopE and getTimestampD. Any even number of calls among
     * these four cancels out in the field, and an odd number leaves 0x0b applied once.
     */
    void raiseFailureD() {
        state ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopH() {
        state ^= 0x4e;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    Date getTimestampA() {
        state ^= 0x03;
        return new Date();
    }

    /**
     * Identical output to sayHello and sayHelloAgain, one "Hello" line per call.
     */
    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureK() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockD() {
        state ^= 0x4f;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x3d matches checkClockF, so a timestamp fetched after that check puts those bits back.
     */
    Date getTimestampB() {
        state ^= 0x3d;
        return new Date();
    }
}
