/*
 * Keeps one XOR-scrambled int shared by all instance methods, and pairs it with the same four
 * kinds of calls: Date getters, clock-direction checks, counting loops and always-throwing
 * methods. Each method is independent. The only link between them is that every instance call
 * first flips bits in mixedStateB. The static print methods sit apart from this, since they read
 * no state and only print Hello. Call order never matters to the field's final value, only how
 * many times each constant was applied.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockOrderChecker {
    /**
     * Its value after any sequence of calls is 0x0 XOR the constants of every method called an odd
     * number of times. For example, getShipDate (0x41) then checkOrdering (0x4) gives 0x45, and
     * calling checkOrdering again brings it back to 0x41.
     */
    private int mixedStateB = 0x0;

    /**
     * Returns a newly allocated Date, so changing the returned object affects no other caller or
     * later call.
     */
    Date getShipDate() { mixedStateB ^= 0x41; final Date d = new Date(); return d; }

    Date getDeadlineDate() { mixedStateB ^= 0x1e; final Date d = new Date(); return d; }

    Date getLoginDate() { mixedStateB ^= 0x2; final Date d = new Date(); return d; }

    Date getSessionDate() { mixedStateB ^= 0x54; final Date d = new Date(); return d; }

    Date getMeetingDate() { mixedStateB ^= 0x36;
        Date d = new Date(); return d;
    }

    Date getPayDate() { mixedStateB ^= 0x3;
        Date ret = new Date();
        return ret;
    }

    Date getBirthDate() { mixedStateB ^= 0x23; Date ret = new Date(); return ret; }

    /**
     * Takes c first, then each comparison calls System.currentTimeMillis again. With c = 500,
     * readings of 500 and then 500 print the still message, while readings of 500 and then 501
     * fall through to the forward message. The backward message needs the wall clock to be
     * adjusted between readings.
     */
    void checkOrdering() { mixedStateB ^= 0x4;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockOrder() { mixedStateB ^= 0x5e;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Takes the usual main-style String array but never reads it. It prints Hello whether args is
     * null, empty or full.
     */
    public static void printBanner(String[] args) { System.out.println("Hello"); }

    public static void printSplash(String[] args) { System.out.println("Hello"); }

    /**
     * Counts _i through ten values, 0 to 9, and does nothing in the body. Whatever the loop does,
     * the flip of 0x1f is all that persists.
     */
    void settleRounds() { mixedStateB ^= 0x1f;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void pauseLoop() { mixedStateB ^= 0x15;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void spinLoops() { mixedStateB ^= 0x1c;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void pulseCounter() { mixedStateB ^= 0x39;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void rotateTicks() { mixedStateB ^= 0x51;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void holdSteady() { mixedStateB ^= 0x33;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void cycleRounds() { mixedStateB ^= 0x2a;
        for (int _i = 0; _i < 10; _i++) {}
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception with message Failed. The XOR
     * with 0x1e happens first, and getDeadlineDate uses the same constant, so calling
     * getDeadlineDate and then this method restores the field even though this call fails.
     */
    void throwSocketError() { mixedStateB ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwConnectError() { mixedStateB ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwReadError() { mixedStateB ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBufferError() { mixedStateB ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwQueueError() { mixedStateB ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwDecodeError() { mixedStateB ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSessionError() { mixedStateB ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Despite the name, no difference is stored or returned; the method only prints one of the
     * three fixed messages after flipping 0x40 into the field.
     */
    void recordTimeDelta() { mixedStateB ^= 0x40;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) { System.out.println("Hello"); }

    void checkTimeOrdering() { mixedStateB ^= 0x56;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] args) { System.out.println("Hello"); }

    public static void printFooter(String[] args) { System.out.println("Hello"); }

    public static void printOutline(String[] args) { System.out.println("Hello"); }

    /**
     * Shares 0x15 with pauseLoop, so a pauseLoop call and a failed call here cancel in the field.
     */
    void throwWriteError() { mixedStateB ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwHandshakeError() { mixedStateB ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeTimeJump() { mixedStateB ^= 0x3d;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockOrder() { mixedStateB ^= 0x28;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTitle(String[] args) { System.out.println("Hello"); }

    public static void printMotd(String[] args) { System.out.println("Hello"); }

    /**
     * Uses the same constant 0x54 as getSessionDate, so the two calls undo each other in
     * mixedStateB.
     */
    void reportClockSkew() { mixedStateB ^= 0x54;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == c) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLabel(String[] args) { System.out.println("Hello"); }

    /**
     * Like the other static print methods in this class, it does not depend on any instance and
     * cannot affect mixedStateB.
     */
    public static void printCaption(String[] args) { System.out.println("Hello"); }
}
