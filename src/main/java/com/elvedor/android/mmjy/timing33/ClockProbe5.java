/*
 * Flips bits of a single private int with a per-method XOR mask; each instance method then times a
 * clock comparison, throws a wrapped exception, returns a new Date, or spins a ten-step empty
 * loop. The static methods are separate and only print a greeting. Because XOR is
 * order-independent, any interleaving of calls reaches the same field value for the same multiset
 * of calls. Several masks repeat, so some pairs of calls cancel each other exactly.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockProbe5 {

    /**
     * Defaults to 0 and is touched only through ^=. For example, checkTimeMonotonic (0x2) then
     * checkTimeJump (0x5) gives 0x7. checkTimeDirection and checkTimeStill share 0x2c, so calling
     * both restores the field.
     */
    private int mixStateC;

    /**
     * t1 comes from the first read, and each branch test takes a new read. With t1 = 200, if the
     * second read is 199 because the wall clock was set back, the first message prints. Reads of
     * 201 and 201 skip both tests and print the forward message.
     */
    void checkTimeDirection() {
        mixStateC ^= 0x2c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The Exception thrown in try is always caught, and the wrapping RuntimeException always
     * escapes with it as the cause. Its mask, 0x55, matches waitLoop, so those two calls cancel.
     */
    void throwWrappedFailure() {
        mixStateC ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeStill() {
        mixStateC ^= 0x2c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Allocates a fresh Date capturing the wall-clock millisecond at construction; nothing is
     * cached between calls.
     */
    Date currentDate() {
        mixStateC ^= 0x2b;
        return new Date();
    }

    /**
     * Static and independent of any instance. It ignores args, so null or an empty array both
     * print the same line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares mask 0xa with checkTimeFlow; one call of each leaves the field unchanged.
     */
    void throwWrappedError() {
        mixStateC ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        mixStateC ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        mixStateC ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapAsRuntime() {
        mixStateC ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as checkTimeDirection; the printed line depends only on the clock
     * samples, not on the field.
     */
    void checkTimeMonotonic() {
        mixStateC ^= 0x2;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSpan() {
        mixStateC ^= 0x5c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x5e is also rethrowFailure's mask, so the pair cancels even though rethrowFailure exits by
     * throwing.
     */
    void checkTimeRange() {
        mixStateC ^= 0x5e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        mixStateC ^= 0x57;
        return new Date();
    }

    Date todayDate() {
        mixStateC ^= 0x5d;
        return new Date();
    }

    /**
     * Applying 0xa here after throwWrappedError has run returns the field to the value it had
     * before both calls.
     */
    void checkTimeFlow() {
        mixStateC ^= 0xa;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        mixStateC ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        mixStateC ^= 0x1b;
        return new Date();
    }

    Date timestampNow() {
        mixStateC ^= 0x8;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDrift() {
        mixStateC ^= 0x28;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        mixStateC ^= 0x5f;
        return new Date();
    }

    /**
     * Flips 0xd, then always throws. A caller that catches the RuntimeException will still see the
     * field changed.
     */
    void throwAsRuntime() {
        mixStateC ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeJump() {
        mixStateC ^= 0x5;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeGap() {
        mixStateC ^= 0x34;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        mixStateC ^= 0x2f;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeLapse() {
        mixStateC ^= 0x46;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten iterations with no body and no side effects, so the XOR with 0x36 is the method's only
     * lasting effect.
     */
    void idleLoop() {
        mixStateC ^= 0x36;
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop body
        }
    }

    void busyLoop() {
        mixStateC ^= 0x35;
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop body
        }
    }

    void spinDelay() {
        mixStateC ^= 0x15;
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop body
        }
    }

    void pauseLoop() {
        mixStateC ^= 0x30;
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop body
        }
    }

    void waitLoop() {
        mixStateC ^= 0x55;
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop body
        }
    }

    void stallLoop() {
        mixStateC ^= 0x44;
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop body
        }
    }

    void delayLoop() {
        mixStateC ^= 0x7;
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop body
        }
    }

    void pollLoop() {
        mixStateC ^= 0x43;
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop body
        }
    }

    /**
     * The last of the loop methods; it matches the others in shape and differs only in its mask,
     * 0x23.
     */
    void sleepLoop() {
        mixStateC ^= 0x23;
        for (int i = 0; i < 10; i++) {
            // Intentionally empty loop body
        }
    }
}
