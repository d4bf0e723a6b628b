/*
 * Holds its own private int, mixStateB, and a set of helpers that XOR it with a per-method
 * constant before their fixed work. That work is handing back a new Date, throwing a
 * RuntimeException that wraps a checked Exception, printing one of three messages after comparing
 * clock reads, or running a ten-step loop. No method reads mixStateB back or depends on its value,
 * so call order changes only the bits left in the field, never what a method returns or prints.
 * The public static greeters take an args array they ignore and print a single line.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockProbe2 {
    /**
     * Starts at 0 for each new instance and is separate from the fields of the other classes.
     * Because XOR is its own inverse, the final value depends only on which constants were applied
     * an odd number of times, not on their order.
     */
    private int mixStateB;

    void throwAlarm() {
        // The toggle comes before the throw, so the state changes even though the method never
        // returns normally.
        mixStateB ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping makes the checked exception unchecked, so the method compiles without a
            // throws clause. Callers catching RuntimeException receive it with the original
            // Exception as the cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless: the array is never read, so passing null or an empty array makes no
     * difference.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void throwCaution() {
        mixStateB ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        // The new Date holds the current time in milliseconds since the epoch.
        mixStateB ^= 0x51;
        return new Date();
    }

    void throwWarning() {
        mixStateB ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchStamp() {
        // fetchStamp and fetchCopy both use 0x43, so calling each once cancels out. From 0x10, for
        // example, the state goes to 0x53 and then back to 0x10.
        mixStateB ^= 0x43;
        return new Date();
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    void watchClock() {
        mixStateB ^= 0x35;
        // first is taken before either comparison, and each comparison reads the clock again. The
        // less-than test and the equality test therefore look at two different later instants.
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the equality read differs from first. That read is not re-checked for
            // being larger, so it may also be smaller if the clock moved back after the first
            // comparison.
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchTimer() {
        mixStateB ^= 0x44;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchNow() {
        // fetchNow and watchBeat share 6. From 0, fetchNow leaves 6 and watchBeat restores 0.
        mixStateB ^= 6;
        return new Date();
    }

    Date fetchSnapshot() {
        // Same constant as fetchInstance (0x25), so the two calls undo each other.
        mixStateB ^= 0x25;
        return new Date();
    }

    void watchFlow() {
        mixStateB ^= 0x1c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchSkew() {
        mixStateB ^= 0x3e;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwHazard() {
        mixStateB ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void declare(String[] args) {
        System.out.println("Hello");
    }

    void watchDrift() {
        mixStateB ^= 0x1b;
        long first = System.currentTimeMillis();
        // Reads the clock again instead of reusing a single sample, so a step between reads can
        // change which branch runs.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwMalfunction() {
        mixStateB ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchInstant() {
        // Shares 0x1a with idleTwo. Calling the pair once each leaves mixStateB unchanged.
        mixStateB ^= 0x1a;
        return new Date();
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void throwOutage() {
        mixStateB ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void watchPulse() {
        // Shares 7 with idleOne, so 0 becomes 7 and then 0 again if both run.
        mixStateB ^= 7;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchValue() {
        mixStateB ^= 8;
        return new Date();
    }

    void watchBeat() {
        mixStateB ^= 6;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchCopy() {
        mixStateB ^= 0x43;
        return new Date();
    }

    void watchTempo() {
        mixStateB ^= 0x28;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void publish(String[] args) {
        System.out.println("Hello");
    }

    Date fetchInstance() {
        mixStateB ^= 0x25;
        return new Date();
    }

    void watchSync() {
        mixStateB ^= 0x55;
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
     * throwStall and throwDelay both use 0x5c, so the pair cancels even though each call ends by
     * throwing.
     */
    void throwStall() {
        mixStateB ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwDelay() {
        mixStateB ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchHolder() {
        mixStateB ^= 0x39;
        return new Date();
    }

    Date fetchMoment() {
        mixStateB ^= 0x17;
        return new Date();
    }

    void watchStep() {
        // Same constant as throwWarning (0xd), so running both from 0 leaves 0.
        mixStateB ^= 0xd;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwLapse() {
        mixStateB ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRupture() {
        mixStateB ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleOne() {
        mixStateB ^= 7;
        // The loop has an empty body and no side effects, so the toggle above is the only change
        // this method makes.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTwo() {
        mixStateB ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleThree() {
        mixStateB ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleFour() {
        mixStateB ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }
}
