/*
 * Instance methods first XOR a fixed constant into mixState, then perform one independent action:
 * a clock-ordering check that prints its verdict, a fresh Date, an always-thrown wrapped
 * exception, or an empty ten-step loop. Static greeting methods take an ignored String array,
 * print a fixed line and leave instance state alone. Nothing requires a call order. The running
 * XOR in mixState is the only state that links one call to the next.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeProbe {


    /**
     * Begins at 0 and is changed only by XOR. Its value after any sequence of calls is the XOR of
     * their constants, regardless of order. Example: fetchStamp (0x38), then spinWait (0x63), then
     * pickDate (0x5b) gives 0x38 ^ 0x63 = 0x5b, then 0x5b ^ 0x5b = 0.
     */
    private int mixState;

    Date pickStamp() {
        // Constant 7 is shared with compareClock, so one call of each cancels. It flips bits 0 to
        // 2, for example 0x10 becomes 0x17.
        mixState = mixState ^ 7;
        return new Date();
    }

    void checkClockSkew() {
        mixState = mixState ^ 0x55;
        // Each condition below calls currentTimeMillis again, so the equality test sees a later
        // sample than the less-than test. The still message therefore needs the third reading to
        // match previousTime exactly, and only a backward jump of the wall clock reaches the first
        // branch.
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSkew() {
        mixState = mixState ^ 0x5c;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFatal() {
        mixState = mixState ^ 0x49;
        try {
            // The checked Exception is thrown and caught locally, so every call ends in a
            // RuntimeException with that Exception as its cause and message Failed. The XOR has
            // already been applied when the throw happens.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void inspectTime() {
        // 0x53 is used here and by readDate and stampDate. Any two of the three cancel, and all
        // three together leave 0x53 applied.
        mixState = mixState ^ 0x53;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, never reads args and prints the same line as sayGoodbye, sayThanks, sayYo and
     * sayHeyAgain.
     */
    public static void sayHiNow(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGoodbye(String[] args) {
        System.out.println("Hello");
    }

    public static void sayThanks(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        mixState = mixState ^ 0x31;
        // Returns a new Date for the current millisecond on each call; no instance is reused
        // between calls.
        return new Date();
    }

    Date logDate() {
        mixState = mixState ^ 0x18;
        return new Date();
    }

    public static void sayYo(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        mixState = mixState ^ 7;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchStamp() {
        mixState = mixState ^ 0x38;
        return new Date();
    }

    void readClock() {
        mixState = mixState ^ 0x34;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClock() {
        mixState = mixState ^ 0x30;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        mixState = mixState ^ 0x53;
        return new Date();
    }

    Date pickDate() {
        mixState = mixState ^ 0x5b;
        return new Date();
    }

    void gaugeClock() {
        mixState = mixState ^ 0xb;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessClock() {
        // Constant 9 flips bits 0 and 3 and is shared with tickWait, so one call of each cancels.
        mixState = mixState ^ 9;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClock() {
        mixState = mixState ^ 0x14;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwUnexpected() {
        mixState = mixState ^ 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void logTime() {
        mixState = mixState ^ 0x60;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNotice() {
        mixState = mixState ^ 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHeyAgain(String[] args) {
        System.out.println("Hello");
    }

    void throwTimeout() {
        mixState = mixState ^ 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void logClock() {
        mixState = mixState ^ 0x64;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        mixState = mixState ^ 0x53;
        return new Date();
    }

    void throwStop() {
        // Shares 8 with padSpin. XOR with 8 toggles only bit 3: 0x00 becomes 0x08, and a later
        // padSpin returns it to 0x00.
        mixState = mixState ^ 8;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwPanic() {
        // Shares 0x16 with waitSpin; after one call of each, mixState is back to its earlier value
        // even though this call throws.
        mixState = mixState ^ 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinWait() {
        // 0x63 appears only here in this class, so no other single call here undoes it; only a
        // second spinWait call does.
        mixState = mixState ^ 0x63;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void blockLoop() {
        // XOR with 4 toggles bit 2 alone; for example 0x5b becomes 0x5f.
        mixState = mixState ^ 4;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void gapLoop() {
        mixState = mixState ^ 0x28;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void swingLoop() {
        mixState = mixState ^ 0x1f;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void tickWait() {
        mixState = mixState ^ 9;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void rampLoop() {
        // Shares 0x49 with throwFatal. A rampLoop after a throwFatal cancels the change throwFatal
        // made before it threw.
        mixState = mixState ^ 0x49;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void coolLoop() {
        mixState = mixState ^ 0x12;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void padLoop() {
        mixState = mixState ^ 0x35;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void waitSpin() {
        mixState = mixState ^ 0x16;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void padSpin() {
        // Matches throwStop's constant 8; the ten empty iterations below add no further effect.
        mixState = mixState ^ 8;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void idleWait() {
        // 0x38 matches fetchStamp, so calling idleWait after fetchStamp restores the value
        // mixState had before both.
        mixState = mixState ^ 0x38;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }
}
