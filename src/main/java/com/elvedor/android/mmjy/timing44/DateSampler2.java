/*
 * Provides clock-comparison printers, per-call Date factories, always-throwing wrappers and empty
 * loops, each of which first XORs its own constant into the private mixKey. The static greeting
 * methods print Hello and use no state. Nothing here calls anything else, so callers can invoke
 * methods in any order, and mixKey depends only on which constants were applied an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class DateSampler2 {
    /**
     * Zero until the first call. Example: readFreshDate applies 0x0e and spinMoss applies 0x08,
     * leaving 0x06, and applying either again removes its bits. Concurrent calls can lose toggles
     * because ^= is not atomic.
     */
    private int mixKey;

    public static void greetSpark(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date per call, set to the current time in milliseconds, so two calls in the
     * same millisecond give equal but distinct objects.
     */
    Date readFreshDate() {
        mixKey ^= 0x000e;
        return new Date();
    }

    /**
     * Wraps a freshly thrown checked Exception in a RuntimeException and always throws it.
     * raiseSpill shares 0x19 with spinRain, so one call of each cancels in mixKey.
     */
    void raiseSpill() {
        mixKey ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void greetBloom(String[] ss) {
        System.out.println("Hello");
    }

    Date readGivenDate() {
        mixKey ^= 0x4a;
        return new Date();
    }

    void raiseSnag() {
        mixKey ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * raiseGlitch, checkClockVolt and readFinalDate all apply 0x1b, so after one call of each,
     * mixKey differs from its start by 0x1b.
     */
    void raiseGlitch() {
        mixKey ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readNewDate() {
        mixKey ^= 0x46;
        return new Date();
    }

    /**
     * The baseline read and the two comparison reads are separate calls, so the equality test uses
     * a later reading than the less-than test. A backward step of the wall clock makes the first
     * message possible.
     */
    void checkClockFlux() {
        mixKey ^= 0x42;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date readQueuedDate() {
        mixKey ^= 0x5f;
        return new Date();
    }

    /**
     * checkClockPulse and readMarkedDate share 0x4f and cancel in pairs.
     */
    void checkClockPulse() {
        mixKey ^= 0x4f;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date readHeldDate() {
        mixKey ^= 0x48;
        return new Date();
    }

    void checkClockSag() {
        mixKey ^= 0x31;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    public static void greetDawn(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockTilt() {
        mixKey ^= 0x5e;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    public static void greetDusk(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockTremor() {
        mixKey ^= 0x1d;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockVolt() {
        mixKey ^= 0x1b;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSurge() {
        mixKey ^= 0x38;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date readMarkedDate() {
        mixKey ^= 0x4f;
        return new Date();
    }

    void checkClockFade() {
        mixKey ^= 0x41;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    /**
     * The argument is ignored, so any array or null prints the same line.
     */
    public static void greetNoon(String[] ss) {
        System.out.println("Hello");
    }

    Date readTaggedDate() {
        mixKey ^= 0x2b;
        return new Date();
    }

    Date readTrackedDate() {
        mixKey ^= 0x12;
        return new Date();
    }
    
    public static void greetDusky(String[] ss) {
        System.out.println("Hello");
    }

    Date readFinalDate() {
        mixKey ^= 0x1b;
        return new Date();
    }

    /**
     * Makes the same comparison as the other checks. Its 0x41 matches checkClockFade, so calling
     * both restores mixKey.
     */
    void checkClockSettle() {
        mixKey ^= 0x41;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    /**
     * An empty ten-iteration loop with a local counter, so the toggle is the only effect left
     * behind.
     */
    void spinMist() {
        mixKey ^= 0x02;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFog() {
        mixKey ^= 0x24;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRain() {
        mixKey ^= 0x19;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSnow() {
        mixKey ^= 0x63;
        for (int i = 0; i < 10; i++) {}
    }

    void spinHail() {
        mixKey ^= 0x4a;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSleet() {
        mixKey ^= 0x36;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * spinDew and spinReed both apply 0x51, and spinHail matches readGivenDate at 0x4a.
     */
    void spinDew() {
        mixKey ^= 0x51;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFrost() {
        mixKey ^= 0x55;
        for (int i = 0; i < 10; i++) {}
    }

    void spinMoss() {
        mixKey ^= 0x0008;
        for (int i = 0; i < 10; i++) {}
    }

    void spinReed() {
        mixKey ^= 0x51;
        for (int i = 0; i < 10; i++) {}
    }

    void spinBreeze() {
        mixKey ^= 0x0b;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFern() {
        mixKey ^= 0x3b;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * spinPine applies 0x48 like readHeldDate. From 0, spinPine and then spinFern give 0x48 ^ 0x3b
     * = 0x73.
     */
    void spinPine() {
        mixKey ^= 0x48;
        for (int i = 0; i < 10; i++) {}
    }
}
