/*
 * Holds sampleState, an int that each instance method XORs with a fixed constant. Each method then
 * prints a clock comparison, returns a fresh Date, throws, or spins an empty ten-pass loop. Ten
 * static methods print the same "Hello" line and take no part in that state. The methods share
 * nothing but sampleState and need no set-up or call order. Since XOR is order-free, only the
 * parity of each method's calls decides the field's value.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimestampSampler {
    /**
     * Defaults to 0, and no constant exceeds 0x7F, so the value stays in 0..127. Several pairs
     * share a constant and cancel: checkTimeShift and checkTimeWindow (0x11), throwWrapped and
     * getFourthStamp (0x33), throwBoxed and getFifthStamp (0x08), idleLoop and holdWait (0x06),
     * and checkTimeTagged and delayLoop (0x3A). For example, 0 ^ 0x11 = 0x11, then ^ 0x11 = 0.
     */
    private int sampleState;

    /**
     * The first currentTimeMillis call fixes the reference, and each comparison takes its own
     * later reading. A call therefore makes two clock reads when the first branch is taken and
     * three otherwise.
     */
    void checkTimeDelta() {
        sampleState ^= 0x30;
        long now1 = System.currentTimeMillis();
        // A reading below now1 happens only when the wall clock is set back between reads.
        // Millisecond granularity makes the still message common: now1 = 5000 with a later read of
        // 5000 prints it, whereas 5001 prints the forward message.
        if (System.currentTimeMillis() < now1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeBound() {
        sampleState ^= 0x56;
        long now2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now2) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now2) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeDrift() {
        sampleState ^= 0x0C;
        long now3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now3) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now3) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeTagged() {
        sampleState ^= 0x3A;
        long now4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now4) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now4) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeSkew() {
        sampleState ^= 0x4F;
        long now5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now5) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now5) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeShift() {
        sampleState ^= 0x11;
        long now6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now6) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now6) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeLapse() {
        sampleState ^= 0x02;
        long now7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now7) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now7) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeSpan() {
        sampleState ^= 0x2E;
        long now8 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now8) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now8) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeOrder() {
        sampleState ^= 0x3F;
        long now9 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now9) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now9) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeTick() {
        sampleState ^= 0x14;
        long now10 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now10) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now10) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeWindow() {
        sampleState ^= 0x11;
        long now11 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now11) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now11) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeStep() {
        sampleState ^= 0x40;
        long now12 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now12) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now12) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date for the current instant. Two calls within one millisecond give equal but
     * distinct objects, so compare them with equals or getTime rather than ==.
     */
    Date getFirstStamp() {
        sampleState ^= 0x10;
        return new Date();
    }

    Date getSecondStamp() {
        sampleState ^= 0x61;
        return new Date();
    }

    Date getThirdStamp() {
        sampleState ^= 0x2C;
        return new Date();
    }

    Date getFourthStamp() {
        sampleState ^= 0x33;
        return new Date();
    }

    Date getFifthStamp() {
        sampleState ^= 0x08;
        return new Date();
    }

    /**
     * Always throws. The checked Exception is caught on the spot and becomes the cause of the
     * RuntimeException, so callers catch RuntimeException and find the "Failed" message on
     * getCause(). The XOR above has already been applied by then.
     */
    void throwWrapped() {
        sampleState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBoxed() {
        sampleState ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTagged() {
        sampleState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x2D matches no other method in this class, so only a second call to throwChained can undo
     * its toggle.
     */
    void throwChained() {
        sampleState ^= 0x2D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        sampleState ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it runs without an instance and leaves sampleState alone. args may be null, since
     * it is never read.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSign(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWave(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNote(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty passes over a local counter; the XOR with 0x0F is the only effect that outlasts
     * the call.
     */
    void spinLoop() {
        sampleState ^= 0x0F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        sampleState ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        sampleState ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop() {
        sampleState ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdWait() {
        sampleState ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        sampleState ^= 0x3A;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x45 is unique in this class, so pauseLoop's toggle is undone only by calling pauseLoop
     * again.
     */
    void pauseLoop() {
        sampleState ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runSpin() {
        sampleState ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

}
