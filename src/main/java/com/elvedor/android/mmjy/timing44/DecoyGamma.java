/*
 * Repeats the mix of clock checks, wrapped throws, Date getters, empty loops and static greetings,
 * with a third field, mixStateC, and a third set of XOR constants. Every instance method alters
 * mixStateC before its main step, including the ones that throw, so a failed call still changes
 * the field. Constants such as 0x08, 0x0E, 0x4F and 0x63 appear in two methods each, so those
 * pairs cancel. Only the Date methods return a value.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class DecoyGamma {
    /**
     * Private and default 0; after throwWrappedFuse then throwWrappedFrost it holds 0x08 ^ 0x03 =
     * 0x0B, provided the caller catches each thrown exception.
     */
    private int mixStateC;

    /**
     * Prints Hello; cues may be null or empty since it is not touched.
     */
    public static void sayHelloWorld(String[] cues) {
        System.out.println("Hello");
    }

    void throwWrappedFuse() {
        // 0x08 pairs with checkClockShift, which uses the same constant.
        mixStateC ^= 0x08;

        // Throwing and catching in the same block turns a checked Exception into an unchecked
        // RuntimeException that carries it as the cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFrost() {
        mixStateC ^= 0x03;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHeya(String[] cues) {
        System.out.println("Hello");
    }

    /**
     * Prints one line chosen by comparing nowMillis with clock readings taken after it.
     */
    void checkClockSync() {
        mixStateC ^= 0x3D;

        long nowMillis = System.currentTimeMillis();

        // Only a backward step of the system time between the calls makes this true.
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            // Depends on timing: the same code can print this line or the next one on successive
            // calls.
            System.out.println("Time stood still!");
        } else {
            // Taken whenever the equality test's reading is later, even if the < test had seen the
            // same value.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateMark() {
        // A new Date is built per call, so two calls never return the same object.
        mixStateC ^= 0x5B;
        return new Date();
    }

    void checkClockPace() {
        // 0x55 sets bits 0, 2, 4 and 6, so starting from 0 it yields 0x55 and a second call clears
        // it.
        mixStateC ^= 0x55;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreetWorld(String[] cues) {
        System.out.println("Hello");
    }

    public static void sayTheWorld(String[] cues) {
        System.out.println("Hello");
    }

    void throwWrappedBurst() {
        mixStateC ^= 0x45;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateView() {
        // Gives the time of the call as a new Date; 0x57 here combined with currentDateMark's 0x5B
        // yields 0x0C.
        mixStateC ^= 0x57;
        return new Date();
    }

    public static void sayGreetAgain(String[] cues) {
        System.out.println("Hello");
    }

    Date dateCapture() {
        mixStateC ^= 0x0A;
        return new Date();
    }

    void checkClockOffset() {
        mixStateC ^= 0x42;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFriend(String[] cues) {
        System.out.println("Hello");
    }

    void throwWrappedBang() {
        mixStateC ^= 0x1B;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpan() {
        mixStateC ^= 0x0F;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLeap() {
        mixStateC ^= 0x4F;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedBlip() {
        // Uses 0x0E like dateHolder, so throwWrappedBlip plus dateHolder leaves mixStateC
        // unchanged.
        mixStateC ^= 0x0E;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRoll() {
        mixStateC ^= 0x56;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateHolder() {
        mixStateC ^= 0x0E;
        return new Date();
    }

    void throwWrappedJolt() {
        mixStateC ^= 0x26;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedRift() {
        // 0x63 matches loopRepeat; starting from 0, this call gives 0x63 and loopRepeat takes it
        // back to 0.
        mixStateC ^= 0x63;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSnap() {
        mixStateC ^= 0x3B;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpin() {
        mixStateC ^= 0x2B;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWarp() {
        // The wall clock, not a monotonic counter, is read here, so a change to system time
        // between the calls can alter which line prints.
        mixStateC ^= 0x25;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        // Toggles with 0x08 before the clock check, cancelling a prior throwWrappedFuse.
        mixStateC ^= 0x08;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedClash() {
        mixStateC ^= 0x4D;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFlare() {
        mixStateC ^= 0x37;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateLabel() {
        // Returns the current time as a Date after toggling with 0x2A, whose set bits are 1, 3 and
        // 5.
        mixStateC ^= 0x2A;
        return new Date();
    }

    void checkClockSettle() {
        mixStateC ^= 0x12;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloPlanet(String[] cues) {
        System.out.println("Hello");
    }

    void checkClockPoll() {
        mixStateC ^= 0x34;

        long nowMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStub() {
        mixStateC ^= 0x22;
        return new Date();
    }

    void throwWrappedStall() {
        // 0x10 flips bit 4 alone; the throw that follows still leaves it flipped.
        mixStateC ^= 0x10;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTo(String[] cues) {
        // Same Hello output as sayHelloWorld and the other greetings.
        System.out.println("Hello");
    }

    public static void sayHelloAll(String[] cues) {
        System.out.println("Hello");
    }

    void loopSpin() {
        // An empty loop of ten passes; 0x58 is the only effect that outlives the call.
        mixStateC ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopCycle() {
        // 0x4F matches checkClockLeap, so these two calls cancel each other.
        mixStateC ^= 0x4F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopRepeat() {
        // Last member of the class; ten idle iterations follow the 0x63 toggle.
        mixStateC ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }
}
