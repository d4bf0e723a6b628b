/*
 * Holds one int, state, which almost every instance method flips by XOR with its own constant
 * before doing its work. No method reads state back, and no method needs another to have run
 * first. The work falls into four repeated shapes: compare successive System.currentTimeMillis
 * readings and print which way the clock moved, return a fresh java.util.Date, throw a
 * RuntimeException wrapping a checked Exception, or loop ten times with an empty body. The static
 * hello methods touch no state and ignore their args array.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeChecker {
    /**
     * Starts at 0 and only ever changes by XOR, so each toggle undoes itself: checkTimeDirection
     * takes 0 to 0x1c and a second call takes it back to 0. Because XOR is commutative, the final
     * value depends only on how many times each constant was applied, not on call order.
     */
    private int state;

    /**
     * Same clock comparison as the other checkTime and checkClock methods; only the constant XORed
     * into state differs.
     */
    void checkTimeDirection() {
        state ^= 0x1c;
        // The clock is read once into start and then read again for each comparison, so the two
        // tests may see two different later readings.
        long start = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time and can step backward when the system clock is
        // adjusted, which is the only way this branch runs.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison; toggles state by 4, so for example 0x1c from checkTimeDirection becomes
     * 0x18.
     */
    void checkTimeMonotonic() {
        state ^= 4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing, after the state toggle has already taken effect. The checked
     * Exception is caught at once and rethrown as an unchecked RuntimeException whose cause is the
     * original. Callers therefore need no throws clause, and the wrapper's message comes from the
     * cause's toString, "java.lang.Exception: Failed".
     */
    void failWithException() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapped throw; its 0x5b toggle matches createDate's, so one call to each leaves state
     * where it started.
     */
    void throwWrappedAgain() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a separate mutable Date set to the current time. A caller that changes
     * the returned object affects no other caller. Its 0x1f toggle matches createMoment's.
     */
    Date currentDate() {
        state ^= 0x1f;
        return new Date();
    }

    void checkTimeStill() {
        state ^= 0xf;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date; toggles 0x5b, the same constant as throwWrappedAgain.
     */
    Date createDate() {
        state ^= 0x5b;
        return new Date();
    }

    /**
     * Returns a new Date; toggles 0x37, shared with createInstant, so calling both cancels out.
     */
    Date createTimestamp() {
        state ^= 0x37;
        return new Date();
    }

    Date createMoment() {
        state ^= 0x1f;
        return new Date();
    }

    /**
     * Prints Hello on standard output; args is never read, so any value including null works.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeForward() {
        state ^= 7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wrapped throw; its 0x56 toggle is the same as checkClockLag's.
     */
    void throwWrapped() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSkew() {
        state ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createInstant() {
        state ^= 0x37;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Wrapped throw; toggles 0x30, the same as spinLoop, so the two cancel.
     */
    void throwWrappedOnce() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date; toggles 0x52.
     */
    Date createNow() {
        state ^= 0x52;
        return new Date();
    }

    void checkClockJump() {
        state ^= 0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        state ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        state ^= 0x34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date; toggles 0x1, as pauseLoop does.
     */
    Date createTimeStamp() {
        state ^= 0x1;
        return new Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void abortWithError() {
        state ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        state ^= 0x2a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date; toggles 0x35, the same as spinTen.
     */
    Date createDateValue() {
        state ^= 0x35;
        return new Date();
    }

    void checkClockLag() {
        state ^= 0x56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wrapped throw; the toggle by 0x5d persists even though the call never returns normally.
     */
    void throwRuntime() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop runs ten empty iterations and leaves nothing behind, so the call's only lasting
     * effect is state ^= 0x35.
     */
    void spinTen() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCount() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEleven() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwelve() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Empty ten-step loop; net effect is state ^= 0x9.
     */
    void busyWait() {
        state ^= 0x9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Empty ten-step loop; net effect is state ^= 0x30, undoing a prior throwWrappedOnce toggle.
     */
    void spinLoop() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }
}
