/*
 * Keeps one private int that every instance method changes by XOR with its own fixed constant, and
 * then does one small action. That action is printing how successive wall-clock readings compare,
 * returning a fresh Date, throwing a wrapped exception, or running an empty ten-step loop. No
 * method returns the field or branches on it, so the accumulated XOR value is the only state the
 * calls share. XOR with the same constant twice cancels out, so the value depends only on which
 * methods ran an odd number of times, and no call order is required.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimingProbe4 {

    /**
     * Starts at 0 and is never reset. For example, throwFailure (0x5e) then checkClockNow (0x25)
     * gives 0x7b, and a second throwFailure brings it back to 0x25. Methods that share a constant
     * undo each other: checkClockSoon and checkClockExtra both use 0x10, and fetchDate and
     * generateDate both use 0x21.
     */
    private int mixSeed;

    /**
     * The XOR runs before the throw, so the field change persists even though this method never
     * returns normally.
     */
    void throwFailure() {
        mixSeed ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked Exception so callers need no throws clause; the "Failed" exception
            // is kept as the cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times. The equality test takes a third reading rather than
     * reusing the second, so before=1000, second=1000, third=1001 prints "moving forward". The
     * "travelling" branch needs the wall clock to be set back between reads, because
     * currentTimeMillis is not monotonic.
     */
    void checkClockNow() {
        mixSeed ^= 0x25;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the time at construction, so callers each get their own
     * object.
     */
    Date obtainDate() {
        mixSeed ^= 0x26;
        return new Date();
    }

    Date provideDate() {
        mixSeed ^= 2;
        return new Date();
    }

    /**
     * Same three-reading comparison as checkClockNow; only the XOR constant differs.
     */
    void checkClockLater() {
        mixSeed ^= 0x57;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        mixSeed ^= 0x5a;
        return new Date();
    }

    Date snapshotDate() {
        mixSeed ^= 0x47;
        return new Date();
    }

    /**
     * Same wrap-and-rethrow as throwFailure, with a different constant.
     */
    void throwFailureAgain() {
        mixSeed ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot touch mixSeed; args is never read and may be null.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x10 with checkClockExtra, so calling both leaves mixSeed as it was.
     */
    void checkClockSoon() {
        mixSeed ^= 0x10;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOnce() {
        mixSeed ^= 0x58;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwice() {
        mixSeed ^= 9;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        mixSeed ^= 0x2d;
        return new Date();
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        mixSeed ^= 0x55;
        return new Date();
    }

    void checkClockExtra() {
        mixSeed ^= 0x10;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        mixSeed ^= 0x2b;
        return new Date();
    }

    void checkClockThen() {
        mixSeed ^= 0x2a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x21 with generateDate, so the pair cancels in mixSeed.
     */
    Date fetchDate() {
        mixSeed ^= 0x21;
        return new Date();
    }

    void throwFailureLater() {
        mixSeed ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date issueDate() {
        mixSeed ^= 7;
        return new Date();
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDelayed() {
        mixSeed ^= 0x1f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureSoon() {
        mixSeed ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Constant 5 matches spinLoopFourth, so calling both leaves mixSeed unchanged.
     */
    void throwFailureOnce() {
        mixSeed ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwice() {
        mixSeed ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date generateDate() {
        mixSeed ^= 0x21;
        return new Date();
    }

    void throwFailureRetry() {
        mixSeed ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLoop() {
        mixSeed ^= 8;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and i stays local, so the only lasting effect is the XOR.
     */
    void spinLoopFirst() {
        mixSeed ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSecond() {
        mixSeed ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThird() {
        mixSeed ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFourth() {
        mixSeed ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFifth() {
        mixSeed ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSixth() {
        mixSeed ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeventh() {
        mixSeed ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Constant 0x2a also appears in checkClockThen, so those two calls cancel.
     */
    void spinLoopEighth() {
        mixSeed ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopNinth() {
        mixSeed ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTenth() {
        mixSeed ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

}
