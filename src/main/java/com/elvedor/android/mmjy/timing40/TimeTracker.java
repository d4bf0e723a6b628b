/*
 * Same pattern as the other timing classes, with its own set of XOR constants. Each instance
 * method first applies a fixed XOR to mixState. It then prints a clock-ordering verdict, returns a
 * fresh Date, throws a wrapped exception or runs an empty loop. The static greetings ignore their
 * arguments and instance state. Calls are independent and may come in any order. Only the XOR
 * accumulator persists between them.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeTracker {


    /**
     * Holds the XOR of every constant applied through this instance, starting from 0. Several
     * methods share constants (0x1c, 0x15, 0x1d, 0x27, 0x43), and any pair of calls with equal
     * constants cancels.
     */
    private int mixState;

    void checkTimeProgress() {
        mixState = mixState ^ 0x1b;
        // Three readings are taken: prevTime, one for the less-than test and one for the equality
        // test. A backward step in the wall clock selects the first branch. A third reading in the
        // same millisecond as prevTime selects the second. Anything else falls through to the
        // last.
        long prevTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < prevTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prevTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date todayDate() {
        // XOR with 1 flips only bit 0, so repeated calls alternate the low bit. For example, 0x2a
        // becomes 0x2b and then 0x2a again.
        mixState = mixState ^ 1;
        return new Date();
    }

    void compareTime() {
        mixState = mixState ^ 0x2a;
        long prevTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < prevTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prevTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args, so it can be called without an instance and with null.
     */
    public static void sayHiNow(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntime() {
        mixState = mixState ^ 0x46;
        try {
            // Wrapping makes the failure unchecked. The caller receives a RuntimeException
            // carrying the original Exception (message Failed) as its cause. The mixState change
            // made just above is kept.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date recentStamp() {
        // A new Date per call with millisecond precision; two calls in the same millisecond give
        // equal but distinct objects.
        mixState = mixState ^ 0x1e;
        return new Date();
    }

    void detectTimeJump() {
        // Uses 0x43, like fetchTimestamp. Calling both yields no net change: 0x10 ^ 0x43 ^ 0x43 =
        // 0x10.
        mixState = mixState ^ 0x43;
        long prevTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < prevTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prevTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        mixState = mixState ^ 0x31;
        long prevTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < prevTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prevTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recentDate() {
        mixState = mixState ^ 0xd;
        return new Date();
    }

    void probeClock() {
        mixState = mixState ^ 0x60;
        long prevTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < prevTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prevTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchStampLater() {
        mixState = mixState ^ 0x56;
        return new Date();
    }

    Date markDate() {
        // 0x27 matches throwFrame, whose XOR runs before its throw. A markDate followed by a
        // throwFrame leaves mixState where it started, even though the second call fails.
        mixState = mixState ^ 0x27;
        return new Date();
    }

    void examineClock() {
        mixState = mixState ^ 0x24;
        long prevTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < prevTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prevTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHeyThere(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        // 0x15 is also applied by idleSpin and spinRound. An odd number of calls across the three
        // leaves 0x15 applied: 0 ^ 0x15 ^ 0x15 ^ 0x15 = 0x15.
        mixState = mixState ^ 0x15;
        return new Date();
    }

    public static void sayHiAgain(String[] args) {
        System.out.println("Hello");
    }

    void throwFrame() {
        mixState = mixState ^ 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void verifyTime() {
        mixState = mixState ^ 0x48;
        long prevTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < prevTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prevTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pickStamp() {
        mixState = mixState ^ 0x25;
        return new Date();
    }

    public static void sayGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

    Date publishDate() {
        mixState = mixState ^ 0x13;
        return new Date();
    }

    void throwBroken() {
        mixState = mixState ^ 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchTimestamp() {
        mixState = mixState ^ 0x43;
        return new Date();
    }

    void trackClock() {
        mixState = mixState ^ 0x5f;
        long prevTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < prevTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prevTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHiTo(String[] args) {
        System.out.println("Hello");
    }

    void throwFault() {
        mixState = mixState ^ 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockStep() {
        // Same comparison as checkTimeProgress; only the XOR constant differs.
        mixState = mixState ^ 0x4a;
        long prevTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < prevTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prevTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCrash() {
        mixState = mixState ^ 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleSpin() {
        mixState = mixState ^ 0x15;
        // The loop counts i from 0 to 9 and does nothing else, so the XOR is the method's only
        // lasting effect.
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void pauseSpin() {
        // pauseSpin and stallLoop both use 0x1c, so one call of each restores mixState.
        mixState = mixState ^ 0x1c;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void stallLoop() {
        mixState = mixState ^ 0x1c;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void holdLoop() {
        mixState = mixState ^ 0x37;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void yieldLoop() {
        // Shares 0x1d with marchLoop; one call of each cancels.
        mixState = mixState ^ 0x1d;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void rotateLoop() {
        mixState = mixState ^ 0x21;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinRound() {
        mixState = mixState ^ 0x15;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void tickRound() {
        mixState = mixState ^ 0x11;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void marchLoop() {
        // Last of the loop methods. Together with yieldLoop's matching constant, two calls flip
        // bits 0, 2, 3 and 4 and back again.
        mixState = mixState ^ 0x1d;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }
}
