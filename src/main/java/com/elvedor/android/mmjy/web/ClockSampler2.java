/*
 * Collects instance methods that XOR a constant into the private mixer field, then do one more
 * thing: compare clock readings, return a new Date, throw a wrapped exception or spin an empty
 * loop. Static methods alongside them only print Hello. mixer is the only shared state. Every
 * update is an XOR, so calls commute and any method called twice cancels its own effect. Nothing
 * here returns or prints mixer, and the methods can run in any order.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockSampler2 {
    /**
     * dateProbe and dateHolder both use 0x40, so calling each once leaves mixer unchanged (0x40 ^
     * 0x40 = 0).
     */
    private int mixer;

    /**
     * Takes a baseline reading, then each branch test reads the clock again; the backward branch
     * fires only if the system time was adjusted between reads.
     */
    void checkTimeIncrease() {
        mixer ^= 0x2c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateValue() {
        mixer ^= 0x2b;
        return new Date();
    }

    /**
     * Never completes normally; the caught Exception becomes the cause of the thrown
     * RuntimeException, so its Failed message is reachable through getCause().
     */
    void throwFailure() {
        mixer ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        mixer ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateReading() {
        mixer ^= 0x42;
        return new Date();
    }

    /**
     * Ignores args entirely, so any array or null works; writes one line to System.out.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayBye(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date on each call, so two results compare equal only if both were taken in
     * the same millisecond.
     */
    Date dateProbe() {
        mixer ^= 0x40;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date dateCapture() {
        mixer ^= 0x24;
        return new Date();
    }

    void failWithCause() {
        mixer ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateHolder() {
        mixer ^= 0x40;
        return new Date();
    }

    /**
     * Prints exactly one of three messages per call; which one depends on readings taken moments
     * apart, so output can differ from call to call.
     */
    void checkClockAdvance() {
        mixer ^= 0x9;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateRecord() {
        mixer ^= 0x18;
        return new Date();
    }

    void checkTimeRepeat() {
        mixer ^= 0x25;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayFarewell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x5e, the same constant as throwFailure, so one call of each leaves mixer as it was.
     */
    void checkTimeTick() {
        mixer ^= 0x5e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    Date dateLog() {
        mixer ^= 0x6;
        return new Date();
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void sayYo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The toggle by 0xe is applied before the throw, so it persists even though the caller only
     * sees the RuntimeException.
     */
    void throwCause() {
        mixer ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayBonjour(String[] args) {
        System.out.println("Hello");
    }

    void throwInner() {
        mixer ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSource() {
        mixer ^= 0x17;
        return new Date();
    }

    Date dateSpan() {
        mixer ^= 0x38;
        return new Date();
    }

    Date dateBuffer() {
        mixer ^= 0x37;
        return new Date();
    }

    public static void sayCiao(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x24 matches dateCapture, so one call of each cancels the toggles.
     */
    void raiseWrapped() {
        mixer ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSample() {
        mixer ^= 0x19;
        return new Date();
    }

    void throwNested() {
        mixer ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counter i never escapes the loop, so the loop leaves no trace; only the XOR by 0x14 is
     * observable.
     */
    void spinAgain() {
        mixer ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLater() {
        mixer ^= 0x7;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * spinRound and yieldRound share 0x22, so calling both restores mixer, e.g. 0x10 ^ 0x22 ^ 0x22
     * = 0x10.
     */
    void spinRound() {
        mixer ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseRound() {
        mixer ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldRound() {
        mixer ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallRound() {
        mixer ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopRound() {
        mixer ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitRound() {
        mixer ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x3e has five bits set, so from 0 mixer becomes 0x3e, and from 0x3e it returns to 0.
     */
    void holdRound() {
        mixer ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }
}
