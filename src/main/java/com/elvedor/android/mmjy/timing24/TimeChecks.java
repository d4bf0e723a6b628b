/*
 * Each instance method here first flips bits of one private int with XOR and then does a fixed
 * action: it reads the wall clock and prints which way it moved, returns a new Date, throws a
 * wrapped exception, or runs an empty ten-step loop. That int is the only state the methods share,
 * and no call order is required. Because XOR with a constant undoes itself, two calls that use the
 * same constant leave the field as it was. The static greeting methods touch no state and only
 * print a line.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeChecks {
    /**
     * Starts at 0, and every constant XORed into it is below 0x80, so it stays between 0 and 127.
     * For example, checkClock takes 0 to 0x1A and a second checkClock brings it back to 0.
     * checkClockTime followed by currentDate also cancels out, because both use 0x5C.
     */
    private int hashState;

    /**
     * Picks one of three messages from up to three clock reads. elapsedTime is the second read
     * minus the first, and only when it is not negative is a third read compared with the first.
     * Reads of 1000, 1000 and 1000 print the standing-still line. Reads of 1000, 1000 and 1001
     * print the moving-forward line, even though the first difference was zero.
     */
    void checkClock() {
        hashState ^= 0x1A;
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        // This is negative only if system time was set back between the two reads, because
        // currentTimeMillis follows the wall clock rather than a monotonic counter.
        if (elapsedTime < 0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - startTime == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same three-read logic as checkClock, and so do the check methods below it; only the
     * XOR constant differs.
     */
    void checkClockTick() {
        hashState ^= 0x40;
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime < 0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - startTime == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTime() {
        hashState ^= 0x5C;
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime < 0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - startTime == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLater() {
        hashState ^= 0x02;
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime < 0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - startTime == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        hashState ^= 0x30;
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime < 0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - startTime == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        hashState ^= 0x5D;
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime < 0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - startTime == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        hashState ^= 0x28;
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime < 0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - startTime == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        hashState ^= 0x31;
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime < 0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - startTime == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockState() {
        hashState ^= 0x4F;
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime < 0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - startTime == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current millisecond. The XOR runs first, so the
     * field changes even if the caller discards the result.
     */
    Date currentDate() {
        hashState ^= 0x5C;
        return new Date();
    }

    Date dateNow() {
        hashState ^= 0x34;
        return new Date();
    }

    Date dateToday() {
        hashState ^= 0x0D;
        return new Date();
    }

    Date dateStamp() {
        hashState ^= 0x3C;
        return new Date();
    }

    Date dateMoment() {
        hashState ^= 0x05;
        return new Date();
    }

    Date dateOrigin() {
        hashState ^= 0x44;
        return new Date();
    }

    /**
     * Returns the present time like the other date methods. Its constant 0x3D matches
     * spinLoopQuick, so calling both restores the field.
     */
    Date dateBefore() {
        hashState ^= 0x3D;
        return new Date();
    }

    Date dateRecent() {
        hashState ^= 0x0B;
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception with message "Failed" is caught at once and
     * rethrown as the cause of an unchecked RuntimeException, so no throws clause is needed and
     * callers reach the original through getCause. The XOR runs before the throw and is kept.
     */
    void throwFailure() {
        hashState ^= 0x4C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        hashState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x3C, the same constant as dateStamp, so calling both leaves the field unchanged even
     * though this call throws.
     */
    void throwCrash() {
        hashState ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAlert() {
        hashState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailing() {
        hashState ^= 0x2E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop has an empty body and ten iterations, so its only observable effect is the XOR
     * before it.
     */
    void spinLoop() {
        hashState ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopOnce() {
        hashState ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwice() {
        hashState ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThrice() {
        hashState ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopQuick() {
        hashState ^= 0x3D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSlow() {
        hashState ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopLong() {
        hashState ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopShort() {
        hashState ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopDeep() {
        hashState ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFinal() {
        hashState ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static, so it cannot reach the instance field. It ignores args, which may be null or empty,
     * and prints one line to standard output; the greeting methods after it do the same.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWarmly(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGently(String[] args) {
        System.out.println("Hello");
    }

    public static void greetKindly(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSoftly(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAnew(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPolitely(String[] args) {
        System.out.println("Hello");
    }
}
