/*
 * Each instance method first mixes a per-method constant into a private checksum with XOR, then
 * does one small task. It either prints a verdict from three successive wall-clock readings,
 * returns a Date for now, throws an unchecked wrapper around a checked Exception, or spins an
 * empty ten-pass loop. The methods share checksum and nothing else, so they have no required call
 * order. A method's effect on checksum is undone by calling it again or by any method with the
 * same constant. The static greeting methods only print.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class CycleProbe {

    /**
     * Int default 0, touched only by XOR. newTimestamp and newStamp both use 8 and cancel each
     * other. raiseStacked and checkClockTrend share 0x16. checkClockJitter, raiseTangled and
     * idleCycles all use 0x36, so after one call of each, checksum holds 0x36 ^ 0x36 ^ 0x36 =
     * 0x36.
     */
    private int checksum;

    /**
     * The three readings are taken by separate calls, so the less-than test uses the second
     * reading and the equality test uses the third. Example: first 2000, then 2000, then 2001
     * prints moving forward, although the second read matched. A read below first can only come
     * from the system clock being set back, because currentTimeMillis follows wall time.
     */
    void checkClockDrift() {
        checksum ^= 0x19;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is thrown and caught within this method and rethrown as a
     * RuntimeException carrying it as cause. This method, like every raise method here, always
     * ends with that unchecked throw after the XOR.
     */
    void raiseStacked() {
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    void checkClockSkew() {
        checksum ^= 0x30;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseSpilled() {
        checksum ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    /**
     * Returns a fresh Date stamped with the current milliseconds. Its constant 8 sets bit 3, so
     * from 0 the checksum becomes 8, and a following newStamp call, also 8, clears it again.
     */
    Date newTimestamp() {
        checksum ^= 8;
        return new Date();
    }

    Date newStamp() {
        checksum ^= 8;
        return new Date();
    }

    /**
     * Static and never reads args, so null or an empty array makes no difference. Each greeting
     * prints the single line Hello.
     */
    public static void greetingOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetingTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XOR 1 toggles only the lowest bit of checksum, so its parity flips on each call.
     */
    Date newMoment() {
        checksum ^= 1;
        return new Date();
    }

    void checkClockJitter() {
        checksum ^= 0x36;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetingThree(String[] args) {
        System.out.println("Hello");
    }

    public static void greetingFour(String[] args) {
        System.out.println("Hello");
    }

    public static void greetingFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        checksum ^= 0x4c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFlagged() {
        checksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    public static void greetingSix(String[] args) {
        System.out.println("Hello");
    }

    Date newInstant() {
        checksum ^= 6;
        return new Date();
    }

    void raiseTangled() {
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    void raiseAbort() {
        checksum ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    public static void greetingSeven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        checksum ^= 0x21;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        checksum ^= 0x5c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as checkClockDrift. Its constant 0x51 is unique here, so only
     * another checkClockGlide call clears its bits.
     */
    void checkClockGlide() {
        checksum ^= 0x51;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetingEight(String[] args) {
        System.out.println("Hello");
    }

    public static void greetingNine(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    void raiseBreak() {
        checksum ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    void raiseSignal() {
        checksum ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    public static void greetingTen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Another fresh Date; 0x39 is used by no other method in this class.
     */
    Date newDateValue() {
        checksum ^= 0x39;
        return new Date();
    }

    void checkClockTrend() {
        checksum ^= 0x16;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetingEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void greetingTwelve(String[] args) {
        System.out.println("Hello");
    }

    public static void greetingThirteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop has an empty body, so its ten passes, 0 to 9, affect only the local counter. XOR
     * with 5 toggles bits 0 and 2: from 0 it gives 5. The other cycle methods follow the same
     * shape with their own constants.
     */
    void haltCycles() {
        checksum ^= 5;
        for (int pass = 0; pass < 10; ++pass);
    }

    void idleCycles() {
        checksum ^= 0x36;
        for (int pass = 0; pass < 10; ++pass);
    }

    void waitCycles() {
        checksum ^= 0xc;
        for (int pass = 0; pass < 10; ++pass);
    }

    void pauseCycles() {
        checksum ^= 0x32;
        for (int pass = 0; pass < 10; ++pass);
    }

    void burnCycles() {
        checksum ^= 0x3e;
        for (int pass = 0; pass < 10; ++pass);
    }

    void stallCycles() {
        checksum ^= 0x31;
        for (int pass = 0; pass < 10; ++pass);
    }

}
