/*
 * Holds one private int, state, that every instance method changes by XOR with a fixed constant
 * before doing its job: returning a new Date, throwing a RuntimeException around a checked
 * Exception, printing which way three successive wall-clock reads moved, or counting to ten. The
 * static methods print Hello and share nothing. Because XOR undoes itself, calling a method twice,
 * or two methods with the same constant, leaves state as it was.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class DateStamper {

    /**
     * Defaults to 0 and is changed only by XOR with constants from 3 to 0x63, so it stays in
     * 0..127; raiseError then currentDate, both 0x59, bring it back to 0.
     */
    private int state;
    /**
     * Always throws; the XOR of 0x59 has already taken effect when the exception leaves.
     */
    void raiseError() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // getCause on the thrown RuntimeException returns the "Failed" Exception.
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Shares 0xb with propagateFailure and idleLoop, so any two of those three calls cancel.
     */
    void wrapFailure() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date on every call, at millisecond precision.
     */
    Date currentDate() {
        state ^= 0x59;
        return new Date();
    }

    Date snapshotDate() {
        state ^= 0x46;
        return new Date();
    }

    Date timestampNow() {
        state ^= 0x2e;
        return new Date();
    }

    public static void sayHello(String[] strings) {
        System.out.println("Hello");
    }

    void throwAsRuntime() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The outcome rests on three separate clock reads, not one.
     */
    void checkClockSkew() {
        state ^= 0x11;
        long startMillis = System.currentTimeMillis();
        // Taken only if the system time is set back between the first two reads, since
        // currentTimeMillis follows the wall clock.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The array is ignored, so null or an empty array work the same.
     */
    public static void greetWorld(String[] strings) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate() {
        state ^= 3;
        return new Date();
    }

    public static void printGreeting(String[] strings) {
        System.out.println("Hello");
    }

    public static void showHelloMessage(String[] strings) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        state ^= 0x4a;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        state ^= 0x4b;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] strings) {
        System.out.println("Hello");
    }

    void abortWithCause() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x18 is also used by signalFailure, so freshDate then signalFailure restores state, and the
     * XOR stays even though signalFailure throws.
     */
    Date freshDate() {
        state ^= 0x18;
        return new Date();
    }

    Date stampNow() {
        state ^= 0x2b;
        return new Date();
    }

    Date takeDate() {
        state ^= 0x27;
        return new Date();
    }

    Date issueDate() {
        state ^= 0x13;
        return new Date();
    }

    void checkTimeShift() {
        state ^= 0xd;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitHello(String[] strings) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        state ^= 0x26;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampLater() {
        state ^= 0x3e;
        return new Date();
    }

    void signalFailure() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        state ^= 0x48;
        return new Date();
    }

    public static void emitGreeting(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Always ten passes with i ending at 10; 0x63 is the largest constant in this class and still
     * keeps state below 0x80.
     */
    void spinIdle() {
        state ^= 0x63;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleLoop() {
        state ^= 0xb;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void runEmptyLoop() {
        state ^= 0x2c;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitTicks() {
        // 0x33 matches raiseFailure, so one call of each leaves state unchanged.
        state ^= 0x33;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoop() {
        state ^= 0x5b;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void busyWait() {
        state ^= 0x60;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
