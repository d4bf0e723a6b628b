/*
 * Holds many small instance routines that each first XOR a fixed constant into the private
 * checksum field and then do one simple task: compare wall-clock readings and print which way time
 * moved, return a fresh Date, run an empty loop, or throw a wrapped exception. XOR is commutative
 * and self-inverse, so the final checksum depends only on which methods ran an odd number of
 * times, not on their order. The static print methods stand apart from this state because they
 * cannot reach an instance field. No method needs another to have run first.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockJitterProbe2 {
    /**
     * Starts at 0 for each new instance and changes only through XOR. For example, checkClockDrift
     * (0x18 = 24) followed by captureDate (90) gives 24 ^ 90 = 66, and a second captureDate brings
     * it back to 24.
     */
    private int checksum;

    void checkClockDrift() {
        checksum ^= 0x18;
        // This is the baseline reading. Each comparison below calls currentTimeMillis again, so
        // the branches test fresh readings against it rather than one fixed second sample.
        long lastTime = System.currentTimeMillis();
        // currentTimeMillis reports wall-clock time, which can be set backwards. That adjustment
        // is the only way a later reading can come out smaller and reach this branch.
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            // Catches every remaining case, including a third reading that lands below the
            // baseline.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current time to the millisecond. Every call makes a separate
     * object, so a caller that changes its copy affects no other result.
     */
    Date captureDate() {
        checksum ^= 90;
        return new Date();
    }

    Date captureTimestamp() {
        checksum ^= 14;
        return new Date();
    }

    void checkClockFreeze() {
        // checkClockAhead uses the same 72, so calling both once leaves checksum as if neither had
        // run.
        checksum ^= 72;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recordDate() {
        // checkClockBack also uses 55, so one call of each cancels out.
        checksum ^= 55;
        return new Date();
    }

    Date stampDate() {
        checksum ^= 96;
        return new Date();
    }

    Date markDate() {
        // sampleDate and checkClockSync use the same 88. If all three run once, the net change is
        // 88 ^ 88 ^ 88 = 88.
        checksum ^= 88;
        return new Date();
    }

    void checkClockJump() {
        checksum ^= 42;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * This method is static, so it cannot touch checksum. It ignores args and always prints Hello,
     * just like the other print methods here.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void failWithWrapped() {
        // The XOR runs before the throw, so checksum changes even though the method never returns
        // normally.
        checksum ^= 18;
        try {
            // The checked Exception is caught at once and rethrown as an unchecked
            // RuntimeException with it as the cause. Neither this method nor its callers need a
            // throws clause, and getCause() on the rethrown exception returns the original
            // "Failed" exception.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSpin() {
        checksum ^= 97;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        checksum ^= 86;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        checksum ^= 81;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printRegards(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        // checkClockLag uses the same 28, so one call of each cancels out.
        checksum ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkewed() {
        checksum ^= 85;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrapped() {
        // stampDate uses the same 96. Its change stays in place even though this method always
        // throws.
        checksum ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleDate() {
        checksum ^= 88;
        return new Date();
    }

    void checkClockStall() {
        checksum ^= 26;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndWrap() {
        checksum ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleTime() {
        checksum ^= 95;
        return new Date();
    }

    void wrapFailure() {
        checksum ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockBack() {
        checksum ^= 55;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAhead() {
        checksum ^= 72;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        checksum ^= 88;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        checksum ^= 39;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        checksum ^= 28;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        checksum ^= 30;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntime() {
        checksum ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date snapshotDate() {
        checksum ^= 78;
        return new Date();
    }

    void spinShort() {
        checksum ^= 77;
        // The loop runs ten times with an empty body, so the XOR is the method's only lasting
        // effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLong() {
        // spinMedium and spinIdle also use 11. Any two of the three cancel, while all three
        // together leave a net 11.
        checksum ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMedium() {
        checksum ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinQuick() {
        checksum ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSlow() {
        checksum ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        checksum ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }

}
