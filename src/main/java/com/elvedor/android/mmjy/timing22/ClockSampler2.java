/*
 * Samples the clock through instance methods that each XOR a private int with a fixed mask. After
 * the toggle, a method either returns a new Date, compares successive currentTimeMillis() reads
 * and prints the outcome, throws a RuntimeException wrapping an Exception, or loops ten times. The
 * static greet methods print "Hello" and share no state with instances. Since only the parity of
 * each mask matters, callers may invoke the methods in any order and reach the same checksum for
 * the same multiset of calls.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockSampler2 {
    /**
     * Begins at 0 and is only XORed. Two calls using the same mask, such as failWithProbe and
     * failWithSample (both 0x5B), cancel each other.
     */
    private int sampleChecksum;

    void failWithProbe() {
        // The mask is applied before the throw, so a caller catching the RuntimeException still
        // sees sampleChecksum changed.
        sampleChecksum ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapped Exception stays reachable via getCause(). The outer message comes from
            // the cause's toString(), which here is "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void failWithSample() {
        sampleChecksum ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSampleDate() {
        sampleChecksum ^= 0x62;
        // A new Date is built on each call from the current millisecond time, so two results are
        // distinct objects even when they hold equal times.
        return new Date();
    }

    /**
     * Static and stateless. It prints the same line for any args, null included, and leaves
     * sampleChecksum untouched.
     */
    public static void greetSampler(String[] args) {
        System.out.println("Hello");
    }

    void checkSampleClock() {
        sampleChecksum ^= 0x50;
        // Holds the first clock read. The two tests below take their own later reads rather than
        // reusing one value.
        long startTime = System.currentTimeMillis();
        // True only if the system clock is moved back between reads, because currentTimeMillis()
        // tracks wall-clock time.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    Date getSampleStamp() {
        sampleChecksum ^= 0x43;
        return new Date();
    }

    void failWithTrap() {
        sampleChecksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSampleReading() {
        sampleChecksum ^= 0x2D;
        return new Date();
    }

    void failWithFault() {
        sampleChecksum ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSampleDusk(String[] args) {
        System.out.println("Hello");
    }

    Date getSampleTime() {
        sampleChecksum ^= 0x38;
        return new Date();
    }

    void checkSampleDrift() {
        sampleChecksum ^= 0x49;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSampleDay(String[] args) {
        System.out.println("Hello");
    }

    void failWithWrapSample() {
        sampleChecksum ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkSampleOrder() {
        sampleChecksum ^= 0xE;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSampleNoon(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSampleMorning(String[] args) {
        System.out.println("Hello");
    }

    void checkSampleStep() {
        // 0x22 is shared with spinSampleEight, so these two calls together leave the checksum
        // unchanged.
        sampleChecksum ^= 0x22;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithFaultSample() {
        sampleChecksum ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSampleMoment() {
        sampleChecksum ^= 0x40;
        return new Date();
    }

    void failWithJolt() {
        sampleChecksum ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSampleEvening(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSampleLate(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSampleEarly(String[] args) {
        System.out.println("Hello");
    }

    void checkSampleTick() {
        sampleChecksum ^= 0x45;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSampleLag() {
        sampleChecksum ^= 0x1C;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithCrash() {
        // Shares 0x4B with spinSampleTwo. A crash here followed by that spin restores the prior
        // value even though one call ended in an exception.
        sampleChecksum ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkSampleRate() {
        sampleChecksum ^= 0x61;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSamplePause() {
        sampleChecksum ^= 0x2F;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinSampleOne() {
        // Worked toggle: from 0, 0x57 gives 87, and applying spinSampleTwo's 0x4B next gives 0x57
        // ^ 0x4B = 0x1C.
        sampleChecksum ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSampleTwo() {
        sampleChecksum ^= 0x4B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSampleThree() {
        sampleChecksum ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSampleFour() {
        // spinSampleFour and spinSampleNine both use 0x59, so calling both cancels out.
        sampleChecksum ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSampleFive() {
        sampleChecksum ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSampleSix() {
        sampleChecksum ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSampleSeven() {
        sampleChecksum ^= 0x4D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSampleEight() {
        // Same 0x22 as checkSampleStep. The empty-bodied loop runs ten iterations and alters
        // nothing.
        sampleChecksum ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSampleNine() {
        sampleChecksum ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }
}
