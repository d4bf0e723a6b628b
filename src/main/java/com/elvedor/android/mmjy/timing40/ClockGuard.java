/*
 * Provides instance methods that XOR a fixed mask into a private int and then do one small
 * clock-related action. They return a fresh Date, throw an unchecked wrapper around a checked
 * Exception, print a message picked by comparing repeated currentTimeMillis reads, or loop ten
 * times with no body. Static methods ignore their argument and object state and print "Hello".
 * Several methods share a mask, so pairing them cancels their effect on state.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockGuard {
    /**
     * Records which masks have been applied an odd number of times. XOR is order-independent, so
     * for example 0x63 then 0x64 gives 0x07 either way. Updates are not synchronized, so toggles
     * from concurrent calls on one instance may be lost.
     */
    private int state;

    /**
     * Each call creates a new Date at millisecond resolution. Callers may mutate it freely because
     * no other caller receives the same object.
     */
    Date nowStamp() {
        state ^= 0x63;
        Date d = new Date();
        return d;
    }

    Date dateNow() {
        state ^= 0x64;
        Date d = new Date();
        return d;
    }

    /**
     * Static and stateless; args is ignored, so any array, empty or null, prints the same single
     * line.
     */
    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The comparisons use two further reads after start rather than one stored value. Two reads in
     * the same millisecond print "Time stood still!". A smaller read only appears if the system
     * clock moves backwards, since currentTimeMillis is wall time and not a monotonic clock.
     */
    void checkClockFlow() {
        state ^= 0x5b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Has the same mask as captureNow, so calling both restores state.
     */
    Date stampedDate() {
        state ^= 0x10;
        Date d = new Date();
        return d;
    }

    Date readClock() {
        state ^= 0x23;
        Date d = new Date();
        return d;
    }

    /**
     * Cannot return normally. The checked Exception thrown in the try block is caught right away
     * and becomes the cause of a RuntimeException, so callers see only an unchecked exception
     * whose getCause() carries "Failed". The state toggle above has already taken effect.
     */
    void throwWrapper() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x39 is also used by throwTwice, so one call of each leaves state as it was.
     */
    void throwNested() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBox() {
        state ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClock() {
        state ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void throwTwice() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void throwSecond() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    void throwInner() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    Date sampleNow() {
        state ^= 0x44;
        Date d = new Date();
        return d;
    }

    public static void printOpening(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x3c with throwWrapper; both throw after toggling, so pairing them cancels their
     * effect on state.
     */
    void throwThird() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwLayered() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchNow() {
        state ^= 0x57;
        Date d = new Date();
        return d;
    }

    void checkClockStep() {
        state ^= 0x5d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date captureNow() {
        state ^= 0x10;
        Date d = new Date();
        return d;
    }

    void throwEnclosed() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printClosing(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        state ^= 0x16;
        Date d = new Date();
        return d;
    }

    Date grabDate() {
        state ^= 0x29;
        Date d = new Date();
        return d;
    }

    public static void printSeal(String[] args) {
        System.out.println("Hello");
    }

    void throwFinal() {
        state ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printStamp(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read logic as checkClockFlow; only the mask differs, and the message still
     * depends on separate reads.
     */
    void reportTimeDrift() {
        state ^= 0x21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date pickDate() {
        state ^= 0x58;
        Date d = new Date();
        return d;
    }

    Date dateLast() {
        state ^= 0x47;
        Date d = new Date();
        return d;
    }

    /**
     * The empty loop does no work outside itself; the only lasting change is the toggle.
     */
    void spinLoops() {
        state ^= 0x26;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void idleLoops() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void pauseLoops() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void waitLoops() {
        state ^= 0x49;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void stallLoops() {
        state ^= 0x2a;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * From state 0 one call gives 0x4a and a second returns it to 0.
     */
    void busyLoops() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
