/*
 * Holds the same four kinds of helpers as the other probe classes, over this class's own mixState.
 * The clock checks compare three System.currentTimeMillis readings and print a verdict, and the
 * Date getters return the current instant. The throwWrapped methods always throw a
 * RuntimeException wrapping a checked Exception, and the beat and tick methods run ten empty
 * passes. Each instance helper XORs a fixed constant into mixState before doing its work, so the
 * field depends only on how many times each constant was applied; the static hello methods print a
 * fixed line and ignore the field.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class DateProbe4 {

    /**
     * Starts at 0 and changes only through XOR. getMarkDate and holdBeat both use 83, so calling
     * each once restores the prior value.
     */
    private int mixState;

    public static void sayHelloAlpha(String[] args) {
        // Static and argument-blind: args is never read, and no instance state is involved.
        System.out.println("Hello");
    }

    public static void sayHelloBeta(String[] args) {
        System.out.println("Hello");
    }

    Date getMarkDate() {
        mixState ^= 83;
        // The toggle happens first, then a new Date captures the current millisecond; the two
        // steps share no data.
        return new Date();
    }

    Date getPeekDate() {
        // 59 also appears in checkClockEdge and busyBeat, so calling all three from 0 leaves 59,
        // because 59 ^ 59 ^ 59 = 59.
        mixState ^= 59;
        return new Date();
    }

    Date getLogDate() {
        mixState ^= 78;
        return new Date();
    }

    Date getEventDate() {
        mixState ^= 24;
        return new Date();
    }

    Date getTrailDate() {
        mixState ^= 29;
        return new Date();
    }

    void throwWrappedSlot() {
        // The field update survives the exception because it comes first; callers receive a
        // RuntimeException whose getCause() is the "Failed" Exception.
        mixState ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrappedPort() {
        mixState ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrappedLink() {
        mixState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void sayHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEpsilon(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedNode() {
        mixState ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockPeak() {
        mixState ^= 58;
        // Only this first reading is stored; both conditions below read the clock afresh.
        final long t0 = System.currentTimeMillis();
        // Possible only when the wall clock is set back between reads, since currentTimeMillis
        // tracks system time.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Reached when the second read is not below t0 and the third equals it, for example
            // all three reads returning 5000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPlateau() {
        mixState ^= 36;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedTrail() {
        // throwWrappedRoute uses the same 19, so after both run once mixState is back where it
        // started, even though each call ended in an exception.
        mixState ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrappedQueue() {
        mixState ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date getSpanDate() {
        mixState ^= 90;
        return new Date();
    }

    void throwWrappedTask() {
        mixState ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockEdge() {
        mixState ^= 59;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloZeta(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBand() {
        // 96 is 64 + 32, so only bits 5 and 6 of mixState flip here.
        mixState ^= 96;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedRoute() {
        mixState ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date getFrameDate() {
        mixState ^= 16;
        return new Date();
    }

    Date getSlotDate() {
        mixState ^= 32;
        return new Date();
    }

    Date getStampDate() {
        mixState ^= 98;
        return new Date();
    }

    public static void sayHelloEta(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTheta(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRange() {
        // From 0, this 81 followed by checkClockSpike's 32 gives 81 ^ 32 = 113.
        mixState ^= 81;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpike() {
        mixState ^= 32;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleTick() {
        mixState ^= 52;
        // i lives only inside the loop and the body is empty, so the ten passes leave no state
        // beyond the XOR with 52.
        for (int i = 0; i < 10; i++) {
            ;
        }
        ;
    }

    void idleBeat() {
        mixState ^= 49;
        for (int i = 0; i < 10; i++) {
            ;
        }
        ;
    }

    void busyBeat() {
        mixState ^= 59;
        for (int i = 0; i < 10; i++) {
            ;
        }
        ;
    }

    void pauseBeat() {
        mixState ^= 57;
        for (int i = 0; i < 10; i++) {
            ;
        }
        ;
    }

    void waitBeat() {
        mixState ^= 11;
        for (int i = 0; i < 10; i++) {
            ;
        }
        ;
    }

    void idleHalt() {
        mixState ^= 26;
        for (int i = 0; i < 10; i++) {
            ;
        }
        ;
    }

    void spinBeat() {
        mixState ^= 21;
        for (int i = 0; i < 10; i++) {
            ;
        }
        ;
    }

    void holdBeat() {
        // 83 matches getMarkDate, so this method undoes that getter's toggle and vice versa.
        mixState ^= 83;
        for (int i = 0; i < 10; i++) {
            ;
        }
        ;
    }

    void spinDot() {
        mixState ^= 86;
        for (int i = 0; i < 10; i++) {
            ;
        }
        ;
    }

    void sleepBeat() {
        // 97 appears nowhere else in this class, so only a second call to this method clears its
        // bits again.
        mixState ^= 97;
        for (int i = 0; i < 10; i++) {
            ;
        }
        ;
    }
}
