/*
 * Keeps a per-instance checksum that each instance method flips by XOR with a fixed constant, then
 * does one small step. The step either returns a new Date, prints how two later wall-clock
 * readings compare with a baseline, throws a RuntimeException wrapping a checked one, or spins an
 * empty loop. Calls may come in any order, since the final checksum depends only on which methods
 * ran an odd number of times. The static greeting methods take an unused args array and only
 * print.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeProbe11 {

    /**
     * Zero for a new instance. Example: takeStamp then readStamp gives 0x39 ^ 0x35 = 0x0C, and
     * calling readStamp again restores 0x39.
     */
    private int checksum;

    /**
     * Each call returns a separate new Date holding the current time, after the toggle.
     */
    Date takeStamp() {
        checksum ^= 0x39;
        return new Date();
    }

    Date readStamp() {
        checksum ^= 0x35;
        return new Date();
    }

    /**
     * Static and stateless: the argument is ignored and the same line is printed on every call.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        checksum ^= 0x11;
        return new Date();
    }

    Date grabDate() {
        checksum ^= 0x4C;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The baseline is read once. Each comparison then makes its own new call, so the equality test
     * sees a reading taken after the first comparison's.
     */
    void checkClockFlow() {
        checksum ^= 0x5B;
        long t0 = System.currentTimeMillis();
        // Only a backward wall-clock adjustment between reads can make this true. Equal readings
        // within one millisecond fall through to the next test.
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeBackward() {
        checksum ^= 0x3B;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeForward() {
        checksum ^= 0x56;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Always throws. The caught Exception becomes the cause of the RuntimeException, and the
     * toggle above has already taken effect.
     */
    void throwProbeFailure() {
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwProbeError() {
        checksum ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampNow() {
        checksum ^= 0x18;
        return new Date();
    }

    Date currentStamp() {
        checksum ^= 0x4E;
        return new Date();
    }

    Date nowDate() {
        checksum ^= 0x12;
        return new Date();
    }

    Date recordDate() {
        checksum ^= 0x0B;
        return new Date();
    }

    void checkClockSteady() {
        // Same constant as checkClockGap, so calling both returns checksum to its prior value.
        checksum ^= 0x54;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void greetHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        checksum ^= 0x1C;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void waveHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGap() {
        checksum ^= 0x54;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date dateStamp() {
        checksum ^= 0x26;
        return new Date();
    }

    void crashProbe() {
        checksum ^= 0x3E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date lastDate() {
        checksum ^= 0x0F;
        return new Date();
    }

    void checkClockLag() {
        checksum ^= 0x01;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLead() {
        checksum ^= 0x1A;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDelta() {
        // 0x12 is shared with nowDate and busyProbe. Any two of them cancel, and all three leave a
        // net 0x12.
        checksum ^= 0x12;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwProbeNested() {
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwProbeChain() {
        checksum ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * An empty loop over a local counter, so the checksum toggle is the only change this call
     * makes.
     */
    void spinProbe() {
        checksum ^= 0x58;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseProbe() {
        checksum ^= 0x0D;
        for (int i = 0; i < 10; i++) { }
    }

    void idleProbe() {
        checksum ^= 0x3C;
        for (int i = 0; i < 10; i++) { }
    }

    void busyProbe() {
        checksum ^= 0x12;
        for (int i = 0; i < 10; i++) { }
    }

    void holdProbe() {
        checksum ^= 0x14;
        for (int i = 0; i < 10; i++) { }
    }

    void stallProbe() {
        checksum ^= 0x19;
        for (int i = 0; i < 10; i++) { }
    }

    void sleepProbe() {
        // Flips the bits of 0x61. Example: from 0, checksum becomes 0x61, and a second call
        // returns it to 0.
        checksum ^= 0x61;
        for (int i = 0; i < 10; i++) { }
    }
}
